/*
 * Holds the signup answers a user builds up step by step and tells the screen which step to show
 * next. Each save method stores one section into signUpDetails, clears the sections that depend on
 * it, and emits a FlowEvent through the single-event events stream. The payment save emits
 * ExecuteSignUpFlow with everything collected so far. initialize must run before any method that
 * reads productType, homeState or openingFee, because those lateinit fields are set only there.
 * buildSavedState and SavedState carry the progress across process death, and initialize restores
 * from that state in place of fresh selections.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails

import account.analytics.ForgotUsernameAnalytics
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calviren.citylink.R
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressVerificationOptions
import com.calviren.citylink.features.signup.domain.model.signupdetails.LoginDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.PaymentDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.PersonalDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.SignUpDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.VehicleAndTagDetails
import com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsViewModel.PaymentMethodChoice
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktdomain.model.ProductType.GalileoProductType
import com.calviren.lib.linktdomain.model.ProductType.GalileoProductType.Postpaid
import com.calviren.lib.linktdomain.model.ProductType.GalileoProductType.Prepaid
import com.calviren.lib.linktdomain.model.toTenant
import java.math.BigDecimal
import ui2.SingleEventLiveData
import dialog.DialogHelper
import messages.DismissListener
import app.signup.domain.SignUpUseCase

internal class SignUpDetailsViewModel(
    private val accountSignUpRepo: SignUpUseCase,
    private val forgotUserNameAndPasswordAnalytics: ForgotUsernameAnalytics
) : ViewModel() {
    /**
     * Guards initialize so later calls return at once and never overwrite progress already made.
     */
    private var initialised = false

    /** Emits events to tell the flow where to navigate to. */
    private val mutableEvents = SingleEventLiveData<FlowEvent>()
    val events: LiveData<FlowEvent> = mutableEvents

    /**
     * Written only by updateContinueState; true only while the top-up step is the last event and a
     * card or direct debit was detected.
     */
    private val mutableTopUpVisible = MutableLiveData<Boolean>()
    val topUpVisible: LiveData<Boolean> = mutableTopUpVisible

    private val mutablePostpaidVisible = MutableLiveData<Boolean>()
    val postpaidVisible: LiveData<Boolean> = mutablePostpaidVisible

    private val mutableMessage = SingleEventLiveData<Message>()
    val message: LiveData<Message> = mutableMessage

    /**
     * The signup details provided. This happens progressively based on what the user has reached step wise
     * in signing up.
     */
    var signUpDetails: SignUpDetails = SignUpDetails()
        private set
    /**
     * Assigned only through initialize, by resetState or restoreState; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productType: GalileoProductType
        private set
    lateinit var openingFee: BigDecimal
        private set
    lateinit var homeState: State
        private set

    private fun resetState(homeState: State, productType: GalileoProductType, openingFee: BigDecimal) {
        this.homeState = homeState
        this.productType = productType
        this.openingFee = openingFee

        // We don't want to keep this info
        signUpDetails.loginDetails = null
    }

    /**
     * Selects the tenant for the saved home state in the use case before the fields are restored.
     * Unlike resetState, any loginDetails inside the saved details are kept.
     */
    private fun restoreState(savedState: SavedState) {
        accountSignUpRepo.selectTenant(savedState.homeState.toTenant())
        homeState = savedState.homeState
        productType = savedState.productType
        signUpDetails = savedState.signUpDetails
        openingFee = savedState.openingFee
    }

    /**
     * Acts only for prepaid products whose top-up uses a credit card: it drops payment details,
     * shows the card error dialog and returns to the top-up step. Postpaid products and other
     * payment methods leave everything unchanged.
     */
    fun clearCreditCardPayment() {
        if (productType !is Prepaid) return
        if (signUpDetails.topUpDetails?.paymentMethod is CreditCard) {
            signUpDetails.paymentDetails = null

            mutableMessage.value = DialogHelper.creditCardPaymentErrorMessage()

            mutableEvents.value = FlowEvent.ShowTopUpStep
        }
    }

    /**
     * When savedState is non-null, selectedHomeState, selectedProduct and openingFee are ignored
     * and the saved values win.
     */
    fun initialize(savedState: SavedState?, selectedHomeState: State, selectedProduct: GalileoProductType, openingFee: BigDecimal) {
        if (initialised) return

        initialised = true
        savedState?.let {
            restoreState(it)
        } ?: run {
            resetState(selectedHomeState, selectedProduct, openingFee)
        }
    }

    fun clearVehicleDetails() {
        signUpDetails.vehicleAndTagDetails = null
        mutableEvents.value = FlowEvent.ShowVehicleStep
    }

    fun showAddressVerification(addressVerificationOptions: AddressVerificationOptions) {
        // postValue delivers the event later on the main thread and may be called from any thread;
        // until it lands, events.value still holds the previous event. The other emitters set
        // value directly and so must run on the main thread.
        mutableEvents.postValue(FlowEvent.VerifyAddressDetailsFlow(addressVerificationOptions))
    }

    /**
     * Unlike completeAddressDetails, this emits no navigation event.
     */
    fun saveAddressDetails(addressDetails: AddressDetails) {
        // Save the details
        signUpDetails.addressDetails = addressDetails

        // A change to the address details resets the vehicle and tag details.
        signUpDetails.vehicleAndTagDetails = null
    }

    /**
     * OK emits ShowLeaveDialog, STAY does nothing, and a dismissal records trackLeaveSignUp. The
     * confirmation is tracked as soon as the prompt is posted, before the user picks an action.
     */
    fun showLeaveDialog() {
        mutableMessage.value = Message.Prompt.Builder()
            .id(6)
            .title(R.string.sign_up_leave_title)
            .message(R.string.sign_up_leave_message)
            .actions(
                CallToAction.ActionBlock(
                    title = Textual.Res(R.string.common_ok_uppercase),
                    args = mapOf("content" to "Leave sign up flow")
                ) {
                    mutableEvents.value = FlowEvent.ShowLeaveDialog
                },
                CallToAction.ActionBlock(
                    title = Textual.Res(R.string.s_t_a_y_text),
                    args = mapOf("content" to "Leave sign up flow")
                ) {},
                DismissListener { forgotUserNameAndPasswordAnalytics.trackLeaveSignUp() }
            )
            .build()
        forgotUserNameAndPasswordAnalytics.trackLeaveSignUpConfirmation()
    }

    fun saveLoginDetails(loginDetails: LoginDetails) {
        // Changing login details forces personal details to be entered again.
        signUpDetails.loginDetails = loginDetails
        signUpDetails.personalDetails = null
        mutableEvents.postValue(FlowEvent.ShowPersonalDetailsStep)
    }

    fun savePaymentDetails(paymentDetails: PaymentDetails, methodChoice: PaymentMethodChoice) {
        signUpDetails.paymentDetails = paymentDetails
        // The event holds this same signUpDetails instance, not a copy, so later field changes on
        // it are visible through the event.
        mutableEvents.value = FlowEvent.ExecuteSignUpFlow(productType, signUpDetails, openingFee, methodChoice)
    }

    fun savePersonalDetails(personalDetails: PersonalDetails) {
        signUpDetails.personalDetails = personalDetails
        signUpDetails.addressDetails = null
        // continueToAddress is always false here. useBusinessName is read from the personal
        // details stored just above, so isUseBusinessName cannot throw at this point.
        mutableEvents.value = FlowEvent.PersonalDetailsStep(
            continueToAddress = false,
            homeState = homeState,
            useBusinessName = isUseBusinessName()
        )
    }

    fun saveTopUpDetails(topUpDetails: TopUpDetails) {
        signUpDetails.topUpDetails = topUpDetails
        // A new top-up choice invalidates earlier payment details; the flow then moves to the
        // postpaid step.
        signUpDetails.paymentDetails = null
        mutableEvents.value = FlowEvent.ShowPostpaidStep
    }

    fun saveVehicleAndTagDetails(vehicleAndTagDetails: VehicleAndTagDetails) {
        signUpDetails.vehicleAndTagDetails = vehicleAndTagDetails

        // New vehicle details reset the payment and top-up choices.
        signUpDetails.paymentDetails = null
        signUpDetails.topUpDetails = null

        // As an expression, this when must cover every GalileoProductType: any Prepaid value goes
        // to top-up, and Postpaid skips straight to the postpaid step.
        mutableEvents.value = when (productType) {
            is Prepaid -> FlowEvent.ShowTopUpStep
            Postpaid -> FlowEvent.ShowPostpaidStep
        }
    }

    /**
     * Same storing and clearing as saveAddressDetails, but it also emits ShowAddressStep.
     */
    fun completeAddressDetails(addressDetails: AddressDetails) {
        signUpDetails.addressDetails = addressDetails
        signUpDetails.vehicleAndTagDetails = null

        mutableEvents.value = FlowEvent.ShowAddressStep
    }

    /**
     * Updates the visibility states for the current step.
     */
    fun updateContinueState(creditCardDetected: Boolean, directDebitDetected: Boolean) {
        // Decides from the last event emitted. For example, after saveTopUpDetails the last event
        // is ShowPostpaidStep, so creditCardDetected=true with directDebitDetected=false makes
        // postpaidVisible true and topUpVisible false. Any other last event hides both.
        val currentStep = mutableEvents.value
        when {
            currentStep == FlowEvent.ShowPostpaidStep -> {
                mutablePostpaidVisible.value = creditCardDetected || directDebitDetected
                mutableTopUpVisible.value = false
            }

            currentStep == FlowEvent.ShowTopUpStep -> {
                mutableTopUpVisible.value = creditCardDetected || directDebitDetected
                mutablePostpaidVisible.value = false
            }

            else -> {
                mutableTopUpVisible.value = false
                mutablePostpaidVisible.value = false
            }
        }
    }

    /**
     * Needs initialize to have run, since it reads all three lateinit fields.
     */
    fun buildSavedState(): SavedState {
        return SavedState(homeState, productType, signUpDetails, openingFee)
    }

    /**
     * Throws while personal details are absent, for instance right after saveLoginDetails has
     * cleared them.
     */
    fun isUseBusinessName(): Boolean {
        val personalDetails = signUpDetails.personalDetails
            ?: throw IllegalArgumentException("Personal details must be completed first")
        return personalDetails.useBusinessNameChecked
    }

    sealed class FlowEvent {
        object ShowLeaveDialog : FlowEvent()
        object ShowAddressStep : FlowEvent()
        object ShowPersonalDetailsStep : FlowEvent()
        object ShowVehicleStep : FlowEvent()
        object ShowTopUpStep : FlowEvent()
        object ShowPostpaidStep : FlowEvent()
        data class ExecuteSignUpFlow(val productType: GalileoProductType,
                                     val signUpDetails: SignUpDetails,
                                     val openingFee: BigDecimal,
                                     val paymentMethodChoice: PaymentMethodChoice) : FlowEvent()

        /**
         * Not a data class, so two instances with equal fields compare unequal.
         */
        class PersonalDetailsStep(
            val continueToAddress: Boolean,
            val homeState: State,
            val useBusinessName: Boolean
        ) : FlowEvent()

        data class VerifyAddressDetailsFlow(val addressVerificationOptions: AddressVerificationOptions) : FlowEvent()
    }

    /**
     * Snapshot of everything initialize needs to resume the flow.
     */
    data class SavedState(
        val homeState: State,
        val productType: GalileoProductType,
        val signUpDetails: SignUpDetails,
        val openingFee: BigDecimal
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in a fixed order: home state name, product type, the details' own
         * parcel form, then the fee. SavedStateCreator must read them back in exactly that order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(homeState.name)
            out.writeSerializable(productType)
            signUpDetails.writeToParcel(out, flags)
            out.writeSerializable(openingFee)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                // State.valueOf throws IllegalArgumentException if the stored name matches no
                // State constant. The casts throw ClassCastException if the parcel holds other
                // types.
                return SavedState(
                    homeState = State.valueOf(parcel.readString()!!),
                    productType = parcel.readSerializable() as GalileoProductType,
                    signUpDetails = SignUpDetails.CREATOR.createFromParcel(parcel),
                    openingFee = parcel.readSerializable() as BigDecimal
                )
            }

            /**
             * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
             * expects.
             */
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
