/*
 * Fetches profile and config in parallel inside coroutineScope, so a failure in either cancels the
 * other, then passes both with the refresh flag to applyDetails.
 */
package com.calviren.citylink.presentation.account

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun AccountViewModel.fetchDetailsCoroutine(isRefresh: Boolean) = coroutineScope {
    val getProfile = async { fetchProfileCoroutine() }
    val getConfig = async { fetchConfigCoroutine() }
    applyDetails(getProfile.await(), getConfig.await(), isRefresh)
}
