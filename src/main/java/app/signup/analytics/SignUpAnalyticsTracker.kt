package app.signup.analytics

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import signup.analytics.SignUpAnalytics

/**
 * Analytics of the legacy sign-up screens. Screens and actions that the sign-up analytics already
 * name go through SignUpAnalytics; the error and contact events carry the same properties as its
 * account creation error event.
 */
class SignUpAnalyticsTracker(
    private val signUpAnalytics: SignUpAnalytics,
    private val analyticsComponent: AnalyticsTracker
) {

    fun trackScreenViewed() = signUpAnalytics.trackPersonalInformation()

    fun trackVehicleAndTagScreen() = signUpAnalytics.trackVehicleAndTag()

    fun trackPaymentInfoScreen() = signUpAnalytics.trackPaymentInformation()

    fun trackReceiptScreen() = signUpAnalytics.trackReceipt()

    fun trackReceiptViewed() = signUpAnalytics.trackReceipt()

    fun trackSignupFailed() = signUpAnalytics.trackReceiptError()

    fun trackSaveReceiptClicked() = signUpAnalytics.trackSave()

    fun trackShareReceiptClicked() = signUpAnalytics.trackShare()

    fun trackClose() = signUpAnalytics.trackCancel()

    fun trackNextClicked() = signUpAnalytics.trackLogIn()

    fun trackContactUs() {
        analyticsComponent.trackEvent(
            AnalyticsEvent(CONTACT_US, mapOf(SCREEN_NAME to ERROR_SCREEN, CTA_NAME to CONTACT_US))
        )
    }

    /** An outcome of account creation: [eventName] with the error message and the screen type. */
    fun trackSignUpError(errorMessage: String, screenType: String, eventName: String) {
        analyticsComponent.trackEvent(
            AnalyticsEvent(eventName, mapOf(SCREEN_NAME to screenType, ERROR_MSG to errorMessage))
        )
    }

    private companion object {
        const val SCREEN_NAME = "screenName"
        const val CTA_NAME = "CTAName"
        const val ERROR_MSG = "errorMsg"
        const val CONTACT_US = "Contact us"
        const val ERROR_SCREEN = "LA: Sign up - error"
    }
}
