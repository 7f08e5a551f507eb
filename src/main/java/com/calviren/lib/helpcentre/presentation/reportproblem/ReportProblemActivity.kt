/*
 * Runs a screen where the user picks a problem from a list, describes it, and hands the report to
 * an email app. The activity sets up the toolbar and list, then passes list taps, text edits,
 * button presses, back presses and keyboard visibility changes to ReportProblemViewModel, which it
 * also registers as a lifecycle observer. The UI is redrawn only from three LiveData streams.
 * Screen state switches between the list and the compose form, loading state toggles an overlay,
 * and effects either close the screen or launch email and then close it. The Tenant arrives as a
 * serializable intent extra written by createIntent.
 */
package com.calviren.lib.helpcentre.presentation.reportproblem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpcentre.StringRes
import app.ui.keyboard.EmailLauncher
import app.ui.keyboard.addKeyboardVisibilityListener
import com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemViewModel.LoadingState
import com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemViewModel.Effect as NavigationEvent
import com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemViewModel.ScreenState as ViewState
import com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemViewModel.ScreenState.ComposeProblem
import com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemViewModel.ScreenState.ShowListAndTitle
import com.calviren.lib.linktdomain.model.Tenant
import setup.ActivityConfigurator
import decoration.ListDividerDecoration
import timber.log.Timber
import textwatcher.textChangedListener
import ui.binding.DetailScreenBinding
import ui2.gone
import ui2.show
import ui2.toVisibility
import java.util.concurrent.TimeUnit

class ReportProblemActivity : Hilt_ReportProblemActivity() {

    private val viewModel: ReportProblemViewModel by viewModels()

    lateinit var binding: DetailScreenBinding

    private val problemListAdapter: ReportProblemAdapter = ReportProblemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityConfigurator.configure(this)
        super.onCreate(savedInstanceState)

        binding = DetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.itemsList.apply {
            layoutManager = LinearLayoutManager(this@ReportProblemActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                ListDividerDecoration(this@ReportProblemActivity, LinearLayoutManager.VERTICAL).apply {
                    // No divider is drawn below the final row.
                    setShowLastDivider(false)
                }
            )
            adapter = problemListAdapter
        }

        // Attach observables
        viewModel.screenState.observe(this) { renderViewState(it) }
        viewModel.effects.observe(this) { navigate(it) }
        viewModel.loadingState.observe(this) {
            renderLoading(it)
        }

        // The cast throws if the extra is missing or is not a Tenant, so start this activity
        // through createIntent.
        viewModel.loadTenant(intent.getSerializableExtra("tenant") as Tenant)

        problemListAdapter.itemClickEvents.observe(this) { viewModel.onProblemSelected(it) }

        binding.actionButton.setOnClickListener(object : View.OnClickListener {
            // Belongs to this one listener instance, so the throttle state lives only as long as
            // the button's listener.
            private var lastClickTime: Long = 0
            @Synchronized override fun onClick(v: View) {
                // Taps within one second of the last accepted tap are dropped. If a tap is
                // accepted at 5000 ms, a tap at 5800 ms is ignored and one at 6000 ms goes
                // through. Ignored taps do not move the timer.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                lastClickTime = SystemClock.elapsedRealtime()
                // Reads the field's text at click time, separately from the values sent through
                // onDescriptionChanged.
                viewModel.populateEmail(binding.inputField.text.toString())
            }
        })

        binding.inputField.textChangedListener {
            // Each edit goes to the view model. The button's enabled flag comes back only through
            // a ComposeProblem state.
            afterTextChanged { viewModel.onDescriptionChanged(it.toString()) }
        }

        // Keyboard visibility changes are routed to the view model, so the banner changes only
        // through the next ComposeProblem state.
        addKeyboardVisibilityListener(
            { viewModel.hideBanner() },
            { viewModel.showBanner() }
        )

        // The view model receives this activity's lifecycle events itself, in addition to the
        // LiveData observers above.
        lifecycle.addObserver(viewModel)
    }

    private fun renderLoading(viewState: LoadingState) {
        binding.loadingOverlay.visibility = viewState.showLoading.toVisibility()
    }

    /**
     * Changes the layout state based on the view state.
     * */
    private fun renderViewState(viewState: ViewState) {
        // Logs every state at error priority, not only failures.
        Timber.e(viewState.toString())

        when (viewState) {
            is ShowListAndTitle -> {
                binding.apply {
                    /** Show and hide the correct layouts depending on view state **/
                    itemsList.show()
                    contentLayout.gone()

                    // userName fills the placeholder in the title string.
                    titleText.text = getString(StringRes.report_problem_title, viewState.userName)

                    // problemList is a string-array resource id, resolved to strings here before
                    // the adapter receives them.
                    problemListAdapter.setProblems(resources.getStringArray(viewState.problemList).toList())
                }
            }
            is ComposeProblem -> {
                binding.apply {
                    /** Show and hide the correct layouts depending on view state **/
                    itemsList.gone()
                    contentLayout.show()

                    // Enabled state comes entirely from the view model, independent of the click
                    // throttle.
                    actionButton.isEnabled = viewState.nextButtonEnabled

                    // One flag controls the subtitle and banner together; the input field stays visible.
                    subtitleText.visibility = viewState.bannerVisible.toVisibility()
                    inputField.show()
                    banner.visibility = viewState.bannerVisible.toVisibility()
                }
            }
        }
    }

    private fun navigate(effect: NavigationEvent) {
        when (effect) {
            // Matched by equality against the single instance, not by type.
            NavigationEvent.NavigateBack.INSTANCE -> {
                finish()
            }
            is NavigationEvent.PopulateEmail -> {
                EmailLauncher.launch(this, effect.to, effect.subject, effect.body)
                // Closes right after handing off to the email app, so returning from it skips this
                // screen.
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back does not finish here. The screen closes only when the view model answers with
        // NavigateBack.
        viewModel.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Unlike back, the toolbar up button bypasses the view model and always closes the screen.
        finish()
        return true
    }

    companion object {
        fun createIntent(context: Context, tenant: Tenant): Intent {
            val intent = Intent(context, ReportProblemActivity::class.java)
            // This key must match the one read in onCreate.
            intent.putExtra("tenant", tenant)
            return intent
        }
    }
}
