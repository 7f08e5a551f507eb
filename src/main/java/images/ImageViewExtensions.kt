package images

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows the drawable resource [resId] in this image view. */
fun ImageView.loadImage(@DrawableRes resId: Int) {
    setImageResource(resId)
}
