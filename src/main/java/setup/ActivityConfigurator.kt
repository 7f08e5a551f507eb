package setup

import android.app.Activity
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Prepares an activity before super.onCreate: if the application's dagger.android injector binds
 * the activity, its fields are injected there, so they are set before anything in onCreate reads
 * them. Activities the application does not bind are injected by their Hilt base instead.
 */
object ActivityConfigurator {

    @JvmStatic
    fun configure(activity: Activity) {
        val injector = (activity.application as? HasAndroidInjector)?.androidInjector()
        (injector as? DispatchingAndroidInjector<Any>)?.maybeInject(activity)
    }
}
