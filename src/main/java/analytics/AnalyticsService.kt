package analytics

import app.analytics2.AnalyticsTracker
import app.analytics3.AnalyticsEventBuilder
import resources.ResourceProvider

/**
 * Tracks screens and events named by string resources: each id is resolved to its text and the
 * result is sent through the analytics tracker.
 */
open class AnalyticsService(
    private val resources: ResourceProvider,
    private val tracker: AnalyticsTracker
) {

    open fun trackEvent(categoryResId: Int, actionResId: Int, labelResId: Int) {
        trackEvent(categoryResId, resources.getString(actionResId), resources.getString(labelResId))
    }

    open fun trackEvent(categoryResId: Int, action: String, label: String?) {
        tracker.trackEvent(
            AnalyticsEventBuilder(resources.getString(categoryResId), action, label, null, emptyMap()).build()
        )
    }

    /** A call-to-action tap: the module is the category, the screen the action, the CTA its name. */
    open fun trackCta(moduleResId: Int, screenResId: Int, ctaResId: Int) {
        tracker.trackEvent(
            AnalyticsEventBuilder(
                resources.getString(moduleResId),
                resources.getString(screenResId),
                null,
                resources.getString(ctaResId),
                emptyMap()
            ).build()
        )
    }

    open fun trackScreen(screenResId: Int) {
        tracker.trackScreen(resources.getString(screenResId))
    }

    open fun trackScreenById(screenResId: Int) = trackScreen(screenResId)
}
