package com.calviren.citylink.presentation.account

import android.os.Bundle
import androidx.activity.viewModels
import app.di.injectors.ActivityInjector
import app.messaging.LifecycleCallbacks
import app.ui.navigation.MessageDisplay
import javax.inject.Inject

/**
 * Second version of the model screen; it reads the extras "tenant", "selected_make" and
 * "is_legacy". Lets the user pick a vehicle model of one make. The chosen model, or "OTHER" from the footer, is
 * returned under "selected_model" with RESULT_OK.
 */
class VehicleModelSelectionActivityV2 : AccountActivityBase() {

    @Inject
    lateinit var uiService: MessageDisplay

    private val viewModel: ModelSelectionActivityViewModel by viewModels()

    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks? {
        component.injectVehicleModelSelectionActivityV2(this)
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showModelSelection(viewModel, uiService)
    }
}
