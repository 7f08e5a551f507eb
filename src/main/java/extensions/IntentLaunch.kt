package extensions

import android.content.Context
import android.content.Intent

/** Starts this intent from the given context. */
fun Intent.launchFrom(context: Context) {
    context.startActivity(this)
}
