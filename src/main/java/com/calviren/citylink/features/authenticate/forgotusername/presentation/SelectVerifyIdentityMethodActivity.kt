/*
 * Shows a screen where the user picks one of three ways to verify their identity while recovering
 * a username, and passes that choice to a view model. onCreate builds the view, wires the click
 * listeners and observers, then initializes the view model. It passes any saved state decoded from
 * the bundle, plus the search criteria and input type read from the launching intent. After that
 * the view model drives the screen: view state marks the selected label, the loading flag toggles
 * a container, and navigation events open the verification screen or return to login. Results from
 * the verification screen come back through onActivityResult under request code 333.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import app.binding.ScrollToolbarBinding
import com.google.gson.Gson
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria
import com.calviren.citylink.features.authenticate.forgotusername.presentation.SelectVerifyIdentityMethodViewModel.NavigationEvent
import com.calviren.citylink.features.authenticate.forgotusername.presentation.SelectVerifyIdentityMethodViewModel.ViewState
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUserNameInputType
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity
import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ui2.bindToolbarElevation
import ui2.toVisibility

class SelectVerifyIdentityMethodActivity : HiltSelectVerifyIdentityMethodActivity() {

    companion object {
        /**
         * The criteria travel as a Gson JSON string and the input type as a Serializable extra,
         * under the same keys that onCreate reads back, so the two must stay in sync.
         */
        fun createIntent(
            context: Context,
            searchCriteria: FindUsernameSearchCriteria,
            gson: Gson,
            recoverUserNameInputType: RecoverUserNameInputType
        ): Intent =
            Intent(context, SelectVerifyIdentityMethodActivity::class.java)
                .putExtra("search criteria", gson.toJson(searchCriteria))
                .putExtra("recover username type method", recoverUserNameInputType)
    }

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var json: Json

    private val viewModel: SelectVerifyIdentityMethodViewModel by viewModels()
    /**
     * Assigned at the start of onCreate, before any setup method touches a view.
     */
    private lateinit var binding: ScrollToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupClickListeners()
        observeViewModel()
        // Null on a fresh launch or when the bundle lacks the "SAVE_STATE" key; otherwise it is
        // decoded with the same serializer used in onSaveInstanceState.
        val savedState =
            savedInstanceState?.getString("SAVE_STATE")?.let {
                json.decodeFromString(
                    SelectVerifyIdentityMethodViewModel.SavedState.serializer(),
                    it
                )
            }
        // The non-null assertions on intent.extras throw if the activity was started without
        // extras, so it should be launched through createIntent.
        viewModel.initialize(
            savedState,
            gson.fromJson(
                intent.extras!!.getString("search criteria"),
                FindUsernameSearchCriteria::class.java
            ),
            intent.extras!!.getSerializable("recover username type method") as RecoverUserNameInputType
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(IntResourceIdsC.drawableGroupH)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.bindToolbarElevation(binding.scrollView)
    }

    // Each listener ignores repeated clicks within one second
    private fun setupClickListeners() {
        // The labels map to methods in order: first to FULL_NAME, second to LPN, third to
        // ACCOUNT_NUMBER; render applies the same mapping in reverse.
        binding.firstLabel.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(p0: View?) {
                // Example: a click accepted at 5000 ms sets lastClickTime to 5000; a click at 5600
                // gives 600 < 1000 and is dropped; a click at 6100 gives 1100 and is accepted.
                // Since lastClickTime starts at 0, the first click passes once the device has been
                // up for at least one second.
                if (SystemClock.elapsedRealtime() - lastClickTime <
                    TimeUnit.SECONDS.toMillis(1)
                ) return
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onVerifyIdentityMethodSelected(VerifyIdentityMethod.FULL_NAME)
            }
        })
        binding.secondLabel.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(p0: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime <
                    TimeUnit.SECONDS.toMillis(1)
                ) return
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onVerifyIdentityMethodSelected(VerifyIdentityMethod.LPN)
            }
        })
        binding.thirdLabel.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(p0: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime <
                    TimeUnit.SECONDS.toMillis(1)
                ) return
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onVerifyIdentityMethodSelected(VerifyIdentityMethod.ACCOUNT_NUMBER)
            }
        })
        // This listener only asks the view model to move on; the resulting screen change arrives
        // later as a navigation event.
        binding.actionButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(p0: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime <
                    TimeUnit.SECONDS.toMillis(1)
                ) return
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.navigateToVerifyIdentity()
            }
        })
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(this) {
            render(it)
        }

        viewModel.isLoading.observe(this) {
            showNextButton(it)
        }

        viewModel.navigationEvents.observe(this) {
            navigate(it)
        }
    }

    private fun render(state: ViewState) {
        // Each label is selected only when the state's method matches it; a state matching none of
        // the three clears all of them.
        binding.firstLabel.isSelected = state.verifyIdentityMethod == VerifyIdentityMethod.FULL_NAME
        binding.secondLabel.isSelected = state.verifyIdentityMethod == VerifyIdentityMethod.LPN
        binding.thirdLabel.isSelected = state.verifyIdentityMethod == VerifyIdentityMethod.ACCOUNT_NUMBER
    }

    private fun showNextButton(visible: Boolean) {
        // The frameContainer's visibility follows each value emitted by isLoading.
        binding.frameContainer.visibility = visible.toVisibility()
    }

    private fun navigate(navigationEvent: NavigationEvent) {
        when {
            navigationEvent is NavigationEvent.VerifyIdentityActivityScreen -> {
                // Request code 333 must equal the value checked in onActivityResult, or the result
                // will be ignored.
                startActivityForResult(
                    VerifyIdentityActivity.createIntent(
                        this@SelectVerifyIdentityMethodActivity,
                        navigationEvent.searchCriteria,
                        gson,
                        navigationEvent.verifyIdentityType,
                        navigationEvent.recoverUserNameInputType
                    ),
                    333
                )
            }

            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing LoginActivity in the
            // task. Navigation events other than these two do nothing.
            navigationEvent is NavigationEvent.Idle -> {
                startActivity(
                    LoginActivity.createIntent(
                        this@SelectVerifyIdentityMethodActivity
                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for any other request code are passed only to the superclass.
        if (requestCode != 333) return

        when (resultCode) {
            // Success is passed up to this screen's caller, and this screen closes.
            RESULT_OK -> {
                setResult(RESULT_OK)
                finish()
            }

            RESULT_CANCELED -> {
                // A cancelled verification keeps this screen open and hands control back to the
                // view model.
                viewModel.showLoading()
            }

            // Result code 420 is forwarded unchanged, with its data, to this screen's caller; any
            // other result code is ignored.
            420 -> {
                setResult(resultCode, data)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up navigation does not finish the activity directly; what happens next depends
                // on the events the view model emits after cancel.
                viewModel.cancel()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key and serializer that onCreate uses to restore the state.
        outState.putString(
            "SAVE_STATE",
            json.encodeToString(
                SelectVerifyIdentityMethodViewModel.SavedState.serializer(),
                viewModel.saveState()
            )
        )
    }
}
