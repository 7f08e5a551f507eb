/*
 * Loads a drawable resource as a Compose ImageBitmap; anything other than a BitmapDrawable throws
 * ClassCastException at the cast.
 */
package app.resources

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.ImageBitmap

fun ImageBitmap.Companion.loadBitmapResource(resources: Resources, id: Int): ImageBitmap {
    val drawable = resources.getDrawable(id, null)
    return (drawable as BitmapDrawable).bitmap.asImageBitmap()
}
