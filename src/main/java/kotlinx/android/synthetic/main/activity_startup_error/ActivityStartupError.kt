// The view accessors the Kotlin Android Extensions plugin generated for activity_startup_error
// (the plugin is gone from Kotlin 2): each looks the view up by its id.
package kotlinx.android.synthetic.main.activity_startup_error

import android.app.Activity
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.linkt.R

val Activity.viewError: FullScreenErrorView
    get() = findViewById(R.id.viewError)
