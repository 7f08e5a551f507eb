package com.calviren.citylink.presentation.account

import com.calviren.lib.linktdomain.model.Profile
import kotlinx.coroutines.rx2.await

/**
 * Suspends until the Rx source emits its Profile; an Rx error is rethrown here.
 */
internal suspend fun AccountViewModel.fetchProfileCoroutine(): Profile {
    // Both options of getProfile are left at their defaults
    return accountGateway.getProfile().await()
}
