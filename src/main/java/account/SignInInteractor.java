/*
 * Runs sign-in as one Single. It clears the current session and tenant, runs the caller's
 * authentication, then loads the profile and config together and checks the app version. It then
 * applies the sign-in side effects and registers for notifications before emitting the profile.
 * The tenant read at the start is put back if any step fails, while notification registration
 * errors are ignored.
 */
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
import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.Single;

import kotlin.Unit;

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
     * Closes the session and clears the tenant, and returns Unit so it fits
     * Completable.fromCallable.
     */
    private static final Unit clearSessionAndTenant(SignInInteractor signInInteractor) {
        signInInteractor.sessionRepository.close();
        signInInteractor.tenantProvider.clearSession();
        return Unit.INSTANCE;
    }

    /**
     * Lets a lambda call an Function1 callback.
     */
    private static final void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Throws ClassCastException if the callback returns anything other than SingleSource.
     */
    private static final SingleSource invokeAndCast(Function1 callback, Object value) {
        return (SingleSource) callback.invoke(value);
    }

    public final Single<Profile> signIn2(Completable authenticate, boolean rememberMe, boolean refresh) {
        // Read before anything is cleared, so the error handler at the end can restore it.
        Tenant tenant = this.tenantProvider.getTenant();
        // fromCallable defers the clearing until subscription, and authenticate starts only after
        // the clearing completes.
        Completable authenticated = Completable.fromCallable(() -> clearSessionAndTenant(this)).andThen(authenticate);
        // Both sources are subscribed together, and the zip fails if either source fails or the
        // zipper throws.
        Single zipped = Single.zip(AccountGateway.AccountGatewayDefaults.getProfile$default(this.profileRepository, false, refresh, 1, null), this.appConfigRepository.observeConfig(), new ProfileConfigZipper<>());
        // Profile and config loading starts only after authentication completes, and a failed
        // authentication skips it.
        Single signedIn = authenticated.andThen(zipped);

        final class SideEffects extends Lambda implements Function1 {
            /**
             * Runs for each successful sign-in, before notification registration. A null personal
             * info or account here throws, which RxJava turns into an error, so it reaches the
             * tenant restore.
             */
            public final void onProfile(Profile profile) {
                SignInInteractor.this.accountBalanceInitializerComponent.showLoading(true);
                SignInInteractor.this.appConfigRepository.evictTenantConfig(profile.getTenant());
                SignInInteractor.this.authRepository.setBiometricEnabled(true);
                SignInInteractor.this.authRepository.registerDevice(profile.getPersonalInfo().getUsername(), profile.getPersonId(), rememberMe);
                SignInInteractor.this.analyticsComponent.trackScreen(profile.getAccount().getAccountId());
                SignInInteractor.this.marketingRepository.reset();
            }

            SideEffects() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onProfile((Profile) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 sideEffects = new SideEffects();
        // doOnSuccess passes the profile on unchanged after the side effects.
        Single withSideEffects = signedIn.doOnSuccess(value -> invokeCallback(sideEffects, value));

        final class ProfileMapper extends Lambda<SingleSource<? extends Profile>> implements Function1<Profile, SingleSource<? extends Profile>> {
            @Override
            public final SingleSource<? extends Profile> invoke(Profile profile) {
                // onErrorComplete swallows registration failures, so they never fail sign-in, and
                // the same profile is emitted afterwards.
                return SignInInteractor.this.notificationRegistrationUseCase.registerNotifications(profile).onErrorComplete().andThen(Single.just(profile));
            }

            ProfileMapper() {
                super(1);
            }
        }
        Function1 profileMapper = new ProfileMapper();
        Single result = withSideEffects.flatMap(value -> invokeAndCast(profileMapper, value));
        // Covers failures of every earlier step, including authentication, the version check and
        // the side effects.
        return result.doOnError(error -> this.tenantProvider.restoreTenant(tenant));
    }

    /**
     * Kotlin default-argument bridge: when bit 4 of mask is set, refresh is replaced by false, so
     * mask 4 ignores the passed refresh. rememberMe has no default.
     */
    public static Single signIn2$default(SignInInteractor signInInteractor, Completable authenticate, boolean rememberMe, boolean refresh, int mask, Object marker) {
        if ((mask & 4) != 0) {
            refresh = false;
        }
        return signInInteractor.signIn2(authenticate, rememberMe, refresh);
    }
}
