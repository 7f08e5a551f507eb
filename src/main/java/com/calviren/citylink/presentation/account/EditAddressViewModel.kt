/*
 * Backs an edit-address screen for either the primary (personal or business) address or the
 * mailing address, through data-binding fields. setup must run first: it stores the addresses and
 * edit type that every setter's save check can read, then fills the form. Setters and focus
 * handlers write into validated fields and refresh saveEnabled. A save validates the form and
 * verifies the typed address, then either lists suggestions or asks the user to confirm the typed
 * text. The chosen or confirmed address becomes currentAddress and is sent as an update whose
 * result closes the screen or shows an error.
 */
package com.calviren.citylink.presentation.account

import account.AddressVerifier
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.form.FormValidator
import app.form.ObservableFieldError
import app.messaging.LifecycleCallbacks
import app.messaging.ObservableValue
import app.profile.AddressUpdater
import app.ui.navigation.AnalyticsTracker
import app.ui.navigation.MessageDisplay
import app.ui.navigation.Navigator
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AddressType
import com.calviren.lib.linktdomain.model.Addresses
import dialog.UiDialogHelper as DialogHelper
import gateway.AccountGateway
import resources.ResourceProvider
import io.reactivex.Single

// A view model for editing the address screen.
class EditAddressViewModel(
    private val resources: ResourceProvider,
    private val uiService: MessageDisplay,
    private val analyticsService: AnalyticsTracker,
    private val navigationService: Navigator,
    private val verifyAddressUseCase: AddressVerifier,
    private val updateAddressUseCase: AddressUpdater,
    private val profileRepository: AccountGateway
) : BaseObservable(), LifecycleCallbacks {

    companion object

    /**
     * Set in setup; it decides whether a save updates the primary or the mailing address, and
     * which stored address isAddressChanged compares against.
     */
    private lateinit var editType: AddressType

    // The current addresses that the user can update.
    private lateinit var addresses: Addresses

    // The current address that the user has selected.
    private var currentAddress: Address? = null

    // The account id.
    private lateinit var accountId: String

    /**
     * Cached requests and their subscriptions. A request stays set until its success or failure
     * callback clears it, so a save started while one is still set reuses that request instead of
     * building a new one from the current fields.
     */
    private var updateDisposable: io.reactivex.disposables.Disposable? = null
    private var updateRequest: io.reactivex.Completable? = null
    private var verifyDisposable: io.reactivex.disposables.Disposable? = null
    private var verifyRequest: Single<List<Address>>? = null

    // If the primary address is the same as the mailing address.
    private var addressesMatch: Boolean = false

    // If the use primary address option is checked.
    val copyFromPrimary: ObservableField<Boolean> = ObservableField(false)

    // The address type title as Business or Personal.
    val addressTypeTitle: ObservableField<CharSequence> = ObservableField()

    // If the edit view is Mailing address instead of the default personal or business view.
    val isMailingEditing: ObservableField<Boolean> = ObservableField(false)

    /**
     * Kept in step by updateSaveEnabled after each setter; validateForm also turns it off when
     * validation fails.
     */
    val saveEnabled: ObservableField<Boolean> = ObservableField(false)

    // If the form fields are shown or hidden. This is based on toggling the copy from primary option.
    val showFormFields: ObservableField<Boolean> = ObservableField(true)

    // The screen title.
    val titleText: ObservableField<CharSequence> = ObservableField("")

    // User-entered address line 1.
    val addressLine1Text: ObservableField<CharSequence> = ObservableField("")

    // User-entered address line 2.
    val addressLine2Text: ObservableField<CharSequence> = ObservableField("")

    // User-entered suburb.
    val suburbText: ObservableField<CharSequence> = ObservableField("")

    // User-entered state.
    val stateText: ObservableField<CharSequence> = ObservableField("")

    // User-entered postcode.
    val postcodeText: ObservableField<CharSequence> = ObservableField("")

    /**
     * Shared with every field validator below, each of which is given its own number alongside it;
     * only this class may replace the instance.
     */
    var focusRequest: ObservableValue<Int> = ObservableValue()
        private set

    /**
     * Set to Unit at the start of each save click, before validation, so observers see every click
     * even when the form is invalid.
     */
    val saveEvent: ObservableValue<Unit> = ObservableValue()

    // User input validators.
    private val addressLine1Field = ValidatedTextField(
        ObservableFieldError(addressLine1Text),
        resources,
        true,
        StringResourceIds.addressLineRequiredError,
        focusRequest,
        0
    )
    /**
     * The only validator given false for the flag the others get true; it reuses the address-line
     * error text.
     */
    private val addressLine2Field = ValidatedTextField(
        ObservableFieldError(addressLine2Text),
        resources,
        false,
        StringResourceIds.addressLineRequiredError,
        focusRequest,
        1
    )
    private val suburbField = ValidatedTextField(
        ObservableFieldError(suburbText),
        resources,
        true,
        StringResourceIds.suburbRequiredError,
        focusRequest,
        2
    )
    /**
     * State is given 4 and postcode 3, so these numbers don't follow declaration order.
     */
    private val stateField = ValidatedTextField(
        ObservableFieldError(stateText),
        resources,
        true,
        StringResourceIds.stateRequiredError,
        focusRequest,
        4
    )
    /**
     * The postcode uses a different validator type that takes no flag and no error text id.
     */
    private val postcodeField = FocusingRequiredTextValidator(
        ObservableFieldError(postcodeText),
        resources,
        focusRequest,
        3
    )

    // Suggested addresses returned by the address verification.
    val addressesResult: ObservableValue<List<Address>> = ObservableValue()

    // Observable value for the state resolved from the state field.
    val stateResult: ObservableValue<State> = ObservableValue()

    // All validators as a collection to validate their fields.
    private val validator = FormValidator(
        addressLine1Field,
        addressLine2Field,
        suburbField,
        stateField,
        postcodeField
    )

    // The current loading message.
    val loadingMessage: ObservableField<CharSequence> = ObservableField("")

    /**
     * Turned on by showLoading together with loadingMessage and off by clearLoading, which leaves
     * the last message in place.
     */
    val loadingVisible: ObservableField<Boolean> = ObservableField(false)

    /**
     * Read-only views of the validated values; every Address built for verification, confirmation
     * and the change check comes from these.
     */
    val addressLine1: CharSequence
        get() = addressLine1Field.value

    val addressLine2: CharSequence
        get() = addressLine2Field.value

    val suburb: CharSequence
        get() = suburbField.value

    val state: CharSequence
        get() = stateField.value

    val postcode: CharSequence
        get() = postcodeField.value

    val isAddressesMatch: Boolean
        get() = addressesMatch

    /**
     * Used by updateSaveEnabled on every field change; validateForm is the check run on save.
     */
    private fun isFormValid(): Boolean {
        return validator.isValid
    }

    // Shows the user the validation UI.
    private fun validateForm(): Boolean {
        // On failure save is disabled; on success saveEnabled is left as it is.
        if (!validator.validateAll()) {
            saveEnabled.set(false)
            return false
        }
        return true
    }

    /**
     * The save button is updated when the user updates one of the fields.
     * It is enabled if all fields are valid and at least one address field has changed.
     */
    private fun updateSaveEnabled() {
        // The && means isAddressChanged runs only for a valid form. Example: all fields valid but
        // equal to the stored address gives changed false, so save stays off until one field
        // differs.
        if (isFormValid() && isAddressChanged()) {
            saveEnabled.set(true)
        } else {
            saveEnabled.set(false)
        }
    }

    /**
     * Disposes and clears the cached update so the next save builds a new request from
     * currentAddress. A missing network gets its own message; any other error gets the titled
     * update error.
     */
    private fun onUpdateFailure(error: Throwable) {
        clearLoading()
        updateDisposable?.dispose()
        updateRequest = null
        if (error is NoNetworkException) {
            uiService.showGenericMessage(DialogHelper.noNetworkMessage())
        } else {
            uiService.showTitledMessage(
                resources.getText(StringResourceIds.updateAddressErrorTitle),
                resources.getText(StringResourceIds.updateAddressErrorMessage))
        }
    }

    /**
     * Runs when the update completes without error: it drops the cached request and navigates to
     * tab -1.
     */
    private fun onUpdateCancelled() {
        updateDisposable?.dispose()
        updateRequest = null
        navigationService.navigateToTab(-1)
    }

    /**
     * Verification errors other than a missing network fall through to the confirm dialog, so the
     * user can still save the typed address.
     */
    private fun onVerifyFailure(throwable: Throwable) {
        verifyDisposable?.dispose()
        verifyRequest = null
        clearLoading()
        if (throwable is NoNetworkException) {
            uiService.showGenericMessage(DialogHelper.noNetworkMessage())
        } else {
            showConfirmDialog()
        }
    }

    // Handles the response of the verify addresses API call.
    private fun onVerifySuccess(updatedAddresses: List<Address>) {
        verifyDisposable?.dispose()
        verifyRequest = null
        clearLoading()
        if (updatedAddresses.isEmpty()) {
            // No addresses were found so confirm the user input.
            showConfirmDialog()
        } else {
            // Addresses were returned so show the user a list of possible addresses.
            val addresses = updatedAddresses.toMutableList()
            // The typed entry is appended last with a null type. Two suggestions therefore give a
            // list of three whose last item is the user's own input, and picking it goes through
            // onAddressSelected like any suggestion.
            addresses.add(
                Address(
                    addressLine1.toString(), addressLine2.toString(),
                    suburb.toString(), state.toString(),
                    postcode.toString(), null))
            addressesResult.value = addresses
        }
    }

    private fun fillFromPrimaryAddress() {
        // Each primary field is dereferenced with !!, so a null field there throws
        // NullPointerException; the state value still passes through setState's check.
        setAddressLine1(addresses.primaryAddress.addressLine1!!)
        setAddressLine2(addresses.primaryAddress.addressLine2!!)
        setSuburb(addresses.primaryAddress.suburb!!)
        setState(addresses.primaryAddress.state!!)
        setPostcode(addresses.primaryAddress.postcode!!)
    }

    // Starts an update of users address.
    private fun saveAddress() {
        // createUpdateRequest reads currentAddress, which showConfirmDialog or onAddressSelected
        // set just before calling here.
        if (updateRequest == null) {
            createUpdateRequest()
        }
        subscribeUpdate()
    }

    // Returns if one field of the address has changed.
    private fun isAddressChanged(): Boolean {
        // The candidate takes the stored address's type, so only the five text fields can make it
        // differ. Example: on a mailing edit, text equal to mailAddress gives false.
        val address = Address(
            addressLine1.toString(), addressLine2.toString(),
            suburb.toString(), state.toString(),
            postcode.toString(), if (editType != AddressType.MAILING_ADDRESS) addresses.primaryAddress.addressType else addresses.mailAddress.addressType)
        val changed = when(editType) {
            AddressType.PERSONAL_ADDRESS,
            AddressType.BUSINESS_ADDRESS -> addresses.primaryAddress != address
            AddressType.MAILING_ADDRESS -> addresses.mailAddress != address
        }
        return changed
    }

    private fun createUpdateRequest() {
        // Depending on the edit view, create the appropriate call.
        updateRequest = when(editType) {
            // For a primary edit the address is sent with editType as its type. The second
            // argument is that same address when both addresses matched at setup, so the mailing
            // address follows the primary; otherwise the stored mailing address is kept.
            AddressType.PERSONAL_ADDRESS,
            AddressType.BUSINESS_ADDRESS -> updateAddressUseCase.updatePrimaryAddress(
                currentAddress!!.copy(addressType = editType),
                if (addressesMatch) currentAddress!! else addresses.mailAddress
                )
            AddressType.MAILING_ADDRESS -> updateAddressUseCase.updateMailingAddress(
                    currentAddress!!
            )
        }
    }

    private fun subscribeUpdate() {
        showLoading(resources.getText(StringResourceIds.updatingAddressMessage).toString())
        // Shows the updating message first; completion goes to onUpdateCancelled, which closes the
        // screen, and errors go to onUpdateFailure.
        updateDisposable = updateRequest!!.compose(
            uiService.eventStream)
            .subscribe({ onUpdateCancelled() }, ::onUpdateFailure)
    }

    private fun startVerify() {
        // Snapshots the current field text into an Address with a null type; later field edits
        // don't change this cached request.
        verifyRequest = verifyAddressUseCase.verifyAddress3(
            Address(
                addressLine1.toString(), addressLine2.toString(),
                suburb.toString(), state.toString(),
                postcode.toString(), null))
    }

    private fun subscribeVerify() {
        showLoading(resources.getText(StringResourceIds.verifyingAddressMessage).toString())
        // Both callbacks dispose this subscription, clear the request and hide the loading
        // message.
        verifyDisposable = verifyRequest!!
            .compose(uiService.singleTransformer())
            .subscribe(::onVerifySuccess, ::onVerifyFailure)
    }

    private fun verifyAddress() {
        if (verifyRequest == null) {
            startVerify()
        }
        subscribeVerify()
    }

    private fun showConfirmDialog() {
        // currentAddress is rebuilt from the fields with a null type. The positive button runs
        // saveAddress, while cancel does nothing and leaves the form as it is.
        currentAddress = Address(
            addressLine1.toString(), addressLine2.toString(),
            suburb.toString(), state.toString(),
            postcode.toString(), null)
        uiService.showModalActionWithPositiveNegativeButton(
            resources.getText(StringResourceIds.confirmAddressTitle),
            resources.getFormattedText(StringResourceIds.confirmAddressMessage, currentAddress!!.getAddressFormattedTwoLines()),
            resources.getText(android.R.string.cancel),
            {},
            resources.getText(StringResourceIds.confirmAddressButton),
            ::saveAddress,
            true, null)
    }

    private fun showPrimaryFields() {
        // Sets showFormFields to false, hiding the form; loadAddresses calls this when the primary
        // address is copied in.
        showFormFields.set(false)
    }

    private fun hidePrimaryFields() {
        // Sets showFormFields back to true, so the form shows when the copy option is off.
        showFormFields.set(true)
    }

    private fun showLoading(message: String) {
        loadingVisible.set(true)
        loadingMessage.set(message)
    }

    private fun clearLoading() {
        loadingVisible.set(false)
    }

    /**
     * Notifies a single property id rather than every binding, unlike notifyChange.
     */
    private fun notifyFieldChanged() {
        // Notifies the bindings that an address field changed.
        notifyPropertyChanged(3)
    }

    /**
     * Replaces each null text field of a chosen suggestion with an empty string and keeps its
     * type, so the update receives no null text.
     */
    private fun withNonNullFields(address: Address): Address {
        return Address(
            address.addressLine1 ?: "", address.addressLine2 ?: "",
            address.suburb ?: "", address.state ?: "", address.postcode ?: "", address.addressType)
    }

    /**
     * Any primary type other than business gets the personal title.
     */
    private fun getAddressTypeTitle(): CharSequence {
        return if (addresses.primaryAddress.addressType == AddressType.BUSINESS_ADDRESS)
            resources.getText(StringResourceIds.businessAddressTitle)
        else
            resources.getText(StringResourceIds.personalAddressTitle)
    }

    /**
     * Trimming assigns the validator directly, bypassing setAddressLine2 and its save check.
     * notifyChange refreshes the bindings before the validator handles the focus change.
     */
    fun setAddressLine2Focus(hasFocus: Boolean) {
        addressLine2Field.value = addressLine2Field.value.trim()
        notifyChange()
        addressLine2Field.onFocusChanged(hasFocus)
    }

    // User clicks save.
    fun onSaveClicked() {
        saveEvent.value = Unit
        // Analytics and verification run only when validateAll passes; the mailing flag decides
        // which save event is tracked.
        if (!validateForm()) {
            return
        }
        if (isMailingEditing.get() == true) {
            analyticsService.trackResourceEvent(
                    StringResourceIds.analyticsCategoryEditAddress,
                    StringResourceIds.analyticsActionSaveMailingAddress,
                    StringResourceIds.analyticsLabelSaveMailingAddress
            )
        } else {
            analyticsService.trackResourceEvent(
                    StringResourceIds.analyticsCategoryEditAddress,
                    StringResourceIds.analyticsActionSaveAddress,
                    StringResourceIds.analyticsLabelSaveAddress
            )
        }
        verifyAddress()
    }

    fun resolveState() {
        // Blank state text falls back to State.VIC; otherwise the text is parsed with
        // State.valueOf. setState only stores blank text or a name valueOf accepts, so text set
        // through it parses here.
        val stateName = state.takeIf { !it.isBlank() }
        val state = stateName?.let { State.valueOf(it.toString()) } ?: State.VIC
        stateResult.value = state
    }

    /**
     * Same order as the other trimming focus handlers: trim, rebind, then let the validator react.
     */
    fun setSuburbFocus(hasFocus: Boolean) {
        suburbField.value = suburbField.value.trim()
        notifyChange()
        suburbField.onFocusChanged(hasFocus)
    }

    fun clearAddressFields() {
        setAddressLine1("")
        setAddressLine2("")
        setSuburb("")
        setPostcode("")
        // Blank text passes setState's check, so the state field is emptied rather than rejected.
        setState("")
    }

    /**
     * Runs after the copy option changes. When it is on, the method copies the primary address and
     * hides the form; when it is off, it empties the fields and shows the form. Every binding is
     * then refreshed and the save button rechecked.
     */
    fun loadAddresses() {
        if (copyFromPrimary.get() == true) {
            fillFromPrimaryAddress()
            showPrimaryFields()
        } else {
            clearAddressFields()
            hidePrimaryFields()
        }
        notifyChange()
        updateSaveEnabled()
    }

    /**
     * Each setter writes its validator, rechecks save and notifies bindings. updateSaveEnabled can
     * read editType and addresses, so setters rely on setup having run.
     */
    fun setAddressLine1(value: CharSequence) {
        addressLine1Field.value = value
        updateSaveEnabled()
        notifyFieldChanged()
    }

    fun setAddressLine2(value: CharSequence) {
        addressLine2Field.value = value
        updateSaveEnabled()
        notifyFieldChanged()
    }

    /**
     * Assigns the lateinit fields before calling any setter, because each setter's save check can
     * read them. A primary edit fills the form from the primary address. A mailing edit fills it
     * from the mailing address only when the two differ, leaving it empty otherwise, and sets the
     * mailing flag and type title.
     */
    fun setup(addresses: Addresses, editType: AddressType, accountId: String) {
        this.accountId = accountId
        this.addresses = addresses
        this.editType = editType

        if (editType != AddressType.MAILING_ADDRESS) {
            analyticsService.trackScreenById(StringResourceIds.analyticsScreenEditAddress)
            setAddressLine1(addresses.primaryAddress.addressLine1!!)
            setAddressLine2(addresses.primaryAddress.addressLine2!!)
            setSuburb(addresses.primaryAddress.suburb!!)
            setState(addresses.primaryAddress.state!!)
            setPostcode(addresses.primaryAddress.postcode!!)
            if (addresses.addressesMatch()) {
                // addressesMatch is only ever set to true, here and in the mailing branch, and is
                // never reset in this class.
                addressesMatch = true
            }
            titleText.set(resources.getText(StringResourceIds.editAddressTitle))
        } else {
            analyticsService.trackScreenById(StringResourceIds.analyticsScreenEditMailingAddress)
            if (!addresses.addressesMatch()) {
                setAddressLine1(addresses.mailAddress.addressLine1!!)
                setAddressLine2(addresses.mailAddress.addressLine2!!)
                setSuburb(addresses.mailAddress.suburb!!)
                setState(addresses.mailAddress.state!!)
                setPostcode(addresses.mailAddress.postcode!!)
            } else {
                addressesMatch = true
            }
            isMailingEditing.set(true)
            addressTypeTitle.set(getAddressTypeTitle())
            titleText.set(resources.getText(StringResourceIds.editMailingAddressTitle))
        }
    }

    fun setPostcode(value: CharSequence) {
        postcodeField.value = value
        updateSaveEnabled()
        notifyFieldChanged()
    }

    fun setStateFromEnum(stateInput: State) {
        // The enum's abbreviation goes through setState, which empties the field if the
        // abbreviation isn't a name State.valueOf accepts; notifyChange then refreshes every
        // binding.
        setState(stateInput.abbreviation)
        updateSaveEnabled()
        notifyChange()
    }

    fun setState(value: CharSequence) {
        // Example: "VIC" parses and is stored. Text that State.valueOf rejects throws
        // IllegalArgumentException, so the field is emptied and property id 7 notified. Blank text
        // is stored as it is.
        val stateValid = value.isBlank() || try {
            State.valueOf(value.toString())
            true
        } catch (e: IllegalArgumentException) {
            false
        }
        if (!stateValid) {
            stateField.value = ""
            notifyPropertyChanged(7)
        } else {
            stateField.value = value
        }
        updateSaveEnabled()
        notifyFieldChanged()
    }

    fun setSuburb(value: CharSequence) {
        suburbField.value = value
        updateSaveEnabled()
        notifyFieldChanged()
    }

    // When the user selects an address from the suggested addresses, save it.
    fun onAddressSelected(addressToSave: Address) {
        // The tracked event depends on the mailing flag. currentAddress then comes from the chosen
        // suggestion with nulls turned into empty strings, and saving starts at once without the
        // confirm dialog.
        if (isMailingEditing.get() == true) {
            analyticsService.trackResourceEvent(
                    StringResourceIds.analyticsCategoryEditAddress,
                    StringResourceIds.analyticsActionSelectMailingAddress,
                    StringResourceIds.analyticsLabelSelectMailingAddress
            )
        } else {
            analyticsService.trackResourceEvent(
                    StringResourceIds.analyticsCategoryEditAddress,
                    StringResourceIds.analyticsActionSelectAddress,
                    StringResourceIds.analyticsLabelSelectAddress
            )
        }
        currentAddress = withNonNullFields(addressToSave)
        saveAddress()
    }

    fun setAddressLine1Focus(hasFocus: Boolean) {
        addressLine1Field.value = addressLine1Field.value.trim()
        notifyChange()
        addressLine1Field.onFocusChanged(hasFocus)
    }

    fun setPostcodeFocus(hasFocus: Boolean) {
        // The postcode isn't trimmed on focus change, unlike the other handled fields; only its
        // validator is told.
        postcodeField.onFocusChanged(hasFocus)
    }
}
