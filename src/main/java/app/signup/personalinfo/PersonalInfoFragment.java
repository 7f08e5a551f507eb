/*
 * Fragment for the personal-information sign-up form: it fills the fields from a
 * PersonalInformation parcel, streams field changes into PersonalInfoPresenter and renders what
 * the presenter sends back. The parcel comes from saved state or from Factory.newInstance
 * arguments, both under the key "state", and waits in pendingInformation until onViewCreated can
 * write it into the views. onViewStateRestored turns the inputs and the Next button into
 * observables for bindFormStreams, and bindInputs subscribes the returned outputs to error labels,
 * visibility, button state, dialogs and the result stream until onDestroyView disposes them. Each
 * finished form is kept in latestInformation for saved state and published through
 * getResultObservable.
 */
package app.signup.personalinfo;

import app.binding.RegistrationFormBinding;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.LayoutIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.signuplegacy.PersonalInformation;
import com.calviren.citylink.presentation.framework.fragment.ContentFragment;

import app.di.injectors.FragmentInjector;
import app.common2.FilterableArrayAdapter;
import app.form.state.EditTextFieldState;
import app.form.state.FieldValidationState;
import app.messaging.LifecycleCallbacks;
import app.resources3.DropdownResources;
import app.signup.analytics.SignUpAnalyticsTracker;
import app.ui.keyboard.BackPressHandler;
import app.ui.navigation.AnalyticsTracker;

import edittext.EditTextBindings;

import form.FieldStateBinder;
import form.TextInputErrors;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class PersonalInfoFragment extends ContentFragment implements BackPressHandler {
  public static final int $stable = 8;
  public static final Factory Companion = new Factory(null);

  // Information from saved state or arguments, applied to the form once the view exists.
  private PersonalInformation pendingInformation;

  // Last information the form produced; saved with the instance state.
  private PersonalInformation latestInformation;
  /**
   * Receives each finished PersonalInformation from LatestInformationHandler; outside callers
   * reach it only through resultObservable.
   */
  private PublishSubject<PersonalInformation> resultSubject;

  /**
   * resultSubject wrapped by hide(), so holders of getResultObservable cannot cast it back to a
   * subject and push values themselves.
   */
  private Observable<PersonalInformation> resultObservable;
  /**
   * Title dropdown entries, loaded from resources on the first getTitles call rather than in the
   * constructor, because getResources throws until the fragment is attached.
   */
  private final kotlin.Lazy titles$delegate;

  /**
   * Subscriptions made in bindInputs; null until the first bind, which is why onDestroyView checks
   * it before disposing.
   */
  private io.reactivex.disposables.CompositeDisposable disposables;
  private RegistrationFormBinding binding;

  public SignUpAnalyticsTracker legacySignUpAnalytics;

  /**
   * Set by PersonalInfoFragmentInjector.setPresenter and read through getPresenter, which throws
   * UninitializedPropertyAccessException while it is still null.
   */
  public PersonalInfoPresenter presenter;

  public AnalyticsTracker validator;

  /**
   * Runs on each username-taken event; the Boolean value is ignored, so every emission shows the
   * alert dialog.
   */
  class AlertRequestHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    AlertRequestHandler() {
      super(1);
    }

    public final void handle(Boolean bool) {
      PersonalInfoFragment.access$onAlertRequested(PersonalInfoFragment.this);
    }

    @Override
    public Object invoke(Object p0) {
      handle((Boolean) p0);
      return Unit.INSTANCE;
    }
  }

  /**
   * Handles each finished form: it stores the form for onSaveInstanceState first, then publishes
   * it on resultSubject, so saved state already holds any value that subscribers have received.
   */
  class LatestInformationHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    LatestInformationHandler() {
      super(1);
    }

    public final void handle(PersonalInformation information) {
      PersonalInfoFragment.access$setLatestInformation$p(PersonalInfoFragment.this, information);
      PersonalInfoFragment.access$getResultSubject$p(PersonalInfoFragment.this).onNext(information);
    }

    @Override
    public Object invoke(Object p0) {
      handle((PersonalInformation) p0);
      return Unit.INSTANCE;
    }
  }

  /**
   * Lazy initializer for titles$delegate; it reads the titles string array once, and Kotlin's lazy
   * returns that same cached array on later calls.
   */
  class TitlesInitializer extends kotlin.jvm.internal.Lambda<String[]> implements kotlin.jvm.functions.Function0<String[]> {
    TitlesInitializer() {
      super(0);
    }

    @Override
    public final String[] invoke() {
      return PersonalInfoFragment.this.getResources().getStringArray(LayoutIds.titles);
    }
  }

  public PersonalInfoFragment() {
    PublishSubject<PersonalInformation> subject = PublishSubject.create();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subject, "create<PersonalInformation>()");
    this.resultSubject = subject;
    Observable<PersonalInformation> observable = this.resultSubject.hide();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "resultSubject.hide()");
    this.resultObservable = observable;
    this.titles$delegate = kotlin.LazyKt.lazy(new TitlesInitializer());
  }

  private final String[] getTitles() {
    return (String[]) this.titles$delegate.getValue();
  }

  /**
   * Writes every field of information into the views; it needs binding, so it throws
   * UninitializedPropertyAccessException if called before onCreateView.
   */
  private final void fillForm(PersonalInformation information) {
    RegistrationFormBinding registrationFormBinding = this.binding;
    if (registrationFormBinding == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      registrationFormBinding = null;
    }

    // The false argument turns filtering off, so setting the title does not pop up the dropdown
    // suggestions.
    registrationFormBinding.spinnerTitle.setText(information.getTitle(), false);
    TextInputEditText editFirstName = registrationFormBinding.editFirstName;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editFirstName, "editFirstName");
    EditTextBindings.setText(editFirstName, information.getFirstName());
    TextInputEditText editLastName = registrationFormBinding.editLastName;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editLastName, "editLastName");
    EditTextBindings.setText(editLastName, information.getLastName());
    TextInputEditText editEmail = registrationFormBinding.editEmail;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editEmail, "editEmail");
    EditTextBindings.setText(editEmail, information.getEmail());
    registrationFormBinding.cbEmailAsUsername.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(information.getEmail(), information.getUsername()));
    TextInputEditText editUsername = registrationFormBinding.editUsername;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editUsername, "editUsername");
    EditTextBindings.setText(editUsername, information.getUsername());
    TextInputEditText editMobileNumber = registrationFormBinding.editMobileNumber;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editMobileNumber, "editMobileNumber");
    EditTextBindings.setText(editMobileNumber, information.getMobileNumber());
  }

  /**
   * Subscribes each output stream of the presenter's form state to its view or handler and gathers
   * all the Disposables into one CompositeDisposable that onDestroyView disposes.
   */
  private final void bindInputs(PersonalInfoPresenter.PersonalInfoFormState formState) {
    RegistrationFormBinding registrationFormBinding = this.binding;
    if (registrationFormBinding == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      registrationFormBinding = null;
    }

    // Size 12 matches the indices 0 to 11 filled below; a new binding needs a bigger array, or its
    // index throws ArrayIndexOutOfBoundsException.
    io.reactivex.disposables.Disposable[] disposableArr = new io.reactivex.disposables.Disposable[12];
    Observable<FieldValidationState> firstNameStates = formState.getFirstNameValidationState();
    TextInputLayout firstNameLayout = registrationFormBinding.firstNameInputLayout;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstNameLayout, "firstNameInputLayout");
    // Each validation stream drives the error shown on its TextInputLayout; the same pattern
    // repeats for last name, email, mobile number and username.
    disposableArr[0] = firstNameStates.subscribe(TextInputErrors.bindError$default(firstNameLayout, false, 1, null));
    Observable<FieldValidationState> lastNameStates = formState.getLastNameValidationState();
    TextInputLayout lastNameLayout = registrationFormBinding.lastNameInputLayout;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastNameLayout, "lastNameInputLayout");
    disposableArr[1] = lastNameStates.subscribe(TextInputErrors.bindError$default(lastNameLayout, false, 1, null));
    Observable<FieldValidationState> emailStates = formState.getEmailValidationState();
    TextInputLayout emailLayout = registrationFormBinding.emailInputLayout;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emailLayout, "emailInputLayout");
    disposableArr[2] = emailStates.subscribe(TextInputErrors.bindError$default(emailLayout, false, 1, null));
    Observable<FieldValidationState> mobileNumberStates = formState.getMobileNumberValidationState();
    TextInputLayout mobileNumberLayout = registrationFormBinding.mobileNumberInputLayout;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mobileNumberLayout, "mobileNumberInputLayout");
    disposableArr[3] = mobileNumberStates.subscribe(TextInputErrors.bindError$default(mobileNumberLayout, false, 1, null));
    Observable<FieldValidationState> usernameStates = formState.getUsernameValidationState();
    TextInputLayout usernameLayout = registrationFormBinding.usernameInputLayout;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(usernameLayout, "usernameInputLayout");
    disposableArr[4] = usernameStates.subscribe(TextInputErrors.bindError$default(usernameLayout, false, 1, null));
    Observable<Boolean> showAutoEnteredUsername = formState.getShowAutoEnteredUsername();
    // The username toggle goes through UsernameVisibilityToggler, which ends in this fragment's
    // toggleUsernameVisibility.
    UsernameVisibilityToggler usernameVisibilityToggler = new UsernameVisibilityToggler(this);
    disposableArr[5] = showAutoEnteredUsername.subscribe(value -> dispatchUsernameToggle(usernameVisibilityToggler, value));
    Observable<String> autoEnteredUsername = formState.getAutoEnteredUsername();
    TextInputEditText autoEnteredUsernameTextView = registrationFormBinding.editAutoEnteredUsername;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(autoEnteredUsernameTextView, "editAutoEnteredUsername");
    // Auto-entered username text is written straight into editAutoEnteredUsername through
    // TextSetter.
    TextSetter textSetter = new TextSetter(autoEnteredUsernameTextView);
    disposableArr[6] = autoEnteredUsername.subscribe(value -> dispatchUsernameText(textSetter, value));
    Observable<Boolean> submitEnabled = formState.getSubmitEnabled();
    MaterialButton materialButton = registrationFormBinding.btnNext;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "btnNext");
    EnabledSetter enabledSetter = new EnabledSetter(materialButton);
    disposableArr[7] = submitEnabled.subscribe(value -> dispatchNextEnabled(enabledSetter, value));
    // This stream and the three after it are moved to the Android main thread before their
    // handlers touch views, the result subject or the dialog; the eight streams above are handled
    // on whatever thread they emit on.
    Observable<PersonalInformation> finishedEvents = formState.getFinishedEvents().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    LatestInformationHandler latestInformationHandler = new LatestInformationHandler();
    disposableArr[8] = finishedEvents.subscribe(value -> dispatchPersonalInfo(latestInformationHandler, value));
    Observable<Boolean> loading = formState.getUsernameValidationViewModel().getShowLoading().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    // While the username check reports loading, footerContainer is shown; VisibilityObserver sets
    // it to GONE otherwise.
    VisibilityObserver visibilityObserver = new VisibilityObserver(registrationFormBinding);
    disposableArr[9] = loading.subscribe(value -> dispatchProgressVisibility(visibilityObserver, value));
    Observable<Boolean> alertRequests = formState.getUsernameValidationViewModel().getOnUsernameTaken().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    // Username-taken events open the alert through AlertRequestHandler and showAlertDialog.
    AlertRequestHandler alertRequestHandler = new AlertRequestHandler();
    disposableArr[10] = alertRequests.subscribe(value -> dispatchDialog(alertRequestHandler, value));
    Observable<Throwable> errors = formState.getUsernameValidationViewModel().getOnError().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    PersonalInfoPresenter presenter = getPresenter();
    // Errors go to the presenter's showError through ExceptionHandler, so the presenter, not the
    // fragment, decides how they are shown.
    ExceptionHandler exceptionHandler = new ExceptionHandler(presenter);
    disposableArr[11] = errors.subscribe(value -> dispatchError(exceptionHandler, value));
    this.disposables = new io.reactivex.disposables.CompositeDisposable(disposableArr);
  }

  /**
   * Each dispatch helper null-checks its handler and passes the emitted value on; the lambdas in
   * bindInputs call these helpers instead of calling the handlers directly.
   */
  private static final void dispatchUsernameToggle(kotlin.jvm.functions.Function1 handler, Object p1) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$tmp0");
    handler.invoke(p1);
  }

  private static final void dispatchUsernameText(kotlin.jvm.functions.Function1 handler, Object p1) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$tmp0");
    handler.invoke(p1);
  }

  private static final void dispatchNextEnabled(kotlin.jvm.functions.Function1 handler, Object p1) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$tmp0");
    handler.invoke(p1);
  }

  private static final void dispatchPersonalInfo(kotlin.jvm.functions.Function1 handler, Object p1) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$tmp0");
    handler.invoke(p1);
  }

  private static final void dispatchProgressVisibility(kotlin.jvm.functions.Function1 handler, Object p1) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$tmp0");
    handler.invoke(p1);
  }

  private static final void dispatchDialog(kotlin.jvm.functions.Function1 handler, Object p1) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$tmp0");
    handler.invoke(p1);
  }

  private static final void dispatchError(kotlin.jvm.functions.Function1 handler, Object p1) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$tmp0");
    handler.invoke(p1);
  }

  /**
   * Switches which of two rows is shown: true shows firstInputLayout and removes
   * usernameInputLayout with GONE, and false does the reverse, so after any call exactly one of
   * the two is visible.
   */
  private final void toggleUsernameVisibility(boolean shouldShow) {
    RegistrationFormBinding registrationFormBinding = this.binding;
    if (registrationFormBinding == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      registrationFormBinding = null;
    }

    if (shouldShow) {
      registrationFormBinding.firstInputLayout.setVisibility(View.VISIBLE);
      registrationFormBinding.usernameInputLayout.setVisibility(View.GONE);
    } else {
      registrationFormBinding.firstInputLayout.setVisibility(View.GONE);
      registrationFormBinding.usernameInputLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onDestroyView() {
    // Disposing here stops every bindInputs subscription from writing into the views of the
    // destroyed view hierarchy.
    super.onDestroyView();
    io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
    }
  }

  @Override
  protected LifecycleCallbacks createPresenter(FragmentInjector component) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "component");
    // Injection runs before getPresenter, which throws UninitializedPropertyAccessException if
    // presenter is still null afterwards.
    component.injectPersonalInfoFragment(this);
    return getPresenter();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Saved state wins over arguments whenever it exists: a saved bundle with no "state" entry
    // (written while latestInformation was null) gives null and does not fall back to the
    // arguments.
    if (bundle == null) {
      bundle = getArguments();
    }

    this.pendingInformation = bundle != null ? bundle.getParcelable("state") : null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The screen view is tracked each time the view is created, so recreating the view tracks it
    // again.
    getLegacySignUpAnalytics().trackScreenViewed();
    RegistrationFormBinding registrationFormBinding = RegistrationFormBinding.inflate(getLayoutInflater(), container, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(registrationFormBinding, "inflate(layoutInflater, container, false)");
    Context requireContext = requireContext();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

    // Fills the spinnerTitle dropdown with the lazily loaded titles, using the shared dropdown
    // item layout.
    FilterableArrayAdapter filterableArrayAdapter = new FilterableArrayAdapter(requireContext, DropdownResources.dropdownItemLayout, getTitles());
    registrationFormBinding.spinnerTitle.setAdapter(filterableArrayAdapter);
    // binding is assigned only here; every other method that reads it throws if this has not run.
    this.binding = registrationFormBinding;
    return registrationFormBinding.getRoot();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    // Only the last finished form is saved; edits that have not produced a finished event are not
    // written under "state".
    Parcelable parcelable = this.latestInformation;
    if (parcelable != null) {
      outState.putParcelable("state", parcelable);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The action bar title is set only when the host is an AppCompatActivity with a support action
    // bar; otherwise this step is skipped.
    FragmentActivity activity = getActivity();
    ActionBar abBar = null;
    AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    if (appCompatActivity != null) {
      abBar = appCompatActivity.getSupportActionBar();
    }
    if (abBar != null) {
      abBar.setTitle(getString(StringResourceIds.personalInfoTitle));
    }
    // pendingInformation is cleared after the first fill, so a later view recreation without a new
    // onCreate does not write the old values again.
    PersonalInformation information = this.pendingInformation;
    if (information != null) {
      fillForm(information);
      this.pendingInformation = null;
    }
  }

  /**
   * Builds the input streams after onViewCreated has filled the form, since the fragment lifecycle
   * calls onViewStateRestored after onViewCreated.
   */
  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    RegistrationFormBinding registrationFormBinding = this.binding;
    if (registrationFormBinding == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      registrationFormBinding = null;
    }

    PersonalInfoPresenter presenter = getPresenter();
    AutoCompleteTextView autoCompleteTextView = registrationFormBinding.spinnerTitle;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "spinnerTitle");
    // share().cache() lets the presenter subscribe to each field stream several times while the
    // view listener is attached once, and later subscribers replay the states already emitted.
    Observable<EditTextFieldState> titleStates = FieldStateBinder.fieldStateChanges(autoCompleteTextView).share().cache();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleStates, "spinnerTitle.state().share().cache()");
    TextInputEditText editFirstName = registrationFormBinding.editFirstName;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editFirstName, "editFirstName");
    Observable<EditTextFieldState> firstNameStates = FieldStateBinder.fieldStateChanges(editFirstName).share().cache();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstNameStates, "editFirstName.state().share().cache()");
    TextInputEditText editLastName = registrationFormBinding.editLastName;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editLastName, "editLastName");
    Observable<EditTextFieldState> lastNameStates = FieldStateBinder.fieldStateChanges(editLastName).share().cache();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastNameStates, "editLastName.state().share().cache()");
    TextInputEditText editEmail = registrationFormBinding.editEmail;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editEmail, "editEmail");
    Observable<EditTextFieldState> emailStates = FieldStateBinder.fieldStateChanges(editEmail).share().cache();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emailStates, "editEmail.state().share().cache()");
    CheckBox checkBox = registrationFormBinding.cbEmailAsUsername;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "cbEmailAsUsername");
    // RxBinding's checkedChanges emits the checkbox's current state on subscription and then each
    // change.
    Observable<Boolean> emailAsUsernameChanges = com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges(checkBox).share().cache();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emailAsUsernameChanges, "cbEmailAsUsername.checkedChanges().share().cache()");
    TextInputEditText editUsername = registrationFormBinding.editUsername;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editUsername, "editUsername");
    Observable<EditTextFieldState> usernameStates = FieldStateBinder.fieldStateChanges(editUsername).share().cache();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(usernameStates, "editUsername.state().share().cache()");
    TextInputEditText editMobileNumber = registrationFormBinding.editMobileNumber;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editMobileNumber, "editMobileNumber");
    Observable<EditTextFieldState> mobileNumberStates = FieldStateBinder.fieldStateChanges(editMobileNumber).share().cache();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mobileNumberStates, "editMobileNumber.state().share().cache()");
    // Each Next click is mapped to Unit, so the submit stream carries the events with no payload.
    MaterialButton materialButton = registrationFormBinding.btnNext;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "btnNext");
    // Argument order must match bindFormStreams' parameters. Six of them share the type
    // Observable<EditTextFieldState>, so a swap still compiles and silently cross-wires fields.
    bindInputs(presenter.bindFormStreams(titleStates, firstNameStates, lastNameStates, emailStates, emailAsUsernameChanges, usernameStates, mobileNumberStates, com.jakewharton.rxbinding2.view.RxView.clicks(materialButton).map(click -> kotlin.Unit.INSTANCE)));
  }

  /**
   * Static bridges that the nested handler classes and UsernameVisibilityToggler use to reach this
   * fragment's private members.
   */
  public static final PublishSubject access$getResultSubject$p(PersonalInfoFragment personalInfoFragment) {
    return personalInfoFragment.resultSubject;
  }

  public static final void access$setLatestInformation$p(PersonalInfoFragment personalInfoFragment, PersonalInformation personalInformation) {
    personalInfoFragment.latestInformation = personalInformation;
  }

  public static final void access$onAlertRequested(PersonalInfoFragment personalInfoFragment) {
    personalInfoFragment.showAlertDialog();
  }

  public static final void access$onUsernameVisibilityChanged(PersonalInfoFragment personalInfoFragment, boolean visible) {
    personalInfoFragment.toggleUsernameVisibility(visible);
  }

  /**
   * Shows the username alert with OkDialogBuilder's single OK button; when the fragment is
   * detached, getContext returns null and no dialog is shown.
   */
  private final void showAlertDialog() {
    Context context = getContext();
    if (context != null) {
      org.jetbrains.anko.AlertBuilder<DialogInterface> alert = org.jetbrains.anko.AndroidDialogsKt.alert(context, StringResourceIds.usernameAlertMessage, StringResourceIds.usernameAlertTitle, OkDialogBuilder.INSTANCE);
      if (alert != null) {
        alert.show();
      }
    }
  }

  @Override
  public boolean onBackPressed() {
    // Tells the presenter to pause, then returns false.
    getPresenter().onPause();
    return false;
  }

  /**
   * Returns the injected tracker or throws UninitializedPropertyAccessException when setAnalytics
   * has not run.
   */
  public final SignUpAnalyticsTracker getLegacySignUpAnalytics() {
    SignUpAnalyticsTracker signUpAnalyticsTracker = this.legacySignUpAnalytics;
    if (signUpAnalyticsTracker != null) {
      return signUpAnalyticsTracker;
    }
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("legacySignUpAnalytics");
    return null;
  }

  public final PersonalInfoPresenter getPresenter() {
    PersonalInfoPresenter personalInfoPresenter = this.presenter;
    if (personalInfoPresenter != null) {
      return personalInfoPresenter;
    }
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  /**
   * Hidden view of resultSubject; because a PublishSubject does not replay, callers get only the
   * forms finished while they are subscribed.
   */
  public final Observable<PersonalInformation> getResultObservable() {
    return this.resultObservable;
  }

  /**
   * Builds fragments whose arguments carry the initial PersonalInformation under "state", the same
   * key that onCreate reads and onSaveInstanceState writes.
   */
  public static final class Factory {

    private Factory() {
    }

    public Factory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final PersonalInfoFragment newInstance(Parcelable personalInformation) {
      PersonalInfoFragment fragment = new PersonalInfoFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable("state", personalInformation);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
