package app.signup.analytics

import app.analytics2.AnalyticsTracker
import app.analytics2.ButtonEventFactory

/**
 * Analytics of the legacy sign-up terms and conditions screen: reading to the end of the terms and
 * tapping the terms link, each sent as an event of the sign-up terms screen.
 */
class TermsAnalyticsTracker(
    private val analyticsComponent: AnalyticsTracker
) {

    fun trackScrollToBottom() {
        analyticsComponent.trackEvent(
            ButtonEventFactory.INSTANCE.createEvent(SCROLL_TO_BOTTOM, mapOf(SCREEN_NAME to TERMS_SCREEN))
        )
    }

    fun trackTermsAndConditionsClick() {
        analyticsComponent.trackEvent(
            ButtonEventFactory.INSTANCE.buttonTapEvent(TERMS_AND_CONDITIONS, mapOf(SCREEN_NAME to TERMS_SCREEN))
        )
    }

    private companion object {
        const val SCREEN_NAME = "screenName"
        const val TERMS_SCREEN = "LA: Sign up - terms and conditions"
        const val SCROLL_TO_BOTTOM = "Scroll to bottom"
        const val TERMS_AND_CONDITIONS = "Terms and conditions"
    }
}
