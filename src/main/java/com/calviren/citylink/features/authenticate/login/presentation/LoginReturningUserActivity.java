/*
 * Shows the re-login screen for a user who already has a stored name, rendering whatever view
 * state and events its view model emits. Clicks go to listener objects, which reach the view model
 * through viewModel(), and the view model answers with navigation events that routeNavigation
 * turns into activity launches. Choosing reauthentication starts ReauthActivity for a result, and
 * only a RESULT_OK reply sends the user on through proceedIntoApp. A deep link given to the launch
 * intent is read back at that point: it is routed if present, otherwise the home screen opens, and
 * a started sign-out removes it first.
 */
package com.calviren.citylink.features.authenticate.login.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.calviren.citylink.databinding.LoginReturningUserBinding;
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity;
import viewutil.IntentUtils;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.citylink.shared.auth.presentation.analytics.OnboardingAnalytics;
import deeplink.DeepLink;
import deeplink.DeepLinkRouter;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import ui2.ViewExtensions;
import ui2.VisibilityUtils;

import org.jetbrains.anko.ServicesKt;

/**
 * Prompts a returning user to log in again. Migrated users are shown a different layout.
 *
 * Logging in launches the [ReauthActivity]; on success the user proceeds into the app or to a pending deep link.
 */
public final class LoginReturningUserActivity extends BaseLoginActivity {
    /**
     * The one key used by Launcher to store the deep link, by routeNavigation to read it and by
     * the sign-out observer to drop it.
     */
    private static final String EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK";
    private static final int REQUEST_CODE_REAUTH = 80;

    /**
     * These three fields are never assigned here; they are set from outside, and routeNavigation,
     * trackLoginType and the message observer dereference them, so they must be in place before
     * onStart.
     */
    public MessagingComponent messagingComponent;
    public OnboardingAnalytics analytics;
    public DeepLinkRouter router;

    public LoginReturningUserActivity() {
        super();

        ViewModelFactory viewModelFactory = new ViewModelFactory(this);
        // The view model is only created on the first getValue call, through the given factory and
        // store, so each caller gets the same instance for this activity's store.
        viewModelLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(LoginReturningUserViewModel.class),
                new ViewModelStoreProducer(this),
                viewModelFactory,
                this::getDefaultViewModelCreationExtras
        );
    }

    private final Lazy viewModelLazy;
    private LoginReturningUserBinding binding;

    private LoginReturningUserViewModel getViewModel() {
        return (LoginReturningUserViewModel) viewModelLazy.getValue();
    }

    // region - Event Management -

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed reauthentication, or any other request code, leaves the user on
        // this screen.
        if (requestCode == REQUEST_CODE_REAUTH && resultCode == Activity.RESULT_OK) {
            //
            // Proceed into the app
            //
            getViewModel().proceedIntoApp();
        }
    }
    // endregion

    // region - Lifecycle -

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove window animation.
        overridePendingTransition(0, 0);

        // The binding must be inflated before the logo animation, the click listeners and the
        // observers, because all three reach into it.
        binding = LoginReturningUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        animateLogo(binding.ivLogo);

        bindClickListeners();

        // Observing after setContentView lets a view state or navigation event set in the view
        // model's constructor be delivered once the activity starts.
        observeViewModel();
    }

    @Override
    protected void onStart() {
        // This runs on every start, so the user type is tracked again each time the screen comes
        // back to the foreground.
        super.onStart();
        //
        // Track the type of user.
        //
        trackLoginType();
    }
    // endregion

    // region - Tracking -
    private void trackLoginType() {
        final LoginReturningUserViewModel.UserType userType = getViewModel().getUserType();

        // The type is null when no user name was stored; the view model has then queued
        // RESET_TO_LOGIN instead.
        if (userType == null) return;
        switch (userType) {
            case RETURNING_USER:
                analytics.trackReturningUser();
                break;
            case GALILEO_ONBOARDING:
                analytics.trackGalileoOnboarding();
                break;
        }
    }
    // endregion

    // region - Ui -
    private void applyState(final ViewState viewState) {
        // Set visibilities of views based on view state.
        binding.btnHelp.setVisibility(VisibilityUtils.toVisibility(viewState.isHelpVisible()));
        binding.tvSafetyMessage.setVisibility(VisibilityUtils.toVisibility(viewState.isSafetyMessageVisible()));
        // The view model formats the user name into this text, and both state types supply it.
        binding.btnLogin.setText(viewState.getButtonText());

        // A state that is neither subtype leaves the logo and the migrated layout as they were.
        if (viewState instanceof ReturningUserState) {
            //
            // For non-migrated users: Show the logo
            //
            ViewExtensions.hide(binding.layoutMigratedUser);
            ViewExtensions.show(binding.ivLogo);
        } else if (viewState instanceof MigratedUserState) {
            //
            // For migrated users: Show the migrated user layout
            //
            ViewExtensions.show(binding.layoutMigratedUser);
            ViewExtensions.hide(binding.ivLogo);
        }
    }

    /**
     * Only a global layout listener is attached here; whatever the listener does happens on layout
     * passes after the view is measured.
     */
    private void animateLogo(final LottieAnimationView logo) {
        //
        // Attach a global layout listener to the logo.
        //
        logo
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new LogoLayoutListener(logo));
    }

    private void bindClickListeners() {
        binding.btnHelp.setOnClickListener(new HelpClickListener(this));
        binding.btnLogin.setOnClickListener(new LoginClickListener(this));
        binding.btnChangeUser.setOnClickListener(new ChangeUserClickListener(this));
    }

    private void observeViewModel() {
        // The view state persists its last value, so a recreated activity redraws the current
        // layout when it observes again.
        final LiveData<ViewState> stateData = getViewModel().getViewState();

        stateData.observe(this, this::applyState);

        getViewModel()
                .isLoading()
                .observe(
                        this,
                        new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean loading) {
                                LinearLayout linearLayout = binding.loadingOverlay;
                                // A null Boolean from the event source is passed straight to the
                                // visibility helper.
                                linearLayout.setVisibility(VisibilityUtils.toVisibility(loading));
                            }
                        }
                );

        final LiveData<LoginReturningUserViewModel.NavigationEvent> navigationData = getViewModel().getNavigation();

        navigationData.observe(this, this::routeNavigation);

        getViewModel()
                .getMessage()
                .observe(
                        this,
                        new Observer<Message>() {
                            @Override
                            public void onChanged(Message message) {
                                MessagingComponent messagingComponent = getMessagingComponent();
                                TextView textView = binding.tvSafetyMessage;
                                int id = textView.getId();
                                // The message is anchored to the safety message view's id and
                                // shown within the theme's snackbar container.
                                messagingComponent.showMessage(message, id, theme.R.id.snackbar_container, null);
                            }
                        }
                );

        getViewModel()
                .getSignOutStarted()
                .observe(
                        this,
                        new Observer<Unit>() {
                            @Override
                            public void onChanged(Unit unit) {
                                //
                                // Sign-out has started, so the pending deep link is dropped.
                                //
                                getIntent().removeExtra(EXTRA_DEEP_LINK);
                            }
                        }
                );

        getViewModel()
                .getClearNotifications()
                .observe(
                        this,
                        new Observer<Unit>() {
                            @Override
                            public void onChanged(Unit unit) {
                                // The notification manager cancels every notification posted by
                                // this app, run on the view model's signal after sign-out.
                                ServicesKt.getNotificationManager(LoginReturningUserActivity.this).cancelAll();
                            }
                        }
                );
    }

    private void routeNavigation(final LoginReturningUserViewModel.NavigationEvent navigationEvent) {
        switch (navigationEvent) {
            case RESET_TO_LOGIN: {
                // Reached when no user name is stored or a sign-out finishes, and the onboarding
                // intent is wrapped by IntentUtils.newTaskOrClearTask before launch.
                startActivity(IntentUtils.newTaskOrClearTask(LoginOnboardingActivity.Companion.createIntent(this, false)));
            }
            break;
            case PROCEED_INTO_APP: {
                final DeepLink deepLink = getIntent().getParcelableExtra(EXTRA_DEEP_LINK);

                // With no deep link the home screen opens on its default tab with no extra
                // argument; otherwise the router takes over with the stored link.
                if (deepLink == null) {
                    startActivity(IntentUtils.newTaskOrClearTask(HomeActivity.Companion.createIntent(this, HomeActivity.Companion.getDefaultTab(), null)));
                } else {
                    router.route(this, deepLink);
                }
            }
            break;
            case REAUTH: {
                // Request code 80 ties this launch to the check in onActivityResult.
                this.startActivityForResult(ReauthActivity.Companion.createIntent(this, true), REQUEST_CODE_REAUTH);
            }
            break;
            case HELP_CENTRE: {
                // The mask of 2 and the null marker are passed to HelpCentreActivity's own
                // launcher.
                startActivity(HelpCentreActivity.Launcher.createIntentDefault(HelpCentreActivity.Companion, this, null, 2, null));
            }
            break;
        }
    }
    // endregion

    // For the click listeners, which live outside this class.
    LoginReturningUserViewModel viewModel() {
        return getViewModel();
    }

    public MessagingComponent getMessagingComponent() {
        return messagingComponent;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(final Context context, final DeepLink deepLink) {
            return new Intent(context, LoginReturningUserActivity.class)
                    .putExtra(EXTRA_DEEP_LINK, deepLink);
        }

        public static Intent createIntentDefault(Launcher launcher, Context context, DeepLink deepLink, int mask, Object marker) {
            // Bit 2 of the mask forces the deep link to null: a mask of 2 drops it, while a mask
            // of 0 passes it through unchanged.
            return launcher.createIntent(context, (mask & 2) != 0 ? null : deepLink);
        }
    }

    /**
     * A single shared Launcher, used as the entry point for building intents to this activity.
     */
    public static final Launcher Companion = new Launcher();
}
