package com.calviren.citylink

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.rewards.usecases.HasNewRewardsUseCaseImpl
import app.storage.MineTecCacheRepositoryImpl
import com.calviren.citylink.presentation.home.HomeViewModel

/** Part of the DI root (SignupReceiptPresenter): the view models and shared classes of home screen and the balance tab. */
internal class HomeGraph(private val root: SignupReceiptPresenter) {
    val hasNewRewardsUseCase by lazy { HasNewRewardsUseCaseImpl(root.mineTecComponent, MineTecCacheRepositoryImpl(root.dataStore)) }

    val viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        HomeViewModel::class.java to { _ -> HomeViewModel(root.mineTecComponent, hasNewRewardsUseCase, root.notificationsManager) },
    )
}
