package app.ui.image

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Shows the drawable resource in this image view.
 */
fun ImageView.loadDrawable(@DrawableRes drawableRes: Int) = setImageResource(drawableRes)
