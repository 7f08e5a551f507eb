/*
 * Lets the user edit an account address. It reads the existing addresses, the address type and the
 * account id from the launch extras and hands them to the injected view model. The activity then
 * reacts to the view model's streams: an address list opens a radio-button picker dialog, a state
 * opens a state picker, a focus index moves focus to a form field, and a save event clears focus
 * and hides the keyboard. Choices made in either dialog go back to the view model through
 * onAddressSelected or setStateFromEnum. While loadingVisible is true, back and up navigation
 * leave the screen open.
 */
package com.calviren.citylink.presentation.account

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding.AccountFormBinding2
import bindings.AddressListDialogBinding
import bindings.RadioGroupBinding
import app.messaging.LifecycleCallbacks
import app.ui.keyboard.hideKeyboard
import app.di.injectors.ActivityInjector
import dialogs.AlertDialogFragment
import com.calviren.citylink.presentation.framework.activity.ScreenActivity
import com.calviren.citylink.R
import app.resources2.DrawableIds
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AddressType
import com.calviren.lib.linktdomain.model.Addresses

class EditAddressActivity : ScreenActivity() {

    companion object {

        /**
         * Radio button padding in dp, converted to pixels with the screen density in
         * populateAddressRadioButtons.
         */
        private const val DEFAULT_PADDING = 8
    }

    lateinit var viewModel: EditAddressViewModel
    /**
     * Address behind the most recently clicked radio button in the address dialog; it is read when
     * that dialog's OK button is pressed.
     */
    private var selectedAddress: Address? = null

    private lateinit var binding: AccountFormBinding2
    /**
     * Kept as a field because the state dialog's OK handler reads its checked radio button after
     * the dialog has been shown.
     */
    private lateinit var dialogView: RadioGroupBinding

    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks {
        // Injection fills viewModel, so it must run before viewModel is returned here or used in
        // onCreate.
        component.injectEditAddressActivity(this)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address)
        // Binds the view model into the layout so its observable fields, such as loadingVisible,
        // drive the views.
        binding.setVariable(com.calviren.citylink.BR.viewModel, viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(DrawableIds.upIndicatorEditAddress)
        }

        // All three extras are required: a missing bundle throws here, and a missing addresses
        // list or account id fails the non-null assertions below.
        val args: Bundle = intent.extras ?: throw IllegalArgumentException("Cannot start EditAddressActivity without providing arguments")
        val addresses = args.getParcelable<Addresses>("existing_addresses")!!
        val addressType = args.getSerializable("address_type") as AddressType
        val accountId = args.getString("account_id")!!
        // Only the mailing address type changes the title; other types keep the activity's
        // existing title.
        if (addressType == AddressType.MAILING_ADDRESS) {
            title = resources.getString(R.string.mailingAddressTitle)
        }
        viewModel.setup(addresses, addressType, accountId)
        viewModel.addressesResult.subscribe {
            showAddressSelection(it)
        }
        viewModel.stateResult.subscribe {
            showStateSelection(it)
        }
        // The view model emits the index of the form field that should take focus
        viewModel.focusRequest.subscribe {
            // Indexes outside 0 to 3 are ignored.
            when (it) {
                0 -> binding.usernameInput.requestFocus()
                1 -> binding.spacerView.requestFocus()
                2 -> binding.newPasswordLayout.requestFocus()
                3 -> binding.hintLayout.requestFocus()
            }
        }
        viewModel.saveEvent.subscribe {
            clearFocusAndHideKeyboard()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen only when loading is not shown, and a null loading value also
        // counts as not loading. While loading, the press falls through to the superclass.
        if (item.itemId == android.R.id.home && viewModel.loadingVisible.get() != true) {
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onBackPressed() {
        // Back is swallowed while loading so the screen stays open until the work ends; otherwise
        // the screen finishes without calling the superclass.
        if (viewModel.loadingVisible.get() == true) {
            return
        }
        finish()
    }

    private fun clearFocusAndHideKeyboard() {
        // Does nothing when no view has focus; otherwise it parks focus on focusHolder so no input
        // keeps it, then hides the keyboard.
        currentFocus?.let {
            it.clearFocus()
            binding.focusHolder.requestFocus()
            hideKeyboard()
        }
    }

    private fun showAddressSelection(addresses: List<Address>) {
        currentFocus?.let {
            it.clearFocus()
            hideKeyboard()
        }
        val bindingAlt = AddressListDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog
            .Builder(this)
            .setView(bindingAlt.root)
            .setTitle(resources.getString(R.string.addressConfirmTitle))
            .setPositiveButton(
                android.R.string.ok
            ) { _, _ ->
                val address = selectedAddress
                // OK stays disabled until a radio button is checked, and clicking a button both
                // checks it and sets selectedAddress.
                viewModel.onAddressSelected(selectedAddress!!)
            }
            .setNegativeButton(resources.getString(android.R.string.cancel), null)
            .create()

        dialog.setOnShowListener {
            // The button starts disabled each time the dialog shows, so OK cannot be pressed
            // before a choice is made.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        }

        val radioGroup = bindingAlt.addresListLayout
        populateAddressRadioButtons(radioGroup, addresses)
        // Lists of more than 10 addresses get the long heading, a visible spacer and a scroll
        // listener that toggles the divider; 10 or fewer get the short heading.
        if (addresses.size > 10) {
            bindingAlt.headingText.text = this.resources.getText(R.string.addressListMessage)
            bindingAlt.spacerView.visibility = View.VISIBLE
            bindingAlt.scrollView.viewTreeObserver.addOnScrollChangedListener{
                updateScrollIndicator(bindingAlt)
            }
        } else {
            bindingAlt.headingText.text = this.resources.getText(R.string.addressListMessageShort)
        }

        radioGroup.setOnCheckedChangeListener{ _, _ ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
        }

        // Wrapped in AlertDialogFragment and shown through the activity's fragment manager with no
        // tag.
        val fragment = AlertDialogFragment.newInstance(dialog)
        fragment.show(supportFragmentManager, null)

    }

    private fun showStateSelection(currentState: State?) {

        clearFocusAndHideKeyboard()
        dialogView = RadioGroupBinding.inflate(layoutInflater)
        val dialog = AlertDialog
            .Builder(this)
            .setView(dialogView.root)
            .setTitle(resources.getString(R.string.selectStateTitle))
            .setPositiveButton(
                android.R.string.ok,
                { _, _ ->
                    viewModel.setStateFromEnum(getStateFromResId(dialogView.optionGroup.checkedRadioButtonId))
                })
            .create()
        val optionGroup = dialogView.optionGroup
        // The state must be non-null and one of the eight mapped states, otherwise this throws;
        // the matching radio button is pre-checked, so OK always has a selection.
        optionGroup.check(getStateResId(currentState!!))
        val fragment = AlertDialogFragment.newInstance(dialog)
        // The dialog is not cancelable and has no negative button, so it closes only through OK,
        // which always sends a state to the view model.
        fragment.isCancelable = false
        fragment.show(supportFragmentManager, null)
    }

    private fun populateAddressRadioButtons(radioGroup: RadioGroup, addresses: List<Address>) {
        var radioButtons: Array<RadioButton?> = arrayOfNulls(addresses.size)
        radioGroup.orientation = RadioGroup.VERTICAL
        val density = resources.displayMetrics.density
        // For example, at density 2.0 the padding is 8 × 2.0 = 16 pixels, applied to the left and
        // top only.
        val padding = (DEFAULT_PADDING * density).toInt()
        // Each button's click listener captures its own index, so a click stores exactly that
        // address.
        for (i in 0 until addresses.size) {
            radioButtons[i] = RadioButton(this)
            radioGroup.addView(radioButtons[i])
            radioButtons[i]!!.setPadding(padding, padding, 0 , 0)
            radioButtons[i]!!.setOnClickListener{
                selectedAddress = addresses[i]
            }
            // Every address but the last is shown as plain two-line text, and the last one is
            // wrapped in the confirmAddressFormat string. With three addresses, indices 0 and 1
            // are plain and index 2 is formatted.
            if (i < addresses.size - 1) {
                radioButtons[i]!!.text = addresses[i].getAddressFormattedTwoLines()
            } else {
                val unconfirmedText = SpannableStringBuilder(resources.getString(R.string.confirmAddressFormat, addresses[i].getAddressFormattedTwoLines()))
                // Bolds characters 0 up to 10 (exclusive) of the formatted text, whatever the
                // address is.
                unconfirmedText.setSpan(StyleSpan(Typeface.BOLD), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                radioButtons[i]!!.text = unconfirmedText
            }
        }
    }

    /**
     * Inverse of getStateFromResId: each of the eight states maps to one radio button id in the
     * state dialog layout, and any other state throws.
     */
    private fun getStateResId(state: State): Int {
        return when (state) {
            State.VIC -> R.id.stateVic
            State.ACT -> R.id.stateAct
            State.NSW -> R.id.stateNsw
            State.NT -> R.id.stateNt
            State.QLD -> R.id.stateQld
            State.SA -> R.id.stateSa
            State.TAS -> R.id.stateTas
            State.WA -> R.id.stateWa
            else ->
                throw IllegalStateException(
                    "this function cannot be called on this id: $state"
                )
        }
    }

    /**
     * Maps the checked radio button id back to a state; any id outside the eight, including -1
     * when nothing is checked, throws.
     */
    private fun getStateFromResId(id: Int): State {
        return when (id) {
            R.id.stateVic -> State.VIC
            R.id.stateAct -> State.ACT
            R.id.stateNsw -> State.NSW
            R.id.stateNt -> State.NT
            R.id.stateQld -> State.QLD
            R.id.stateSa -> State.SA
            R.id.stateTas -> State.TAS
            R.id.stateWa -> State.WA
            else ->
                throw IllegalStateException(
                    "this function cannot be called on this id: $id"
                )
        }
    }

    private fun updateScrollIndicator(bindingAlt: AddressListDialogBinding) {
        // The divider shows once the list is scrolled away from the top and hides again at scrollY
        // 0.
        if (bindingAlt.scrollView.scrollY > 0) {
            bindingAlt.dividerView.visibility = View.VISIBLE
        } else {
            bindingAlt.dividerView.visibility = View.GONE
        }
    }


}
