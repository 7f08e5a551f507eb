package setup

import android.app.Activity
import dagger.android.AndroidInjection

/**
 * Prepares an activity before super.onCreate: its fields are injected through dagger.android,
 * so they are set before anything in onCreate reads them.
 */
object ActivityConfigurator {

    @JvmStatic
    fun configure(activity: Activity) {
        AndroidInjection.inject(activity)
    }
}
