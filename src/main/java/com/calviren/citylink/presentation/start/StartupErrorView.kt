package com.calviren.citylink.presentation.start

/** What StartupErrorScreenPresenter shows: one full-screen state for each startup failure. */
interface StartupErrorView {
    fun showProgress()
    fun hideProgress()
    fun showNetworkError()
    fun showNetworkErrorNoMessage()
    fun showGeneralError()
    fun showMaintenanceError(title: String, description: String, primaryActionLabel: CharSequence?)
    fun showForcedUpdate(title: String, message: String?)
}
