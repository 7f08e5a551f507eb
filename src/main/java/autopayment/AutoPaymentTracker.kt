package autopayment

import com.calviren.citylink.features.home.balance.presentation.model.PrepaidLastAutoPaymentCardViewData
import com.calviren.lib.linktdomain.model.AutoPaymentReceipt
import com.calviren.lib.linktdomain.model.TopUpSettings
import gateway.PreferenceStore
import javax.inject.Inject

/**
 * Decides whether the last auto payment banner shows. Closing the banner stores the time of the
 * payment it showed, so it stays hidden until a later auto payment arrives.
 */
class AutoPaymentTracker @Inject constructor(
    private val preferenceStore: PreferenceStore
) {

    /** Remembers the payment whose banner was closed; a missing receipt changes nothing. */
    fun updateLastPaymentTime(receipt: AutoPaymentReceipt?) {
        receipt?.let { preferenceStore.setLastSyncTime(it.date.time) }
    }

    /**
     * Only with auto top-up on. A card for a payment newer than the last closed one shows; the
     * unavailable card has no payment time and shows while auto top-up is on.
     */
    fun shouldShowLastAutoPayment(topUpSettings: TopUpSettings?, cardData: PrepaidLastAutoPaymentCardViewData): Boolean {
        if (topUpSettings?.isAutoTopUp != true) return false
        val paymentTime = when (cardData) {
            is PrepaidLastAutoPaymentCardViewData.Successful -> cardData.date.time
            is PrepaidLastAutoPaymentCardViewData.Unsuccessful -> cardData.date.time
            is PrepaidLastAutoPaymentCardViewData.Unavailable -> return true
        }
        return paymentTime > preferenceStore.getLastSyncTime()
    }
}
