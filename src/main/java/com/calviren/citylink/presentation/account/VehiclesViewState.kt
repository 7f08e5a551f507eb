package com.calviren.citylink.presentation.account

import androidx.annotation.StringRes
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices

/**
 * State of the vehicles card on the account screen.
 */
sealed class VehiclesViewState {

    object Loading : VehiclesViewState()

    data class Error(@StringRes val messageResId: Int) : VehiclesViewState()

    /**
     * outstandingNotices is null when notices were not fetched for this account.
     */
    data class Content(
        val outstandingNotices: OutstandingNotices?,
        val compact: Compact,
        val expanded: Expanded
    ) : VehiclesViewState() {

        /** The one-line summary shown while the card is collapsed; null hides it. */
        data class Compact(val text: String?)

        data class Expanded(
            val selectedAccount: VehicleAdapter.VehicleActionCallbacks,
            val vehicles: List<VehicleListItemData>
        ) {
            /** outstandingNoticesBanner is null when the vehicle has no outstanding notices. */
            data class VehicleListItemData(
                val agreement: VehicleAgreement,
                val outstandingNoticesBanner: String?
            )
        }
    }
}
