package account;

import gateway.AccountGateway;
import gateway.AccountStatusGateway;
import gateway.AuthGateway;
import gateway.ConfigGateway;
import gateway.CounterGateway;
import gateway.SessionControl;

import notification.RegisterNotificationsUseCase;

import app.analytics2.AnalyticsTracker;
import app.balance2.BalanceViewModel;

import com.calviren.lib.linktdomain.model.Profile;

import ku.l_2;

import lu.u_2;

import ts.b_2;
import ts.c0_2;
import ts.y_2;

import yt.f0_2;

public final class SignInInteractor {

    private final AccountGateway profileRepository;
    private final AccountStatusGateway sessionRepository;
    private final AuthGateway authRepository;
    private final ConfigGateway appConfigRepository;
    private final CounterGateway marketingRepository;
    private final RegisterNotificationsUseCase notificationRegistrationUseCase;
    private final SessionControl tenantProvider;
    private final AnalyticsTracker analyticsComponent;
    private final BalanceViewModel accountBalanceInitializerComponent;

    public SignInInteractor(AccountGateway profileRepository, AccountStatusGateway sessionRepository, AuthGateway authRepository, ConfigGateway appConfigRepository, CounterGateway marketingRepository, RegisterNotificationsUseCase notificationRegistrationUseCase, SessionControl tenantProvider, AnalyticsTracker analyticsComponent, BalanceViewModel accountBalanceInitializerComponent) {
        this.profileRepository = profileRepository;
        this.sessionRepository = sessionRepository;
        this.authRepository = authRepository;
        this.appConfigRepository = appConfigRepository;
        this.marketingRepository = marketingRepository;
        this.notificationRegistrationUseCase = notificationRegistrationUseCase;
        this.tenantProvider = tenantProvider;
        this.analyticsComponent = analyticsComponent;
        this.accountBalanceInitializerComponent = accountBalanceInitializerComponent;
    }

    /**
     * Clears the stored session and tenant. signIn2 chains this ahead of authenticate, so sign-in
     * begins without a previous session or tenant.
     */
    private static final f0_2 clearSessionAndTenant(SignInInteractor signInInteractor) {
        signInInteractor.sessionRepository.clear();
        signInInteractor.tenantProvider.clearTenant();
        return f0_2.a;
    }

    /**
     * Lets a lambda call an l_2 callback.
     */
    private static final void invokeCallback(l_2 function1, Object p0) {
        function1.invoke(p0);
    }

    /**
     * Throws ClassCastException if the callback returns anything other than c0_2.
     */
    private static final c0_2 invokeAndCast(l_2 function1, Object p0) {
        return (c0_2) function1.invoke(p0);
    }

    public final y_2<Profile> signIn2(b_2 authenticate, boolean rememberMe, boolean refresh) {
        b_2 completable2 = b_2.q(() -> clearSessionAndTenant(this)).c(authenticate);
        // The profile source goes first and the config second. ProfileConfigZipper casts its first
        // argument to Profile and its second to Config, so swapping them fails.
        y_2 zipped = y_2.X(AccountGateway.AccountGatewayDefaults.getProfile$default(this.profileRepository, false, refresh, 1, null), this.appConfigRepository.observeConfig(), new ProfileConfigZipper<>());
        y_2 signedIn = completable2.d(zipped);

        final class SideEffects extends u_2 implements l_2 {
            /**
             * Runs for each signed-in profile and expects getPersonalInfo and getAccount to be
             * non-null.
             */
            public final void onProfile(Profile profile) {
                SignInInteractor.this.accountBalanceInitializerComponent.showLoading(true);
                SignInInteractor.this.appConfigRepository.evictTenantConfig(profile.getTenant());
                SignInInteractor.this.authRepository.setSignedIn(true);
                // rememberMe reaches saveUser unchanged.
                SignInInteractor.this.authRepository.saveUser(profile.getPersonalInfo().getUsername(), profile.getPersonId(), rememberMe);
                SignInInteractor.this.analyticsComponent.trackScreen(profile.getAccount().getAccountId());
                SignInInteractor.this.marketingRepository.onSignIn();
            }

            SideEffects() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onProfile((Profile) obj);
                return f0_2.a;
            }
        }
        l_2 sideEffects = new SideEffects();
        y_2 withSideEffects = signedIn.q(p0 -> invokeCallback(sideEffects, p0));

        final class ProfileMapper extends u_2<c0_2<? extends Profile>> implements l_2<Profile, c0_2<? extends Profile>> {
            @Override
            public final c0_2<? extends Profile> invoke(Profile profile) {
                // For each profile, builds a source from the notification registration and that
                // same profile.
                return SignInInteractor.this.notificationRegistrationUseCase.registerNotifications(profile).u().d(y_2.z(profile));
            }

            ProfileMapper() {
                super(1);
            }
        }
        l_2 profileMapper = new ProfileMapper();
        y_2 result = withSideEffects.u(p0 -> invokeAndCast(profileMapper, p0));
        return result;
    }

    public static y_2 signIn2$default(SignInInteractor signInInteractor, b_2 authenticate, boolean rememberMe, boolean refresh, int mask, Object marker) {
        // Only the bit 4 is read: when it is set, refresh becomes false. rememberMe has no
        // default.
        if ((mask & 4) != 0) {
            refresh = false;
        }
        return signInInteractor.signIn2(authenticate, rememberMe, refresh);
    }
}
