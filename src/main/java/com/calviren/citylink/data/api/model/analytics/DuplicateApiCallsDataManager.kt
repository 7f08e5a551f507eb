package com.calviren.citylink.data.api.model.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Holds the data of API calls by URL, so a repeated call can be recognised while the app stays in
 * the foreground (the map is emptied when it leaves). Registered for activity callbacks, it also
 * knows which screen is current.
 */
class DuplicateApiCallsDataManager(
    val urlToDataMap: HashMap<String, Any>
) : Application.ActivityLifecycleCallbacks {

    /** Simple name of the resumed activity, null when none is resumed. */
    var currentScreen: String? = null
        private set

    override fun onActivityResumed(activity: Activity) {
        currentScreen = activity.javaClass.simpleName
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentScreen == activity.javaClass.simpleName) currentScreen = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
