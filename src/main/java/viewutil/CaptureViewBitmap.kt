package viewutil

import android.graphics.Bitmap
import android.view.View

/** Draws the view, as it is laid out now, into a new bitmap. */
fun View.captureViewBitmap(): Bitmap = ViewUtils.captureViewBitmap(this)
