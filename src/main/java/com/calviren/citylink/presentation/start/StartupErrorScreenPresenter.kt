/*
 * Holds the error type the splash screen met, and draws the matching full-screen error whenever
 * the attached view becomes visible. The view is attached and the type set before the screen
 * shows; until it is set, the type is General. Maintenance and update errors take their texts from
 * ConfigGateway, and fall back to the general error when the config or its section is missing.
 */
package com.calviren.citylink.presentation.start

import android.content.Context
import android.os.Bundle
import app.messaging.LifecycleCallbacks
import com.calviren.citylink.features.splash.presentation.SplashActivity
import gateway.ConfigGateway
import java.io.Serializable
import javax.inject.Inject

/**
 * Shows the startup failure the splash screen met, with the texts the app config gives for
 * maintenance and forced updates; retry starts the app again from the splash screen.
 */
class StartupErrorScreenPresenter @Inject constructor(
    private val context: Context,
    private val configGateway: ConfigGateway,
) : LifecycleCallbacks {
    private var view: StartupErrorView? = null
    /**
     * Stays General until setErrorType is called.
     */
    private var errorType: ErrorType = ErrorType.General

    /**
     * Serializable so that a type can be put in an Intent or Bundle.
     */
    sealed class ErrorType : Serializable {
        object Network : ErrorType()
        object General : ErrorType()
        object Maintenance : ErrorType()
        object UpdateRequired : ErrorType()
        /**
         * Shown through the forced-update layout, with its own title and description.
         */
        data class Custom(val title: String, val description: String?) : ErrorType()
    }

    fun attachView(view: StartupErrorView) {
        this.view = view
    }

    /** Shown once the screen's layout is in place, at its first start. */
    fun setErrorType(errorType: ErrorType) {
        this.errorType = errorType
    }

    /**
     * Shows progress and starts the splash screen; progress is hidden again only when show runs.
     */
    fun retry() {
        view?.showProgress()
        context.startActivity(SplashActivity.createIntent(context))
    }

    private fun show() {
        val view = view ?: return
        view.hideProgress()
        // A config read that throws counts as no config, so Maintenance and UpdateRequired fall
        // back to the general error.
        val config = runCatching { configGateway.config }.getOrNull()
        when (val type = errorType) {
            ErrorType.Network -> view.showNetworkError()
            ErrorType.General -> view.showGeneralError()
            // For example, with maintenanceMode null the general error is shown instead.
            ErrorType.Maintenance -> config?.maintenanceMode?.let {
                view.showMaintenanceError(it.title, it.message, it.callToAction?.label)
            } ?: view.showGeneralError()
            ErrorType.UpdateRequired -> config?.version?.forceUpdateMessaging?.let {
                view.showForcedUpdate(it.title, it.message)
            } ?: view.showGeneralError()
            is ErrorType.Custom -> view.showForcedUpdate(type.title, type.description)
        }
    }

    override fun onCreate() = Unit
    override fun onStart() = Unit
    override fun onResume() = Unit
    override fun onPause() = Unit
    override fun onRestoreState(inState: Bundle) = Unit
    override fun onSaveState(outState: Bundle) = Unit
    /**
     * show runs on every visible event, not only the first, so returning to the screen redraws the
     * error and hides progress.
     */
    override fun onVisibilityChanged(visible: Boolean, isFirstVisibilityEvent: Boolean) {
        if (visible) show()
    }
}
