package app.config

import app.datastore.AppDataStore
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType
import gateway.AccountStatusGateway

/**
 * Decides whether the account status alert may show. The alert shows at most once per session:
 * the stored flag is turned back on by suspend, reactivate and
 * close, which run on sign-out, account switch and sign-in.
 */
class AccountStatusManager(
    private val dataStore: AppDataStore
) : AccountStatusGateway {

    override fun isStatusAllowed(status: Account.Status, productType: ProductType): Boolean {
        if (!dataStore.getShowAccountSuspensionAlert()) return false
        // Taxi accounts are also alerted on a low balance.
        val isTaxi = productType is ProductType.GalileoProductType.Prepaid && productType.taxiType != null
        return status in ALERT_STATUSES || (isTaxi && status == Account.Status.LOW_BALANCE)
    }

    override fun suspend() {
        dataStore.setShowAccountSuspensionAlert(true)
    }

    override fun reactivate() {
        dataStore.setShowAccountSuspensionAlert(true)
    }

    override fun close() {
        dataStore.setShowAccountSuspensionAlert(true)
    }

    private companion object {
        val ALERT_STATUSES = setOf(
            Account.Status.OVERDUE,
            Account.Status.OVERDRAWN,
            Account.Status.SUSPENDED
        )
    }
}
