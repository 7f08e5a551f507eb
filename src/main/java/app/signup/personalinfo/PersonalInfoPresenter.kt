/*
 * Turns the sign-up form's field-change streams into per-field validation states, a submit-enabled
 * flag and an auto-filled username preview. On each Next click it checks the chosen username with
 * the SignUpGateway and emits the assembled PersonalInformation only when that check succeeds with
 * true. Each field's validation stream is shared and cached, so the per-field state and the submit
 * flag read the same results. bindFormStreams builds every stream fresh from the view's inputs and
 * keeps nothing in fields, and the view reads the results through the returned
 * PersonalInfoFormState.
 */
package app.signup.personalinfo

import app.form.state.EditTextFieldState
import app.form.state.FieldValidationState
import app.messaging.LifecycleCallbacks
import app.rx.wrapInResultWithLoading
import app.signup.tenanturl.ProductValidator
import app.ui.navigation.AnalyticsTracker
import app.ui.navigation.MessageDisplay
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function7
import io.reactivex.functions.Function
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.signuplegacy.PersonalInformation
import com.calviren.citylink.domain.model.validation.ValidationResult
import com.calviren.lib.core.domain.model.Resource
import errors.ErrorMessageMapper
import gateway.SignUpGateway
import io.reactivex.Observable

class PersonalInfoPresenter(
    private val validator: ProductValidator,
    private val userManagementRepository: SignUpGateway,
    private val errorMessageResolver: ErrorMessageMapper,
    private val uiService: MessageDisplay,
    private val analyticsService: AnalyticsTracker,
) : LifecycleCallbacks {

    /**
     * Groups the outputs of the username availability check, all derived from one shared result
     * stream.
     */
    class UsernameCheckState(
        val showLoading: Observable<Boolean>,
        val onUsernameTaken: Observable<Boolean>,
        val onError: Observable<Throwable>,
    )

    /**
     * Everything the view subscribes to after bindFormStreams, and showAutoEnteredUsername is the
     * checkbox input stream passed straight through.
     */
    class PersonalInfoFormState(
        val firstNameValidationState: Observable<FieldValidationState>,
        val lastNameValidationState: Observable<FieldValidationState>,
        val emailValidationState: Observable<FieldValidationState>,
        val mobileNumberValidationState: Observable<FieldValidationState>,
        val usernameValidationState: Observable<FieldValidationState>,
        val showAutoEnteredUsername: Observable<Boolean>,
        val autoEnteredUsername: Observable<String>,
        val submitEnabled: Observable<Boolean>,
        val finishedEvents: Observable<PersonalInformation>,
        val usernameValidationViewModel: UsernameCheckState
    )

    /**
     * Used with map rather than filter, so every result becomes true for Loading and false for
     * anything else.
     */
    private object LoadingFilter : Function1<Resource<Boolean>, Boolean> {
        override fun invoke(resource: Resource<Boolean>) = resource is Resource.Loading
    }

    /**
     * Matches a Success whose data is false; a Success with null data throws here.
     */
    private object SuccessfulFalseFilter : Function1<Resource<Boolean>, Boolean> {
        override fun invoke(resource: Resource<Boolean>) =
            resource is Resource.Success && !resource.data!!
    }

    /**
     * Matches a Success whose data is true, so only these results end the step.
     */
    private object SuccessfulTrueFilter : Function1<Resource<Boolean>, Boolean> {
        override fun invoke(resource: Resource<Boolean>) =
            resource is Resource.Success && resource.data!!
    }

    /**
     * Unwraps the Boolean of a result already known to be a Success; null data would throw.
     */
    private object SuccessDataSelector : Function1<Resource<Boolean>, Boolean> {
        override fun invoke(resource: Resource<Boolean>) = resource.data!!
    }

    /**
     * Pulls the Throwable out of a failed check so the view receives a plain error.
     */
    private object ErrorCauseSelector : Function1<Resource.Error<*>, Throwable> {
        override fun invoke(error: Resource.Error<*>) = error.cause
    }

    // True only when every field validation is valid
    private class ValidationsAllValidCombiner : Function<Array<Any>, Boolean> {
        /**
         * combineLatest over a list hands values as Array<Any>, so each one is cast back to
         * ValidationResult.
         */
        override fun apply(validations: Array<Any>): Boolean {
            return validations.asList().all { (it as ValidationResult).valid }
        }
    }

    /**
     * Drops the click's Unit and keeps the form snapshot taken at the moment of the click.
     */
    private class PersonalInfoSelector :
        BiFunction<Unit, PersonalInformation, PersonalInformation> {
        override fun apply(unit: Unit, personal: PersonalInformation) = personal
    }

    /**
     * Drops the availability result, which is already known to be true when this runs.
     */
    private class VerificationPersonalInfoSelector :
        BiFunction<Resource<Boolean>, PersonalInformation, PersonalInformation> {
        override fun apply(isUsernameAlreadyTaken: Resource<Boolean>, personal: PersonalInformation) =
            personal
    }

    /**
     * Applied to email changes, so the auto-entered username preview mirrors the email text.
     */
    private object UsernameTextExtractor : Function1<EditTextFieldState, String> {
        override fun invoke(editTextFieldState: EditTextFieldState) = editTextFieldState.value
    }

    /**
     * Maps the throwable to a user-facing message through ErrorMessageMapper and shows it as a
     * generic message.
     */
    fun showError(throwable: Throwable) {
        uiService.showGenericMessage(errorMessageResolver.toMessage(throwable))
    }

    fun trackSignUpStep() {
        analyticsService.trackResourceEvent(
            StringResourceIds.signUpEventCategory,
            StringResourceIds.signUpEventAction,
            StringResourceIds.signUpEventLabel
        )
    }

    /**
     * Expects all eight inputs from the view; outputs that combine several inputs stay silent
     * until each of their sources has emitted at least once.
     */
    fun bindFormStreams(
        titleChanges: Observable<EditTextFieldState>,
        firstNameChanges: Observable<EditTextFieldState>,
        lastNameChanges: Observable<EditTextFieldState>,
        emailChanges: Observable<EditTextFieldState>,
        emailAsUsernameCheckedChanges: Observable<Boolean>,
        usernameChanges: Observable<EditTextFieldState>,
        mobileNumberChanges: Observable<EditTextFieldState>,
        nextClicks: Observable<Unit>
    ): PersonalInfoFormState {
        // Each field validation maps the raw text through the validator and drops a result equal
        // to the previous one. share().cache() lets the field state and the submit flag both
        // subscribe while the validator runs once per change.
        val firstNameValidations = firstNameChanges.map {
            validator.validatePhoneNumber(it.value)
        }.distinctUntilChanged().share().cache()
        val lastNameValidations = lastNameChanges.map {
            validator.validateMobileNumber(it.value)
        }.distinctUntilChanged().share().cache()
        val emailValidations = emailChanges.map {
            validator.validateEmail(it.value)
        }.distinctUntilChanged().share().cache()
        val mobileNumberValidations = mobileNumberChanges.map {
            validator.validateName(it.value)
        }.distinctUntilChanged().share().cache()
        // The username is always valid while the email is used as username
        val usernameValidations =
            Observable.combineLatest(
                usernameChanges,
                emailAsUsernameCheckedChanges,
                BiFunction<EditTextFieldState, Boolean, ValidationResult> { username, isCheckSame ->
                    if (isCheckSame) {
                        ValidationResult.valid()
                    } else {
                        validator.validateTagCompliance(username.value)
                    }
                }).distinctUntilChanged().share().cache()

        // Also combined with the raw changes so the state re-emits when only the text or dirty
        // flag changes and the validation result stays the same.
        val firstNameValidationState = Observable.combineLatest(
            firstNameValidations,
            firstNameChanges,
            BiFunction<ValidationResult, EditTextFieldState, FieldValidationState> { validation, state ->
                buildValidationState(validation, state)
            })
        val lastNameValidationState = Observable.combineLatest(
            lastNameValidations,
            lastNameChanges,
            BiFunction<ValidationResult, EditTextFieldState, FieldValidationState> { validation, state ->
                buildValidationState(validation, state)
            })
        val emailValidationState = Observable.combineLatest(
            emailValidations,
            emailChanges,
            BiFunction<ValidationResult, EditTextFieldState, FieldValidationState> { validation, state ->
                buildValidationState(validation, state)
            })
        val usernameValidationState = Observable.combineLatest(
            usernameValidations,
            usernameChanges,
            BiFunction<ValidationResult, EditTextFieldState, FieldValidationState> { validation, state ->
                buildValidationState(validation, state)
            })
        val mobileNumberValidationState = Observable.combineLatest(
            mobileNumberValidations,
            mobileNumberChanges,
            BiFunction<ValidationResult, EditTextFieldState, FieldValidationState> { validation, state ->
                buildValidationState(validation, state)
            })

        // Emits the email text on every email change, whether or not the checkbox is ticked.
        val useEmailForCitylinkUsernameChanged = emailChanges.map(UsernameTextExtractor::invoke)

        // Emits only after all five validations have a value; four valid fields and an invalid
        // username give false.
        val submitEnabled =
            Observable.combineLatest(
                listOf(
                    firstNameValidations,
                    lastNameValidations,
                    emailValidations,
                    usernameValidations,
                    mobileNumberValidations
                ), ValidationsAllValidCombiner()
            )

        // Waits for all seven inputs, title included, before the first snapshot exists.
        val formValue = Observable.combineLatest(
            titleChanges,
            firstNameChanges,
            lastNameChanges,
            emailChanges,
            emailAsUsernameCheckedChanges,
            usernameChanges,
            mobileNumberChanges,
            Function7<EditTextFieldState, EditTextFieldState, EditTextFieldState, EditTextFieldState, Boolean,
                    EditTextFieldState, EditTextFieldState, PersonalInformation> { title, firstName, lastName, email, useEmailAsUsername, username, mobileNumber ->
                createPersonalInformation(
                    title,
                    firstName,
                    lastName,
                    email,
                    useEmailAsUsername,
                    username,
                    mobileNumber
                )
            })

        // withLatestFrom drops clicks made before formValue has a snapshot. flatMap below starts
        // one check per click, so quick double clicks run two checks whose results arrive in
        // completion order.
        val nextButtonClicked = nextClicks.withLatestFrom(formValue, PersonalInfoSelector())

        // Checks the chosen username with the repository on each Next click
        val usernameTaken =
            nextButtonClicked.flatMap { userManagementRepository.isUsernameAvailable(it.username).wrapInResultWithLoading() }.share().cache()
        // Starts with false so the view has an initial value. A check that yields Loading then
        // Success(true) gives false, true, false.
        val showLoading = Observable.just(false).concatWith(usernameTaken.map(LoadingFilter::invoke))
        // Fires when the check answers false, and the value it carries is that false.
        val onUsernameTaken = usernameTaken.filter(SuccessfulFalseFilter::invoke).map(SuccessDataSelector::invoke)
        // Each Error result from the gateway call becomes its cause.
        val onError = usernameTaken.ofType(Resource.Error::class.java).map(ErrorCauseSelector::invoke)

        // Takes the latest form snapshot when the answer arrives, so edits made during the check
        // are included.
        val finishedEvents = usernameTaken.filter(SuccessfulTrueFilter::invoke)
            .withLatestFrom(formValue, VerificationPersonalInfoSelector())

        return PersonalInfoFormState(
            firstNameValidationState,
            lastNameValidationState,
            emailValidationState,
            mobileNumberValidationState,
            usernameValidationState,
            emailAsUsernameCheckedChanges,
            useEmailForCitylinkUsernameChanged,
            submitEnabled,
            finishedEvents,
            UsernameCheckState(showLoading, onUsernameTaken, onError)
        )
    }


    /**
     * The error text is shown only for an invalid and dirty field. An invalid field not yet
     * touched gets "" and shows no error. An invalid dirty field with a null errorMessage also
     * gets "".
     */
    private fun buildValidationState(
        validation: ValidationResult,
        state: EditTextFieldState
    ) = FieldValidationState(
        state.value,
        validation.valid,
        if (!validation.valid &&
            state.isDirty)
            validation.errorMessage ?: ""
        else
            ""
    )

    /**
     * A blank title becomes null. With the checkbox ticked, the email text replaces whatever was
     * typed as the username.
     */
    private fun createPersonalInformation(
        title: EditTextFieldState,
        firstName: EditTextFieldState,
        lastName: EditTextFieldState,
        email: EditTextFieldState,
        useEmailAsCitylinkUsername: Boolean,
        username: EditTextFieldState,
        mobileNumber: EditTextFieldState
    ) = PersonalInformation(
        title = title.value.ifBlank { null },
        firstName = firstName.value,
        lastName = lastName.value,
        email = email.value,
        username = if (useEmailAsCitylinkUsername) {
            email.value
        } else {
            username.value
        },
        mobileNumber = mobileNumber.value
    )
}
