package tracking

import app.analytics2.AnalyticsTracker
import app.analytics2.ButtonEventFactory
import app.analytics2.ModalEventFactory

/**
 * Analytics of the cashback entries of the More screen: the M5 and LTRVTR entry taps, their
 * bottom sheets being shown, and the learn more, continue and cancel buttons shared by both sheets.
 */
class MessagingCoordinator(
    private val analyticsComponent: AnalyticsTracker
) {

    fun trackM5CashbackClicked() = trackTap(M5_CASHBACK)

    fun trackM5CashbackSheetShown() = trackSheet(M5_CASHBACK)

    fun trackLtrvtrCashbackClicked() = trackTap(LTRVTR_CASHBACK)

    fun trackLtrvtrCashbackSheetShown() = trackSheet(LTRVTR_CASHBACK)

    fun trackCashbackLearnMoreClicked() = trackTap(LEARN_MORE)

    fun trackCashbackContinueClicked() = trackTap(CONTINUE)

    fun trackCashbackCancelClicked() = trackTap(CANCEL)

    private fun trackTap(ctaName: String) {
        analyticsComponent.trackEvent(
            ButtonEventFactory.INSTANCE.buttonTapEvent(ctaName, mapOf(SCREEN_NAME to MORE_SCREEN))
        )
    }

    private fun trackSheet(content: String) {
        analyticsComponent.trackEvent(
            ModalEventFactory.INSTANCE.modalEvent(BOTTOM_SHEET, content, mapOf(SCREEN_NAME to MORE_SCREEN))
        )
    }

    private companion object {
        const val SCREEN_NAME = "screenName"
        const val MORE_SCREEN = "More"
        const val BOTTOM_SHEET = "Bottom sheet"
        const val M5_CASHBACK = "M5 cashback"
        const val LTRVTR_CASHBACK = "LTRVTR cashback"
        const val LEARN_MORE = "Learn more"
        const val CONTINUE = "Continue"
        const val CANCEL = "Cancel"
    }
}
