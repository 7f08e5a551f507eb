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

/**
 * Shares the file through the FileProvider. A null mimeType is resolved from the file's uri;
 * removeAfterShare deletes the file some minutes after the share starts.
 */
fun Context.shareFile(file: java.io.File, mimeType: String? = null, removeAfterShare: Boolean = false) =
    ContextExtensionsKt.shareFile(this, file, mimeType, removeAfterShare)

/** Asks the media scanner to index the image at path. */
fun Context.scanMediaFile(path: String) = ContextExtensionsKt.scanMediaFile(this, path)
