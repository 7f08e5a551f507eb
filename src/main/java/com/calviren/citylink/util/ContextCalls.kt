package com.calviren.citylink.util

import android.content.Context
import android.net.Uri
import com.calviren.lib.core.domain.model.Textual

/*
 * Kotlin entry points, taking the context as first argument, to the context helpers of
 * ContextExtensionsKt. The receiver forms are in ContextReceiverCalls.kt.
 */

/** Opens the url in the in-app image viewer (custom tab). */
fun openImageUrl(context: Context, url: String) = ContextExtensionsKt.openImageUrl(context, url)

/** Opens the url in the browser; newTask starts it in a new task. */
fun openInBrowser(context: Context, url: String, newTask: Boolean = false) =
    ContextExtensionsKt.openInBrowser(context, Uri.parse(url), newTask)

/** Opens the url in the browser; a blank url opens nothing. */
fun openUrl(context: Context, url: String, newTask: Boolean = false) =
    ContextExtensionsKt.openUrl(context, url, newTask)

/** The text of a Textual: its string, or the string resource it names. */
fun resolveText(context: Context, textual: Textual): CharSequence = ContextExtensionsKt.resolveText(context, textual)

/** Opens the dialer with the number; a failure is shown as a toast. */
fun dial(context: Context, phoneNumber: String) = ContextExtensionsKt.dial(context, phoneNumber)

/** Asks the media scanner to index the image at path. */
fun scanMediaFile(context: Context, path: String) = ContextExtensionsKt.scanMediaFile(context, path)
