/*
 * Turns outage check results into UI for one activity or fragment. A caller passes a FeatureGate
 * to checkVelvaNia, the ViewModel runs the check, and the status and loading observers registered
 * at construction render the outcome. A status either runs its continuation at once, opens a
 * bottom sheet whose dismissal runs the carried callback, or starts the splash screen. The last
 * sheet shown is kept in bottomSheetDialog so the next status can close it, and the loading modal
 * is built once and then reused.
 */
package com.calviren.citylink.features.velvania.presentation

import android.content.Context
import android.content.DialogInterface
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.config.domain.model.SystemOutageConfig
import com.calviren.citylink.features.splash.presentation.SplashActivity
import com.calviren.citylink.util.openImageUrl
import ui2.toVisibility
import app.binding.FooterButtonsBinding
import app.feature.FeatureGate
import app.ui3.LoadingModal
import java.util.concurrent.TimeUnit

/**
 * Binds VelvaNiaViewModel to one activity or fragment and renders its statuses as bottom
 * sheets, a loading modal or navigation. Each instance adds its own observers to the shared
 * ViewModel, so two instances on one owner both render every status.
 */
class VelvaNiaView {
    /**
     * Built lazily on the first loading=true and reused for later shows, so one modal instance
     * serves every check made through this view.
     */
    private var loadingDialog: LoadingModal? = null
    /**
     * The sheet most recently shown; it is not cleared on dismiss, so it may refer to a sheet that
     * is already closed.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    private val viewModel: VelvaNiaViewModel
    private var context: Context
    private val owner: LifecycleOwner
    /**
     * This is the activity's support manager or the fragment's child manager, and the loading
     * modal is attached through it.
     */
    private val fragmentManager: FragmentManager

    constructor(activity: AppCompatActivity) {
        viewModel = ViewModelProvider(activity)[VelvaNiaViewModel::class.java]
        owner = activity
        context = activity
        fragmentManager = activity.getSupportFragmentManager()

        // Observers are registered last, after every field is assigned, because a pending status
        // may be delivered during the observe call itself.
        observeViewModel()
    }

    constructor(fragment: Fragment) {
        // Scoped to the fragment rather than its activity, so a view on a fragment and a view on
        // its activity use different ViewModels.
        viewModel = ViewModelProvider(fragment)[VelvaNiaViewModel::class.java]

        owner = fragment
        // requireContext() throws if the fragment is not attached, so this constructor must run
        // after attachment.
        context = fragment.requireContext()
        fragmentManager = fragment.getChildFragmentManager()

        observeViewModel()
    }

    /**
     * The Job returned by the ViewModel is dropped, so callers cannot cancel this check. The
     * result arrives later through the status observer.
     */
    fun checkVelvaNia(checkVelvaNiaParams: FeatureGate) {
        viewModel.onVelvaNiaCheck(checkVelvaNiaParams)
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            val builder = LoadingModal.Builder(fragmentManager)
            // Cancelable, so the user can close the modal before the check ends; the check keeps
            // running and its status still renders.
            builder.setCancelable(true)
            loadingDialog = builder.build()
        }
        loadingDialog?.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun handleLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun observeViewModel() {
        viewModel.status.observe(owner) { status -> renderVelvaNia(status) }
        viewModel.loading.observe(owner) { loading -> this.handleLoading(loading) }
    }

    private fun renderVelvaNia(status: VelvaNiaViewModel.SystemOutageStatus) {
        // Closing the previous sheet runs its dismiss listener, so that sheet's callback fires
        // before the new status is handled.
        bottomSheetDialog?.dismiss()

        if (status is VelvaNiaViewModel.SystemOutageStatus.OutageDetailsStatus) {
            showOutageSheet(status, status.continuation)
        } else if (status is VelvaNiaViewModel.SystemOutageStatus.FallbackStatus) {
            showFallbackSheet(status.continuation)
        } else if (status is VelvaNiaViewModel.SystemOutageStatus.ContinueStatus) {
            // Available results get no UI: the continuation runs straight from the observer on the
            // main thread.
            status.continuation.invoke()
        } else if (status is VelvaNiaViewModel.SystemOutageStatus.SplashNavigation) {
            // Starts the splash screen from this context; the current screen is not finished here.
            context.startActivity(SplashActivity.createIntent(context))
        }
    }

    private fun showFallbackSheet(onDismiss: (() -> Unit)?) {
        val binding =
            FooterButtonsBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        binding.footerText.setText(context.getText(StringResourceIds.velvaNiaTitle))
        binding.titleText.setText(context.getText(StringResourceIds.velvaNiaMessage))
        binding.primaryButton.setText(context.getText(StringResourceIds.gotIt))
        // Only one action is offered, so the secondary button is hidden.
        binding.secondaryButton.setVisibility(View.GONE)
        binding.primaryButton.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime: Long = 0

                @Synchronized
                override fun onClick(v: View) {
                    // Taps within one second of the last accepted tap are ignored. After an
                    // accepted tap at 5000 ms, a tap at 5400 gives 400 < 1000 and returns, while
                    // one at 6100 gives 1100 and is accepted.
                    if ((SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1))) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()

                    // Closing the sheet triggers its dismiss listener, which runs the fallback; a
                    // swipe or back press reaches the same listener.
                    bottomSheetDialog?.dismiss()
                }
            },
        )

        BottomSheetDialog(binding.root.context).apply {
            setContentView(binding.root)
            setOnDismissListener { dialog: DialogInterface -> onFallbackDismiss(onDismiss, dialog) }
            // Opened fully expanded so the whole content shows without dragging.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            show()
            // Stored after show() so the next renderVelvaNia can close this sheet.
            bottomSheetDialog = this
        }
    }

    private fun onFallbackDismiss(
        callback: (() -> Unit)?,
        dialog: DialogInterface,
    ) {
        // A null callback, which FallbackStatus allows, means dismissal only closes the sheet.
        callback?.invoke()
    }

    private fun showOutageSheet(
        details: VelvaNiaViewModel.SystemOutageStatus.OutageDetailsStatus,
        onDismiss: (() -> Unit)?,
    ) {
        val config: SystemOutageConfig = details.outage

        val binding =
            FooterButtonsBinding.inflate(
                context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            )

        // Config text fills the sheet: cta1 labels the link button and cta2 labels the close
        // button.
        binding.footerText.setText(config.title)
        binding.titleText.setText(config.body1)
        binding.subtitleText.setText(config.body2)
        binding.secondaryButton.setText(config.cta1Title)
        binding.primaryButton.setText(config.cta2Title)
        binding.secondaryButton.setOnClickListener(
            object : View.OnClickListener {
                // Each button keeps its own timer, so a tap on one does not block the other.
                private var lastClickTime: Long = 0

                @Synchronized
                override fun onClick(v: View) {
                    if ((SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1))) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()

                    // Opens the configured link and leaves the sheet open.
                    openImageUrl(context, details.outage.cta1Link)
                }
            },
        )

        binding.primaryButton.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime: Long = 0

                @Synchronized
                override fun onClick(v: View) {
                    if ((SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1))) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()

                    bottomSheetDialog?.dismiss()
                }
            },
        )
        // The link button's visibility is derived from whether cta1Link has any characters, passed
        // through toVisibility.
        binding.secondaryButton.setVisibility((details.outage.cta1Link.length > 0).toVisibility())

        BottomSheetDialog(binding.root.context).apply {
            setContentView(binding.root)
            // Every way this sheet closes runs the fallback carried by OutageDetailsStatus,
            // including when a newer status closes it.
            setOnDismissListener { dialog: DialogInterface -> onOutageDismiss(onDismiss, dialog) }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            show()
            bottomSheetDialog = this
        }
    }

    private fun onOutageDismiss(
        action: (() -> Unit)?,
        dialog: DialogInterface,
    ) {
        action?.invoke()
    }
}
