/*
 * Keeps observable fields for one status page; every field starts at 0, false or null until
 * setAccountState runs. The resource ids are picked from AccountStatusMapper and the string-id
 * tables by status and product type, and openFindOutMore reuses the tenant stored by the last
 * setAccountState.
 */
package app.balance

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.messaging.LifecycleCallbacks
import app.ui.navigation.Navigator
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.StringResources
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import viewutil.AccountStatusMapper

/**
 * State of one account-status page (one tab of AccountStatusInfoActivity), read by the page's
 * data binding. setAccountState fills the fields for the status the page describes.
 */
class AccountBalanceViewModel(
    private val navigator: Navigator,
) : LifecycleCallbacks {

    /**
     * These resource-id fields hold 0 until setAccountState sets them.
     */
    val titleResId = ObservableInt()
    val noticeResId = ObservableInt()
    val headerResId = ObservableInt()
    val statusIconResId = ObservableInt()
    val statusColorResId = ObservableInt()
    val messageVisible = ObservableBoolean()
    val detailVisible = ObservableBoolean()
    val actionVisible = ObservableBoolean()
    val titleText = ObservableField<String>()
    val detailText = ObservableField<String>()
    val actionText = ObservableField<String>()
    val footerText = ObservableField<String>()

    /**
     * Stays null until setAccountState runs, so openFindOutMore does nothing before then.
     */
    private var tenant: Tenant? = null

    /**
     * Each call overwrites all the fields it sets, so a later call for another status leaves none
     * of the earlier values in them.
     */
    fun setAccountState(status: Account.Status, isCurrentStatus: Boolean, productType: ProductType, tenant: Tenant) {
        this.tenant = tenant
        // Prepaid products get the prepaid label; every other product type gets the postpaid one.
        titleResId.set(
            if (productType.isPrepaid()) StringResourceIds.prepaidProductLabel else StringResourceIds.postpaidProductLabel
        )
        statusIconResId.set(AccountStatusMapper.getStatusTitleRes(status))
        statusColorResId.set(AccountStatusMapper.getStatusColorRes(status))
        noticeResId.set(AccountStatusMapper.getStatusMessageRes(status))
        // Only overdue, pending and suspended statuses have their own subtitle; any other status
        // uses the default message.
        headerResId.set(
            when (status) {
                Account.Status.OVERDUE -> StringResourceIds.statusSubtitleOverdue
                Account.Status.ACCOUNT_PENDING -> StringResourceIds.statusSubtitlePending
                Account.Status.SUSPENDED -> StringResourceIds.statusSubtitleSuspended
                else -> StringResources.statusMessageDefault
            }
        )
        // The detail and action rows are hidden for every status.
        detailVisible.set(false)
        actionVisible.set(false)
        // The "find out more" button is offered on the page of the account's current status.
        messageVisible.set(isCurrentStatus)
    }

    /**
     * Hands the stored tenant to the navigator to open its page.
     */
    fun openFindOutMore() {
        tenant?.let { navigator.navigateToTenant(it) }
    }

    /**
     * The page needs no lifecycle work, so each of these callbacks does nothing.
     */
    override fun onCreate() = Unit
    override fun onPause() = Unit
    override fun onRestoreState(inState: Bundle) = Unit
    override fun onResume() = Unit
    override fun onSaveState(outState: Bundle) = Unit
    override fun onStart() = Unit
    override fun onVisibilityChanged(visible: Boolean, isFirstVisibilityEvent: Boolean) = Unit
}
