/*
 * Suspends until the view model's config repository returns the fetched config.
 */
package com.calviren.citylink.presentation.account

import com.calviren.citylink.config.domain.model.Config

internal suspend fun AccountViewModel.fetchConfigCoroutine(): Config {
    return configRepository.fetchConfig()
}
