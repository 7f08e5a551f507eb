package bindingadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Sets the text from a string resource id. */
fun TextView.setTextRes(resId: Int) = setText(resId)

/** Sets the image from a drawable resource id. */
fun ImageView.setImageRes(resId: Int) = setImageResource(resId)

/** Sets the background to a colour value (not a resource id). */
fun View.setBackgroundColorCompat(color: Int) = setBackgroundColor(color)
