/*
 * Shows a full-screen startup error page whose content depends on an ErrorType carried in the
 * launching intent. The companion factories build that intent with task flags and put the type in
 * as a serializable extra. createPresenter injects dependencies, attaches this activity as the
 * view and passes the type to the presenter. Each show method then reconfigures the single
 * FullScreenErrorView in place. Retry taps go back to the presenter.
 */
package com.calviren.citylink.presentation.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.messaging.LifecycleCallbacks
import com.calviren.citylink.presentation.framework.activity.ScreenActivity
import com.calviren.citylink.core.extensions.themeColor
import com.calviren.citylink.core.extensions.withTaskFlags
import app.di.injectors.ActivityInjector
import com.calviren.citylink.presentation.start.StartupErrorScreenPresenter.ErrorType
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.linkt.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_startup_error.*

class StartupErrorActivity : ScreenActivity(),
    StartupErrorView {

    @Inject lateinit var presenter: StartupErrorScreenPresenter

    // Lazy, so resources are read only once the activity is running; it is shared as the retry
    // label by the network, general and maintenance states.
    private val secondaryActionLabel by lazy { resources.getString(R.string.lbl_try_again) }

    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks? {
        // Injection must run first, because presenter is a lateinit field and is read on the next
        // lines.
        component.inject(this)

        presenter.attachView(view = this)
        // Requires an intent built by one of the companion factories, since only they put the
        // extra this cast reads.
        presenter.setErrorType(errorType = intent.extras?.getSerializable(EXTRA_ERROR_TYPE) as ErrorType)
        return presenter
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_startup_error)
        // Set after setContentView, because viewError resolves only once the layout is inflated.
        viewError.onSecondaryActionClicked = { presenter.retry() }
    }

    override fun showProgress() {
        viewError.showProgress = true
    }

    override fun hideProgress() {
        viewError.showProgress = false
    }

    // Sets the title, message and both action labels, so nothing from a previously shown state
    // stays on screen.
    override fun showNetworkError() {
        viewError.run {
            iconResource = R.drawable.img_screen_state_error_network
            title = getString(R.string.error_generic_network_title)
            setTitleTextColor(themeColor(theme, android.R.attr.textColorPrimary))
            message = getString(R.string.error_generic_network_message)
            primaryActionLabel = null
            secondaryActionLabel = this@StartupErrorActivity.secondaryActionLabel
        }
    }

    // Like the network error, but with a general icon and title and no message.
    override fun showGeneralError() {
        viewError.run {
            iconResource = R.drawable.img_screen_state_error_general
            title = getString(R.string.error_generic_title)
            setTitleTextColor(themeColor(theme, android.R.attr.textColorPrimary))
            message = null
            primaryActionLabel = null
            secondaryActionLabel = this@StartupErrorActivity.secondaryActionLabel
        }
    }

    // Unlike the other states it uses the secondary text colour for the title. Its primary button
    // opens MaintenanceErrorActivity with the same title, description and label.
    override fun showMaintenanceError(title: String, description: String, primaryActionLabel: CharSequence?) {
        viewError.run {
            iconResource = R.drawable.img_screen_state_error_maintenance
            this.title = title
            setTitleTextColor(themeColor(theme, android.R.attr.textColorSecondary))
            this.message = description
            this.primaryActionLabel = primaryActionLabel
            setPrimaryActionButtonIconResource(R.drawable.ic_contact_linkt_customer_care_outlined_button_icon)
            onPrimaryActionClicked = { startActivity(MaintenanceErrorActivity.newIntent(this@StartupErrorActivity, title = title, message = description, primaryActionLabel = primaryActionLabel)) }

            secondaryActionLabel = this@StartupErrorActivity.secondaryActionLabel
        }
    }

    // Sets no retry label, so an update-required screen offers only the update action.
    override fun showForcedUpdate(title: String, message: String?) {
        viewError.run {
            iconResource = R.drawable.img_screen_state_message_forced_update
            this.title = title
            setTitleTextColor(themeColor(theme, android.R.attr.textColorPrimary))
            this.message = message
            this.primaryActionLabel = getString(R.string.lbl_update_now)
            setPrimaryActionButtonIconResource(R.drawable.ic_action_save_outline_button_icon)
            onPrimaryActionClicked = { startActivity(MaintenanceErrorActivity.newIntent(this@StartupErrorActivity, title = title, message = message)) }

            secondaryActionLabel = null
        }
    }

    // Same as showNetworkError except that the message is cleared.
    override fun showNetworkErrorNoMessage() {
        viewError.run {
            iconResource = R.drawable.img_screen_state_error_network
            title = getString(R.string.error_generic_network_title)
            setTitleTextColor(themeColor(theme, android.R.attr.textColorPrimary))
            message = null
            primaryActionLabel = null
            secondaryActionLabel = this@StartupErrorActivity.secondaryActionLabel
        }
    }

    // Back is ignored while the error view shows progress, so leaving the screen mid-retry is
    // blocked.
    override fun onBackPressed() {
        if (!viewError.showProgress) {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Key shared by createIntent when writing the type and by createPresenter when reading it.
         */
        private const val EXTRA_ERROR_TYPE = "type"

        fun newNetworkErrorIntent(context: Context) = createIntent(context, ErrorType.Network)

        fun newGeneralErrorIntent(context: Context) = createIntent(context, ErrorType.General)

        fun newMaintenanceErrorIntent(context: Context) = createIntent(context, ErrorType.Maintenance)

        fun newUpdateRequiredIntent(context: Context) = createIntent(context, ErrorType.UpdateRequired)

        /**
         * Only this factory carries caller-supplied text; the description may be null.
         */
        fun newCustomErrorIntent(context: Context, title: String, description: String?) = createIntent(context, ErrorType.Custom(title = title, description = description))

        /**
         * Every factory funnels through here, so each intent gets the same task flags and extra
         * key.
         */
        private fun createIntent(context: Context, errorType: ErrorType): Intent =
            Intent(context, StartupErrorActivity::class.java).withTaskFlags()
                .putExtra(EXTRA_ERROR_TYPE, errorType)
    }
}
