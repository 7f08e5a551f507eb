/*
 * Hosts one or two EditAddressFragment screens to add a mailing address, edit a mailing address,
 * or edit the primary and mailing addresses together, and hands the outcome back to the caller.
 * While the activity is at least started, it collects five flows from AddOrEditAddressViewModel.
 * The selection flow picks the titles, labels and fragments to show, and the view-state flow sets
 * the switch, the mailing frame and the button. Save requests set RESULT_OK with the updated data
 * and finish, progress drives the loading overlay, and errors open a non-cancelable bottom sheet
 * whose buttons call back into the view model. Input from both switches and the debounced button
 * goes only to the view model, and the companion builds the launch intents.
 */
package com.calviren.citylink.presentation.account.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.bottomsheet2.BottomSheet
import app.bottomsheet2.BottomSheetItem
import com.calviren.citylink.R
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AddressType
import com.calviren.lib.linktdomain.model.Addresses
import app.binding.MainScreenBinding2
import app.ui.keyboard.hideKeyboard
import linktcore.R.string as LinktCoreResource
import network.R.string.network_error_msg
import network.R.string.network_error_title
import ui2.toVisibility
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class AddOrEditAddressActivity : AddOrEditAddressBaseActivity() {
    /**
     * Scoped to this activity, so the same view model instance survives configuration changes
     * while binding and fragment fields are rebuilt.
     */
    private val viewModel: AddOrEditAddressViewModel by viewModels()
    /**
     * Assigned in onCreate before any setup runs; every render and listener method reads it, so
     * touching it earlier throws.
     */
    private lateinit var binding: MainScreenBinding2

	/**
	 * replace() drops whatever sits in the container, and the back-stack entry under the same tag
	 * lets a back press pop the fragment.
	 */
	private fun addFragment(fragment: Fragment, containerId: Int, tag: String) {
        supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Creates and adds the fragment only while the field is null, so a repeated selection emission
     * with a different address or state is ignored rather than adding a second fragment.
     */
    private fun showMailingAddressFragment(address: Address?, state: State?) {
        if (mailingAddressFragment == null) {
            mailingAddressFragment = EditAddressFragment.newInstance(
                editAddress = address,
                addressType = AddressType.MAILING_ADDRESS,
                initialState = state
            )
            mailingAddressFragment?.let {
                addFragment(
                    fragment = it,
                    containerId = binding.secondFrame.id,
                    tag = MAILING_ADDRESS_FRAGMENT
                )
            }
        }
    }

    /**
     * The fragment takes its type from the address itself, so a null address gives a null address
     * type.
     */
    private fun showPrimaryAddressFragment(address: Address?) {
        if (primaryAddressFragment == null) {
            primaryAddressFragment = EditAddressFragment.newInstance(
                editAddress = address,
                addressType = address?.addressType
            )
            primaryAddressFragment?.let {
                addFragment(
                    fragment = it,
                    containerId = binding.firstFrame.id,
                    tag = PRIMARY_ADDRESS_FRAGMENT
                )
            }
        }
    }

	/**
	 * Both fields start null on each new activity instance and are set once by the show methods
	 * above.
	 */
	private var primaryAddressFragment: EditAddressFragment? = null
	private var mailingAddressFragment: EditAddressFragment? = null

	/**
	 * The when covers both validation results, and each opens its own bottom sheet.
	 */
	private fun handleErrorEvent(event: AddOrEditAddressViewModel.AddressValidationResult) {
        when (event) {
            AddOrEditAddressViewModel.AddressValidationResult.GenericError -> showUpdateError()
            AddOrEditAddressViewModel.AddressValidationResult.NoNetworkError -> showNetworkError()
        }
    }

    /**
     * Both branches return RESULT_OK and close the screen; the caller reads either a single
     * mailing address or the full Addresses object, under different extra keys.
     */
    private fun renderEvent(event: AddOrEditAddressViewModel.SaveRequest) {
        when (event) {
            is AddOrEditAddressViewModel.SaveRequest.SaveMailingAddress -> {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        EXTRA_UPDATED_MAILING_ADDRESS,
                        event.mailingAddress
                    )
                )
                finish()
            }

            is AddOrEditAddressViewModel.SaveRequest.SaveAddresses -> {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(EXTRA_UPDATED_ADDRESSES, event.addresses)
                )
                finish()
            }
        }
    }

	/**
	 * TenantSelected and MailingAddressSelected each show only the mailing fragment, while
	 * ExistingAddresses shows both. For example, with sameAsPrimary true, the label reads as
	 * primary-and-mailing and the switch reads as same-as-primary; whether the mailing frame is
	 * visible is left to renderButtonState.
	 */
	private fun renderState(state: AddOrEditAddressViewModel.AddressSelection) {
       when (state) {
           is AddOrEditAddressViewModel.AddressSelection.TenantSelected -> {
               supportActionBar?.title = getString(R.string.title_add_mailing_address)
               with(binding) {
                   secondSwitch.visibility = View.GONE
                   firstRow.visibility = View.GONE
                   button.text = getString(R.string.lbl_add_address)
               }
               showMailingAddressFragment(null, state.state)
           }

           is AddOrEditAddressViewModel.AddressSelection.ExistingAddresses -> {

               with(binding) {
                   text.text = getString(
                       if (state.sameAsPrimary) R.string.lbl_primary_and_mailing_address
                       else R.string.lbl_primary_address
                   )
                   secondSwitch.text = getString(
                       if (state.sameAsPrimary) R.string.switch_mailing_same_as_primary
                       else R.string.switch_mailing_different_from_primary
                   )
               }
               supportActionBar?.title = getString(R.string.title_edit_addresses)
               binding.button.text = getString(R.string.lbl_update)

               showPrimaryAddressFragment(state.primaryAddress)
               showMailingAddressFragment(state.mailAddress, null)
           }

           is AddOrEditAddressViewModel.AddressSelection.MailingAddressSelected -> {
               with(binding) {
                   secondSwitch.visibility = View.GONE
                   firstRow.visibility = View.GONE
                   secondRow.visibility = View.VISIBLE
               }
               supportActionBar?.title = getString(R.string.title_edit_mailing_address)
               binding.button.text = getString(R.string.lbl_update)

               showMailingAddressFragment(state.mailingAddress, null)
           }
       }
   }

	/**
	 * A non-null progress value is used as a string resource for the overlay message, and null
	 * clears it; visibility follows inProgress independently.
	 */
	private fun renderProgress(progress: AddOrEditAddressViewModel.ProgressState) {
       if (progress.progress != null) {
           binding.loadingOverlay.message = getString(progress.progress)
       } else {
           binding.loadingOverlay.message = null
       }
       binding.loadingOverlay.visibility = progress.inProgress.toVisibility()
   }

	/**
	 * In the edit-addresses case, the switch and the mailing frame stay in step with
	 * sameAsPrimaryAddress. Setting isChecked here notifies the switch listener only when the
	 * value actually changes, so matching state does not loop back into the view model.
	 */
	private fun renderButtonState(state: AddOrEditAddressViewModel.AddOrEditAddressViewState) {
       when (state) {
           is AddOrEditAddressViewModel.AddOrEditAddressViewState.AddMailingAddressViewState -> {
               binding.button.isEnabled = true
           }

           is AddOrEditAddressViewModel.AddOrEditAddressViewState.EditAddressesViewState -> {
               binding.secondSwitch.isChecked = state.sameAsPrimaryAddress
               binding.secondFrame.visibility = state.sameAsPrimaryAddress.not().toVisibility()
               binding.button.isEnabled = state.updateEnabled
           }

           is AddOrEditAddressViewModel.AddOrEditAddressViewState.EditMailingAddressViewState -> {
               binding.button.isEnabled = state.updateEnabled
           }
       }
   }

	/**
	 * Shows the up arrow with a custom back icon; pressing it arrives in onOptionsItemSelected as
	 * android.R.id.home.
	 */
	private fun setupToolbar() {
       setSupportActionBar(binding.toolbar)
       supportActionBar?.apply {
           setDisplayHomeAsUpEnabled(true)
           setDisplayShowHomeEnabled(true)
           setHomeAsUpIndicator(linktcore.R.drawable.ic_back)
       }
   }

	/**
	 * Each switch hides the keyboard before reporting the new checked value, so the soft keyboard
	 * does not stay over a layout that may change.
	 */
	private fun setupListeners() {
          binding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
              hideKeyboard()
              viewModel.onToggleSamePrimaryAsMailingAddress(isChecked)
          }

          binding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
              hideKeyboard()
              viewModel.onReplaceSaveChanged(isChecked)
          }

          binding.button.setOnClickListener(object : View.OnClickListener {
              // Time of the last accepted click in elapsedRealtime milliseconds. Ignored clicks
              // leave it unchanged, so the one-second window counts from the last accepted click:
              // accepted at 5000, a click at 5600 gives diff 600 and is dropped, and one at 6100
              // gives diff 1100 and passes.
              private var lastClick: Long = 0

              // Ignores clicks that follow the previous one within a second
              @Synchronized
              override fun onClick(v: View) {
                  val diff = SystemClock.elapsedRealtime() - lastClick
                  if (diff < TimeUnit.SECONDS.toMillis(1)) return
                  lastClick = SystemClock.elapsedRealtime()
                  viewModel.onNextClicked()
              }
          })
      }

	/**
	 * Each flow is collected in its own coroutine and stops below STARTED, then resumes on
	 * restart. Any value a flow re-delivers then reaches render again, and the null guards in the
	 * show methods keep fragments from being added twice. Null values are skipped for every flow
	 * except save requests.
	 */
	private fun setupObservers() {
       lifecycleScope.launch {
           viewModel.selectionStateFlow
               .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
               .collect { it?.let { state -> renderState(state) } }
       }

       lifecycleScope.launch {
           viewModel.addressStateFlow
               .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
               .collect { it?.let { state -> renderButtonState(state) } }
       }

       lifecycleScope.launch {
           viewModel.saveRequestsFlow
               .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
               .collect { renderEvent(it) }
       }

       lifecycleScope.launch {
           viewModel.progressStateFlow
               .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
               .collect { it?.let { progress -> renderProgress(progress) } }
       }

       lifecycleScope.launch {
           viewModel.errorStateFlow
               .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
               .collect { it?.let { event -> handleErrorEvent(event) } }
       }
   }

	/**
	 * Holds the most recently opened sheet so its button actions can close it; each new error
	 * replaces the reference.
	 */
	private var errorDialog: BottomSheet? = null

	/**
	 * Because the sheet cannot be cancelled, the user must choose either to retry the update or to
	 * dismiss the error through the view model.
	 */
	private fun showUpdateError() {
       errorDialog = BottomSheet.Builder(this)
           .setIconRes(R.drawable.ic_error)
           .setTitle(getString(LinktCoreResource.error_generic_title))
           .addValueItem(BottomSheetItem.ValueItem(getString(R.string.error_updating_address)))
           .setPrimaryButtonText(getString(R.string.lbl_try_again))
           .setPrimaryAction {
               errorDialog?.close()
               viewModel.onTryAgainClicked()
           }
           .setSecondaryButtonText(getString(R.string.lbl_cancel))
           .setSecondaryAction {
               errorDialog?.close()
               viewModel.onErrorDismissed()
           }
           .setCancelable(false)
           .build()
           .open()
   }

	/**
	 * Same two-button flow as showUpdateError, but with the network icon and network error texts.
	 */
	private fun showNetworkError() {
       errorDialog = BottomSheet.Builder(this)
           .setIconRes(R.drawable.ic_no_network)
           .setTitle(getString(network_error_title))
           .addValueItem(BottomSheetItem.ValueItem(getString(network_error_msg)))
           .setPrimaryButtonText(getString(R.string.lbl_try_again))
           .setPrimaryAction {
               errorDialog?.close()
               viewModel.onTryAgainClicked()
           }
           .setSecondaryButtonText(getString(R.string.lbl_cancel))
           .setSecondaryAction {
               errorDialog?.close()
               viewModel.onErrorDismissed()
           }
           .setCancelable(false)
           .build()
           .open()
   }

	companion object {

        /**
         * Keys shared by the intent builders below and by the result intents set in renderEvent.
         */
        private const val EXTRA_ADD_MAILING_ADDRESS = "add_mailing_address"
        private const val EXTRA_EXISTING_ADDRESSES = "existing_addresses"
        private const val EXTRA_EXISTING_ADDRESS = "existing_address"
        private const val EXTRA_EDIT_TAG_MAILING_ADDRESS = "edit_tag_mailing_address"
        private const val EXTRA_UPDATED_MAILING_ADDRESS = "updated_mailing_address"
        private const val EXTRA_UPDATED_ADDRESSES = "updated_addresses"
        private const val MAILING_ADDRESS_FRAGMENT = "mailing_address_fragment"
        private const val PRIMARY_ADDRESS_FRAGMENT = "primary_address_fragment"

        /**
         * Starts the mode that edits the primary and mailing addresses together.
         */
        fun createAddressesIntent(
            context: Context,
            existingAddresses: Addresses,
        ): Intent =
            Intent(context, AddOrEditAddressActivity::class.java)
                .apply { putExtra(EXTRA_EXISTING_ADDRESSES, existingAddresses) }

        /**
         * Passes one address plus a true flag under the mailing-edit key.
         */
        fun createEditIntent(context: Context, existingAddress: Address): Intent {
            return Intent(
                context,
                AddOrEditAddressActivity::class.java
            ).apply {
                putExtra(EXTRA_EXISTING_ADDRESS, existingAddress)
                putExtra(EXTRA_EDIT_TAG_MAILING_ADDRESS, true)
            }
        }

        /**
         * Carries only a true flag, with no address, for adding a new mailing address.
         */
        fun createAddIntent(context: Context): Intent {
            return Intent(
                context,
                AddOrEditAddressActivity::class.java
            ).apply {
                putExtra(EXTRA_ADD_MAILING_ADDRESS, true)
            }
        }
    }

	/**
	 * The super call may first pop a fragment from the back stack, but finish() follows
	 * regardless, so back always closes the screen without setting a result.
	 */
	override fun onBackPressed() {
       super.onBackPressed()
       finish()
   }

	/**
	 * The binding must exist before the toolbar, observers and listeners are set up, because all
	 * three read it.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupObservers()
        setupListeners()
    }

	/**
	 * Finishing here sets no result, so the caller gets RESULT_CANCELED unless a save already set
	 * RESULT_OK.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
       return when (item.itemId) {
           android.R.id.home -> {
               finish()
               true
           }

           else -> super.onOptionsItemSelected(item)
       }
   }
}
