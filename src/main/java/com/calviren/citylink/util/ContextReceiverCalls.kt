package com.calviren.citylink.util

import android.content.Context
import android.net.Uri

/*
 * Receiver forms of the context helpers of ContextExtensionsKt. The forms taking the context as
 * first argument are in ContextCalls.kt.
 */

/** Opens the url in the in-app image viewer (custom tab). */
fun Context.openImageUrl(url: String) = ContextExtensionsKt.openImageUrl(this, url)

/** Opens the url in the browser; newTask starts it in a new task. */
fun Context.openInBrowser(url: String, newTask: Boolean = false) =
    ContextExtensionsKt.openInBrowser(this, Uri.parse(url), newTask)

/** Opens the url in the browser; a blank url opens nothing. */
fun Context.openUrl(url: String, newTask: Boolean = false) = ContextExtensionsKt.openUrl(this, url, newTask)

/** Opens the dialer with the number; a failure is shown as a toast. */
fun Context.dial(phoneNumber: String) = ContextExtensionsKt.dial(this, phoneNumber)
