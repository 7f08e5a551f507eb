package com.calviren.citylink.presentation.account

import android.os.Bundle
import androidx.activity.viewModels
import app.di.injectors.ActivityInjector
import app.messaging.LifecycleCallbacks
import app.ui.navigation.MessageDisplay
import javax.inject.Inject

/**
 * Second version of the make screen; it reads the extras "tenant" and "is_legacy". Lets the user
 * pick a vehicle make for a tenant. The chosen make, or "OTHER" from the footer, is
 * returned under "selected_make" with RESULT_OK.
 */
class VehicleMakeSelectionActivityV2 : InjectableVehicleMakeSelectionActivityV2() {

    @Inject
    lateinit var uiService: MessageDisplay

    private val viewModel: MakeSelectionActivityViewModel by viewModels()

    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks? {
        component.injectVehicleMakeSelectionActivityV2(this)
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showMakeSelection(viewModel, uiService)
    }
}
