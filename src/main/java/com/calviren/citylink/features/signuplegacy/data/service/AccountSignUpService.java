/*
 * Runs the legacy account sign-up as a foreground service and reports the outcome through
 * notifications. Each start without the "stop" action shows an ongoing notification, loads the
 * tenant config for the manager's tenant, then calls the sign-up gateway with that config's ABN
 * settings and the manager. Every resulting resource is pushed into the manager's call-status
 * subject before handleEvent sees it. handleEvent posts a success or failure notification only
 * when nobody observes that subject. The three gateway fields must be injected in onCreate before
 * any start command runs.
 */
package com.calviren.citylink.features.signuplegacy.data.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

import gateway.ConfigGateway;
import gateway.SignUpGateway;

import com.calviren.citylink.CitylinkApplication;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.domain.model.signuplegacy.SignUpResponse;
import com.calviren.citylink.ColorResourceIds;
import com.calviren.citylink.features.signuplegacy.presentation.ExecuteSignUpActivity;
import com.calviren.citylink.DrawableResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.lib.core.domain.model.Resource;

import app.rx.ResourceRxKt;

import app.common2.NotificationChannelType;
import app.common2.NotificationChannels;

import app.util.KeyguardUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.config.LegacyAccountSignupManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.logging.Logger;

public final class AccountSignUpService extends Service {

    public static final Companion Companion = new Companion(null);

    public static final int STABILITY;

    /**
     * Shared by the ongoing and the result notifications so both show the same icon.
     */
    private final int smallIconRes = DrawableResourceIds.notificationIcon;

    /**
     * Holds one subscription per start command; onDestroy clears it so no result is handled after
     * the service is gone.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Set by the injector in onCreate and read only through getConfigRepository, which throws
     * while it is unset.
     */
    public ConfigGateway configRepository;

    public LegacyAccountSignupManager accountSignUpManager;

    public SignUpGateway userManagementRepository;

    static {
        STABILITY = 8;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Bound clients get a plain Binder with no methods, so binding only keeps the service
        // alive.
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before any onStartCommand, because the getters used there throw on uninjected
        // fields.
        CitylinkApplication.Companion.getInstance().getServiceInjector().injectAccountSignUpService(this);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes any sign-up chain still running.
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The "stop" action is sent by the result notification's dismiss action and delete intent;
        // a null intent falls through to the sign-up branch.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "stop")) {
            Logger.log("Stopping service");
            stopSelf();
        } else {
            // Channels are registered first because the ongoing notification names the
            // ACCOUNT_SIGN_UP channel.
            createNotificationChannels();
            // Uses id 9999, the same id handleEvent notifies with, so the result notification
            // replaces this one in place.
            startForeground(9999, buildSignUpNotification());
            // The config is fetched first because signUpLegacy needs the tenant's ABN config.
            Single tenantConfig = getConfigRepository().observeTenantConfig(getAccountSignUpManager().getTenant());
            Function1<TenantConfig, SingleSource<? extends SignUpResponse>> signUp = new Function1<TenantConfig, SingleSource<? extends SignUpResponse>>() {
                @Override
                public final SingleSource<? extends SignUpResponse> invoke(TenantConfig it) {
                    return AccountSignUpService.this.getUserManagementRepository().signUpLegacy(it.getAbnConfig(), AccountSignUpService.this.getAccountSignUpManager());
                }
            };
            // onErrorReturn turns an error from either the config fetch or the sign-up into
            // SignUpResponse.Fail carrying the throwable, so the subscriber gets a failed response
            // as data rather than an onError.
            Single signUpResult = tenantConfig.flatMap(value -> invokeSignUp(signUp, value)).onErrorReturn(error -> toFailResponse((Throwable) error));
            Observable resources = ResourceRxKt.wrapInResultWithLoading(signUpResult);
            Function1 resultSaver = new Function1() {
                public final void saveResult(Resource<SignUpResponse> result) {
                    // Publishes each resource to the manager's subject, where an observing screen
                    // can follow the call.
                    AccountSignUpService.this.getAccountSignUpManager().getCallStatusSubject().onNext(result);
                }

                @Override
                public Object invoke(Object value) {
                    saveResult((Resource) value);
                    return Unit.INSTANCE;
                }
            };
            // doOnNext runs before the subscriber, so the subject already holds the value when
            // handleEvent checks hasObservers.
            Observable savedResources = resources.doOnNext(value -> invokeResultSaver(resultSaver, value));
            Function1 eventHandler = new ResourceEventHandler(this);
            // Each start command adds a new chain, so repeated starts run the sign-up again.
            subscriptions.add(savedResources.subscribe(value -> invokeEventHandler(eventHandler, value)));
        }
        // START_NOT_STICKY
        return 2;
    }

    private final void createNotificationChannels() {
        // Channels exist only from API 26; below that NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannels notificationChannels = NotificationChannels.instance;
            notificationChannels.registerChannel(KeyguardUtils.getNotificationManager(this), NotificationChannelType.ACCOUNT_SIGN_UP);
            notificationChannels.registerChannel(KeyguardUtils.getNotificationManager(this), NotificationChannelType.IMPORTANT);
        }
    }

    private final Notification buildSignUpNotification() {
        Notification notification = new NotificationCompat.Builder(this, NotificationChannelType.ACCOUNT_SIGN_UP.getChannelId())
                .setColor(ContextCompat.getColor(this, ColorResourceIds.notificationAccent)).setSmallIcon(this.smallIconRes)
                .setContentTitle(getText(StringResourceIds.signUpNotificationTitle)).setContentText(getText(StringResourceIds.signUpNotificationText))
                .setContentIntent(buildActivityIntent()).setAutoCancel(false).build();
        return notification;
    }

    /**
     * Posts on the IMPORTANT channel; swiping it away or tapping the dismiss action sends "stop"
     * to this service, while tapping the body or the second action opens the sign-up screen.
     */
    private final Notification buildResultNotification(int titleRes, int textRes, int actionLabelRes) {
        PendingIntent stopIntent = buildStopIntent();
        PendingIntent activityIntent = buildActivityIntent();
        Notification notification = new NotificationCompat.Builder(this, NotificationChannelType.IMPORTANT.getChannelId())
                .setColor(ContextCompat.getColor(this, ColorResourceIds.notificationAccent)).setSmallIcon(this.smallIconRes).setContentTitle(getText(titleRes))
                .setContentText(getText(textRes)).setContentIntent(activityIntent).setAutoCancel(true).setDeleteIntent(stopIntent)
                .addAction(DrawableResourceIds.stopActionIcon, getText(StringResourceIds.dismissActionLabel), stopIntent)
                .addAction(DrawableResourceIds.openActionIcon, getText(actionLabelRes), activityIntent).build();
        return notification;
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every call return the same PendingIntent,
     * updated to the latest intent.
     */
    private final PendingIntent buildActivityIntent() {
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent activity = PendingIntent.getActivity(this, 0, ExecuteSignUpActivity.Companion.newIntent(this), 201326592);
        return activity;
    }

    /**
     * Targets this service with the "stop" action, which onStartCommand turns into stopSelf.
     */
    private final PendingIntent buildStopIntent() {
        Intent intent = new Intent(this, AccountSignUpService.class);
        intent.setAction("stop");
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Loading is ignored and Success notifies only when the subject has no observers. With the
     * sign-up screen subscribed, nothing is posted; with no subscriber, the user gets a
     * notification. Any other resource type throws IllegalStateException.
     */
    private final void handleEvent(Resource<SignUpResponse> resource) {
        Notification notification;
        if ((resource instanceof Resource.Loading) || (resource instanceof Resource.Success)) {
            if (resource instanceof Resource.Loading) {
                return;
            }
            if ((resource instanceof Resource.Success) && !getAccountSignUpManager().getCallStatusSubject().hasObservers()) {
                // Any response other than SignUpResponse.Success, including the Fail built by
                // toFailResponse, gets the failure texts.
                if (((SignUpResponse) ((Resource.Success) resource).getData()) instanceof SignUpResponse.Success) {
                    notification = buildResultNotification(StringResourceIds.signUpSuccessTitle, StringResourceIds.signUpSuccessText, StringResourceIds.signUpSuccessActionLabel);
                } else {
                    notification = buildResultNotification(StringResourceIds.signUpFailureTitle, StringResourceIds.signUpFailureText, StringResourceIds.signUpFailureActionLabel);
                }
                KeyguardUtils.getNotificationManager(this).notify(9999, notification);
                return;
            }
            return;
        }
        throw new IllegalStateException("This should never happen".toString());
    }

    /**
     * Adapters that let the Rx lambdas call the untyped Function1 objects; the cast relies on
     * signUp returning a SingleSource.
     */
    private static final SingleSource invokeSignUp(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final SignUpResponse toFailResponse(Throwable it) {
        // Wraps only the caught throwable, so a failure travels downstream as an ordinary response
        // value.
        return new SignUpResponse.Fail(null, null, it, 3, null);
    }

    private static final void invokeResultSaver(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void invokeEventHandler(Function1 function, Object value) {
        function.invoke(value);
    }

    // Lets the handleEvent function reference reach the private method
    public static final void dispatchEvent(AccountSignUpService service, Resource resource) {
        service.handleEvent(resource);
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field if injection has not run; the
     * trailing return is never reached.
     */
    public final ConfigGateway getConfigRepository() {
        ConfigGateway configGateway = this.configRepository;
        if (configGateway != null) {
            return configGateway;
        }
        Intrinsics.throwUninitializedPropertyAccessException("configRepository");
        return null;
    }

    /**
     * Same uninitialized check as getConfigRepository, for the manager that supplies the tenant
     * and the call-status subject.
     */
    public final LegacyAccountSignupManager getAccountSignUpManager() {
        LegacyAccountSignupManager legacyAccountSignupManager = this.accountSignUpManager;
        if (legacyAccountSignupManager != null) {
            return legacyAccountSignupManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountSignUpManager");
        return null;
    }

    /**
     * Same uninitialized check, for the gateway that performs signUpLegacy.
     */
    public final SignUpGateway getUserManagementRepository() {
        SignUpGateway signUpGateway = this.userManagementRepository;
        if (signUpGateway != null) {
            return signUpGateway;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userManagementRepository");
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call delivers a start command, so each call starts a new sign-up run.
         */
        public final void startService(Context context) {
            context.startService(new Intent(context, AccountSignUpService.class));
        }

        public final void stopService(Context context) {
            // Stopping runs onDestroy, which disposes any sign-up still in progress.
            context.stopService(new Intent(context, AccountSignUpService.class));
        }

        /** Binds to the service, creating it if needed; the connection only holds the bare binder. */
        public final boolean bindService(Context context) {
            // BIND_AUTO_CREATE creates the service without calling onStartCommand, so binding
            // alone starts no sign-up.
            return context.bindService(new Intent(context, AccountSignUpService.class), new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
        }

        private Companion() {}
    }
}
