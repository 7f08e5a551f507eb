package com.calviren.citylink.util

import android.content.Context
import android.net.Uri

/*
 * Receiver form of ContextExtensionsKt.openImageViewer for Kotlin callers.
 */

/** Opens the uri in the in-app image viewer (custom tab). */
fun Context.openImageViewer(uri: Uri): Unit = ContextExtensionsKt.openImageViewer(this, uri)
