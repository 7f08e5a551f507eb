/*
 * Runs the sign-in screen. It inflates the layout and sets up the toolbar, then subscribes to
 * streams from LoginViewModel and turns each emission into a UI action: moving focus, showing a
 * message, opening a two-row bottom sheet or starting another screen. The view model is injected
 * in createPresenter and handed to the base class as its lifecycle presenter, so the injected
 * fields must be set before onCreate reads them. Results from the sign-up and forgot-password
 * screens come back through onActivityResult and can start a new login. Open dialogs are kept in
 * fields so that onStop and back presses can dismiss them.
 */
package com.calviren.citylink.features.authenticate.login.presentation;

import app.binding.LinearPairBinding;
import app.binding.LoginBinding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.bottomsheet.ExpandedBottomSheetDialog;
import app.di.injectors.ActivityInjector;
import app.feature.FeatureGate;
import app.messaging.LifecycleCallbacks;
import app.ui.navigation.Navigator;
import tenantconfig.AppConfig;
import viewutil.IntentUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.calviren.citylink.ActionBarIcons;
import app.resources2.DrawableIds;
import com.calviren.citylink.LayoutIds;
import app.resources2.ViewIds;
import com.calviren.citylink.features.authenticate.accountlocked.presentation.AccountLockedFragment;
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.ForgotPasswordActivity;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.SelectRecoverUsernameMethodActivity;
import com.calviren.citylink.features.authenticate.login.presentation.LoginViewModel.LoginEvent;
import com.calviren.citylink.features.authenticate.onboarding.presentation.DeviceAuthOnboardingActivity;
import com.calviren.citylink.features.velvania.presentation.VelvaNiaView;
import com.calviren.citylink.features.splash.presentation.SplashActivity;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.citylink.util.ContextExtensionsKt;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity;
import com.calviren.lib.helpcentre.presentation.HelpCentreEntry;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginActivity extends ScreenActivity {
    /**
     * Holds the intent factories. Callers outside this class build their intents here, so the
     * extra keys stay the same as the ones onCreate reads.
     */
    public static final LoginActivity.Companion Companion = new LoginActivity.Companion(null);

    /**
     * Static form of Companion.createIntent, for Kotlin callers.
     */
    public static Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    /**
     * Static form of Companion.createSignInIntent, for Kotlin callers: signs in at once with the
     * given credentials.
     */
    public static Intent createIntentWithCredentials(Context context, String username, String password,
            boolean waitForTransition) {
        return Companion.createSignInIntent(context, username, password, waitForTransition);
    }
    public static final int MAX_ATTEMPTS = 8;
    /**
     * The four public fields below are filled by the injector in createPresenter. Each getter
     * further down throws an uninitialized-property exception if its field is read before then.
     */
    public MessagingComponent messagingComponent;
    public Navigator tracker;
    public AppConfig localProperties;
    public LoginViewModel viewModel;
    /**
     * Set in onCreate. The local observer classes read it through bindingOf, so any emission that
     * arrives before onCreate would throw.
     */
    private LoginBinding binding;
    /**
     * Holds the most recently shown sheet. It is not cleared after dismissal, so
     * openBottomSheetDialog and the row handlers may call dismiss on a sheet that is already
     * closed.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Set only when an AccountLocked event shows the dialog. onStop and onBackPressed set it back
     * to null after dismissing it.
     */
    private AccountLockedFragment accountLockedDialog;
    /**
     * Lazy, so the VelvaNiaView is created on the first system-status emission rather than when
     * the activity is constructed. That way it receives a fully created activity as its context.
     */
    private final Lazy velvaNiaController;

    public LoginActivity() {
        final class VelvaNiaFactory extends Lambda<VelvaNiaView> implements Function0<VelvaNiaView> {
            VelvaNiaFactory() {
                super(0);
            }

            @Override
            public final VelvaNiaView invoke() {
                return new VelvaNiaView(LoginActivity.this);
            }
        }
        // The factory captures LoginActivity.this. getValue runs it once and then returns the
        // cached view.
        velvaNiaController = LazyKt.lazy(new VelvaNiaFactory());
    }

    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injection has to run before getViewModel. Otherwise the viewModel field is still null
        // and the getter throws.
        component.injectLoginActivity(this);
        return this.getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is added before the content view is set. When the config enables a secure
        // screen, the window then blocks screenshots and non-secure displays from the start.
        if (this.getLocalProperties().isSecureScreenEnabled()) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, LayoutIds.loginActivity);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.login_activity)");
        LoginBinding loginBinding = (LoginBinding) contentBinding;
        this.binding = loginBinding;
        LoginBinding toolbarBinding = null;
        // loginBinding was assigned just above, so this branch only guards against the cast result
        // being null.
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginBinding = null;
        }

        // Gives the layout's binding expressions the view model, so clicks declared in the layout
        // reach it directly.
        loginBinding.setPresenter(this.getViewModel());
        LoginBinding storedBinding = this.binding;
        if (storedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            toolbarBinding = storedBinding;
        }

        // Needs the toolbar from the stored binding. The up indicator configured below only
        // appears once this has been called.
        this.setSupportActionBar(toolbarBinding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(ActionBarIcons.homeIcon);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Subscribing before the automatic sign-in below means the focus, message and navigation
        // emissions from that login already have observers.
        this.observeViewModel();
        // The four extras are written by Companion.createSignInIntent. A missing username or
        // password throws IllegalArgumentException, which aborts onCreate.
        if (this.getIntent().getBooleanExtra("immediate sign in", false)) {
            String username = this.getIntent().getStringExtra("not much");
            if (username == null) {
                throw new IllegalArgumentException("Username required".toString());
            }
            Intrinsics.checkNotNullExpressionValue(username, "requireNotNull(intent.ge…) { \"Username required\" }");
            String password = this.getIntent().getStringExtra("nothing at all");
            if (password == null) {
                throw new IllegalArgumentException("Password required".toString());
            }
            Intrinsics.checkNotNullExpressionValue(password, "requireNotNull(intent.ge…) { \"Password required\" }");
            boolean transition = this.getIntent().getBooleanExtra("wait for transition", false);
            this.getWindow().setSoftInputMode(2);
            // Uses the caller's wait-for-transition flag. By contrast, the login in
            // onActivityResult always passes false in this position.
            this.getViewModel().login(username, password, transition, null,
                    true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home
        if (item.getItemId() == 16908332) {
            // Sends the up arrow through onBackPressed, so an open account-locked dialog or the
            // view model can take the press before the activity finishes.
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private final void observeViewModel() {
        // Sets the window background before the subscriptions. Each subscription below wraps a
        // typed handler in a one-argument Lambda and returns Unit.
        this.getWindow().setBackgroundDrawableResource(DrawableIds.loginWindowBackground);
        LoginViewModel viewModel = this.getViewModel();
        final class FocusObserver extends Lambda implements Function1 {
            FocusObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object field) {
                this.onFocus((LoginViewModel.FocusField) field);
                return Unit.INSTANCE;
            }

            public final void onFocus(LoginViewModel.FocusField field) {
                Intrinsics.checkNotNullParameter(field, "field");
                LoginBinding focusBinding = null;
                // A USERNAME request moves focus to secondInput and a PASSWORD request moves it to
                // input. Any other FocusField value is ignored.
                switch (field) {
                    case USERNAME: {
                        LoginBinding currentBinding = LoginActivity.bindingOf(LoginActivity.this);
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            focusBinding = currentBinding;
                        }

                        focusBinding.secondInput.requestFocus();
                        break;
                    }
                    case PASSWORD: {
                        LoginBinding currentBinding = LoginActivity.bindingOf(LoginActivity.this);
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            focusBinding = currentBinding;
                        }

                        focusBinding.input.requestFocus();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        viewModel.getFocusEvents().subscribe(new FocusObserver());
        final class LoginDoneObserver extends Lambda implements Function1 {
            LoginDoneObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                this.onLoginDone((Unit) it);
                return Unit.INSTANCE;
            }

            public final void onLoginDone(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs only when some view has focus. Moving focus to the container then takes it
                // away from whichever input held it.
                View curView = LoginActivity.this.getCurrentFocus();
                if (curView != null) {
                    LoginBinding currentBinding = LoginActivity.bindingOf(LoginActivity.this);
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        currentBinding = null;
                    }

                    currentBinding.container.requestFocus();
                }

            }
        }
        viewModel.getLoginDone().subscribe(new LoginDoneObserver());
        final class LoginCompletedObserver extends Lambda implements Function1 {
            LoginCompletedObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                this.onLoginCompleted((Unit) it);
                return Unit.INSTANCE;
            }

            public final void onLoginCompleted(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Each completed login opens a fresh bottom sheet. Any sheet that is already
                // showing is dismissed first.
                LoginActivity.callOpenBottomSheetDialog(LoginActivity.this);
            }
        }
        viewModel.getLoginCompleted().subscribe(new LoginCompletedObserver());
        // Navigation events go through NavigationEventHandler, which calls the private navigate
        // method below via callNavigate.
        viewModel.getEvents().subscribe(new NavigationEventHandler(this));
        final class MessageObserver extends Lambda implements Function1 {
            MessageObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                this.onMessage((Message) it);
                return Unit.INSTANCE;
            }

            public final void onMessage(Message it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The message is anchored to ViewIds.messageAnchor and placed inside the theme's
                // snackbar container.
                LoginActivity.this.getMessagingComponent().showMessage(it,
                        ViewIds.messageAnchor, theme.R.id.snackbar_container, null);
            }
        }
        viewModel.getMessages().subscribe(new MessageObserver());
        final class SystemStatusObserver extends Lambda implements Function1 {
            SystemStatusObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                this.onSystemStatus((FeatureGate) it);
                return Unit.INSTANCE;
            }

            public final void onSystemStatus(FeatureGate it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The first emission triggers the lazy factory. Later emissions reuse the same
                // VelvaNiaView.
                LoginActivity.velvaNiaControllerOf(LoginActivity.this).checkVelvaNia(it);
            }
        }
        viewModel.getSystemStatusPrompt().subscribe(new SystemStatusObserver());
    }

    /**
     * Object events are matched by equality and data-carrying events by instanceof. An event that
     * matches no branch does nothing.
     */
    private final void navigate(LoginEvent event) {
        if (Intrinsics.areEqual(event, LoginEvent.NavigateToSignUp.INSTANCE)) {
            // Uses request code 500. onActivityResult calls onDismissDialog for that code whatever
            // the result code is.
            this.startActivityForResult(DeviceAuthOnboardingActivity.Companion.createIntent(this), 500);
        } else if (Intrinsics.areEqual(event, LoginEvent.ForgotUsernameFlow.INSTANCE)) {
            this.startActivity(SelectRecoverUsernameMethodActivity.Companion.createIntent(this));
        } else if (Intrinsics.areEqual(event, LoginEvent.CallDialer.INSTANCE)) {
            this.startActivity(HelpCentreActivity.Companion.createIntent(this, HelpCentreEntry.UNAUTHENTICATED));
        } else if (Intrinsics.areEqual(event, LoginEvent.DismissDialog.INSTANCE)) {
            Intent homeIntent = HomeActivity.Companion.createIntent(this, HomeActivity.Companion.getDefaultTab(),
                    null);
            // The home intent is wrapped by IntentUtils.newTaskOrClearTask before it is launched.
            this.startActivity(IntentUtils.newTaskOrClearTask(homeIntent));
        } else if (event instanceof LoginEvent.AccountLocked) {
            AccountLockedFragment.Companion factory = AccountLockedFragment.Companion;
            LoginEvent.AccountLocked accountLocked = (LoginEvent.AccountLocked) event;
            AccountLockedFragment lockedDialog = factory.newInstance(accountLocked.isLegacy(),
                    accountLocked.getUsername());
            lockedDialog.show(this.getSupportFragmentManager(), "ACCOUNT_LOCKED");
            // Kept so that onStop and onBackPressed can dismiss it later. A second AccountLocked
            // event overwrites the reference without dismissing the earlier dialog.
            this.accountLockedDialog = lockedDialog;
        } else if (event instanceof LoginEvent.ForgotPasswordFlow) {
            Intent forgotPasswordIntent = ForgotPasswordActivity.Companion.createIntent(this,
                    ((LoginEvent.ForgotPasswordFlow) event).getUsername(), false);
            // Uses request code 501. On RESULT_OK, onActivityResult reads the returned username
            // and password and starts a new login.
            this.startActivityForResult(forgotPasswordIntent, 501);
        } else if (event instanceof LoginEvent.ForceUpdate) {
            SplashActivity.IntentFactory splashFactory = SplashActivity.Companion;
            LoginEvent.ForceUpdate forceUpdate = (LoginEvent.ForceUpdate) event;
            this.startActivity(splashFactory.forceUpdateIntent(this, forceUpdate.getTitle(), forceUpdate.getMessage()));
        } else if (event instanceof LoginEvent.OpenUrlInBrowser) {
            String url = ((LoginEvent.OpenUrlInBrowser) event).getUrl();
            ContextExtensionsKt.openUrl$default(this, url, false, 2, null);
        } else if (event instanceof LoginEvent.OpenDialer) {
            String phoneNumber = ((LoginEvent.OpenDialer) event).getNumber();
            ContextExtensionsKt.dial(this, phoneNumber);
        }

    }

    private final void openBottomSheetDialog() {
        // Dismisses the previous sheet first, so only one sheet is on screen after each login
        // completes.
        BottomSheetDialog previousDialog = this.bottomSheetDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }

        LinearPairBinding bottomSheetBinding = LinearPairBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(bottomSheetBinding, "inflate(layoutInflater)");
        ExpandedBottomSheetDialog dialog = new ExpandedBottomSheetDialog(this);
        LinearLayout root = bottomSheetBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bottomSheetBinding.root");
        dialog.setContentView(root);
        LoginActivity activity = this;
        // The cancel listener fires on back or on an outside tap. The row handlers call dismiss,
        // which does not trigger OnCancelListener, so choosing a row never also reports a cancel.
        dialog.setOnCancelListener(dialogInterface -> handleBottomSheetCancel(activity, dialogInterface));
        dialog.show();
        // Stored after show, so the row handlers and onStop dismiss this sheet rather than an
        // earlier one.
        this.bottomSheetDialog = dialog;
        bottomSheetBinding.firstRow.setOnClickListener(view -> handleFirstRowClick(activity, view));
        bottomSheetBinding.secondRow.setOnClickListener(view -> handleSecondRowClick(activity, view));
    }

    private static final void handleBottomSheetCancel(LoginActivity activity, DialogInterface dialogInterface) {
        activity.getViewModel().onBottomSheetCancelled();
    }

    private static final void handleFirstRowClick(LoginActivity activity, View view) {
        // The view model is told about the choice before the sheet closes. The same order holds in
        // handleSecondRowClick.
        activity.getViewModel().onFirstOptionSelected();
        BottomSheetDialog dialog = activity.bottomSheetDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static final void handleSecondRowClick(LoginActivity activity, View view) {
        activity.getViewModel().onSecondOptionSelected();
        BottomSheetDialog dialog = activity.bottomSheetDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 500 reports dismissal for any result code, including a cancelled sign-up.
        if (requestCode == 500) {
            this.getViewModel().onDismissDialog();
        } else {
            // Any other code, or 501 without RESULT_OK, is ignored.
            if (requestCode != 501 || resultCode != RESULT_OK) {
                return;
            }

            LoginViewModel loginViewModel = this.getViewModel();
            String username;
            if (data != null) {
                username = data.getStringExtra("RESULT_EXTRA_USERNAME");
            } else {
                username = null;
            }

            // Given code 501 with RESULT_OK, a null data intent or a missing username or password
            // extra throws IllegalArgumentException.
            if (username == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            Intrinsics.checkNotNullExpressionValue(username, "requireNotNull(data?.get…y.RESULT_EXTRA_USERNAME))");
            String password;
            if (data != null) {
                password = data.getStringExtra("RESULT_EXTRA_PW");
            } else {
                password = null;
            }

            if (password == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            Intrinsics.checkNotNullExpressionValue(password, "requireNotNull(data?.get…ctivity.RESULT_EXTRA_PW))");
            // Passes false for the transition flag, unlike the automatic sign-in in onCreate,
            // which uses the intent's value.
            loginViewModel.login(username, password, false, null, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The boolean result is discarded here, whereas onBackPressed uses it to decide whether to
        // go back.
        this.getViewModel().onHelpClicked();
    }

    @Override
    protected void onStop() {
        // Both dialogs are dismissed before super.onStop. Only the account-locked reference is
        // cleared; the sheet field keeps its last value.
        DialogFragment lockedDialog = this.accountLockedDialog;
        if (lockedDialog != null) {
            lockedDialog.dismiss();
        }

        this.accountLockedDialog = null;

        BottomSheetDialog sheetDialog = this.bottomSheetDialog;
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }

        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // An open account-locked dialog takes the back press first. Otherwise, if the view model's
        // onHelpClicked returns true, the press is consumed; if it returns false, the activity
        // goes back normally.
        DialogFragment lockedDialog = this.accountLockedDialog;
        if (lockedDialog != null) {
            lockedDialog.dismiss();
            this.accountLockedDialog = null;
        } else if (!this.getViewModel().onHelpClicked()) {
            super.onBackPressed();
        }

    }

    /**
     * The helpers below let the local observer classes and NavigationEventHandler reach private
     * state and methods.
     */
    public static final LoginBinding bindingOf(LoginActivity activity) {
        return activity.binding;
    }

    public static final VelvaNiaView velvaNiaControllerOf(LoginActivity activity) {
        return activity.getVelvaNiaController();
    }

    public static final void callNavigate(LoginActivity activity, LoginEvent event) {
        activity.navigate(event);
    }

    public static final void callOpenBottomSheetDialog(LoginActivity activity) {
        activity.openBottomSheetDialog();
    }

    private final VelvaNiaView getVelvaNiaController() {
        // The first call builds the view through the factory set in the constructor. Later calls
        // return the same instance.
        return (VelvaNiaView) this.velvaNiaController.getValue();
    }

    /**
     * The three getters share one pattern: if the injected field is still null, they throw an
     * uninitialized-property exception instead of returning null.
     */
    public final AppConfig getLocalProperties() {
        AppConfig localProperties = this.localProperties;
        if (localProperties == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localProperties");
            localProperties = null;
        }

        return localProperties;
    }

    public final MessagingComponent getMessagingComponent() {
        MessagingComponent messagingComponent = this.messagingComponent;
        if (messagingComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagingComponent");
            messagingComponent = null;
        }

        return messagingComponent;
    }

    public final LoginViewModel getViewModel() {
        LoginViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }

        return viewModel;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a plain launch intent with no extras, so onCreate skips the automatic sign-in.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, LoginActivity.class);
        }

        // Extras that make the screen sign in straight away with the given credentials
        public final Intent createSignInIntent(Context context, String username, String password,
                boolean waitForTransition) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(password, "password");
            // These keys must match the ones onCreate reads. The sign-in flag is set to true so
            // that onCreate logs in straight away.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("not much", username);
            intent.putExtra("nothing at all", password);
            intent.putExtra("immediate sign in", true);
            intent.putExtra("wait for transition", waitForTransition);
            return intent;
        }

        private Companion() {}

        // Bit 8 of the mask selects the default value of waitForTransition
        public static Intent createSignInIntent$default(LoginActivity.Companion companion, Context context,
                String username, String password, boolean waitForTransition, int mask, Object marker) {
            // Example: a mask of 8 always passes false, whatever value was given; a mask of 0
            // passes the given value through unchanged.
            return companion.createSignInIntent(context, username, password,
                    (mask & 8) != 0 ? false : waitForTransition);
        }
    }
}
