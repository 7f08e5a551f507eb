/*
 * Builds a Completable that loads the app config. On success it evicts the tenant config for
 * logged-in users, then runs the app-version gate against this build's version code. The config
 * that was loaded is discarded, so subscribers only learn of completion or failure. Any failure,
 * whether from loading the config or thrown by the handler, is logged through LogErrorHandler and
 * then replaced by a StartupChecksFailedException that wraps the original cause. The three private
 * static helpers adapt Kotlin Function1 objects to the RxJava callback shapes.
 */
package com.calviren.citylink.features.authenticate.login.domain;

import account.AppVersionGate;

import com.calviren.citylink.CodeConstants;
import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.VersionConfig;
import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.linktdomain.model.AuthState;

import gateway.AccountGateway;
import gateway.ConfigGateway;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.session.AuthStateProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import kotlin.Unit;

public final class StartupChecks {
    private final ConfigGateway appConfigRepository;
    private final AccountGateway profileRepository;
    private final AuthStateProvider authStateProvider;

    public StartupChecks(ConfigGateway appConfigRepository, AccountGateway profileRepository, AuthStateProvider authStateProvider) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(authStateProvider, "authStateProvider");
        this.appConfigRepository = appConfigRepository;
        this.profileRepository = profileRepository;
        this.authStateProvider = authStateProvider;
    }

    public final Completable execute() {
        Single call = appConfigRepository.observeConfig();

        class ConfigHandler extends Lambda implements Function1 {
            public void handleConfig(Config config) {

                // Eviction happens only in the LOGGED_IN state, and it comes before the version
                // check, so it has already run even if the version gate then rejects.
                if (authStateProvider.getAuthState() == AuthState.LOGGED_IN) {
                    appConfigRepository.evictTenantConfig(profileRepository.getTenant());
                }

                AppVersionGate appVersionGate = AppVersionGate.INSTANCE;
                VersionConfig version = config.getVersion();
                Number versionCode = CodeConstants.VERSION_CODE;
                Intrinsics.checkNotNullExpressionValue(versionCode, "VERSION_CODE");
                // checkVersion compares the config's version data with this build's code, and
                // ensureAllowed acts on that result. Any exception thrown here fails the stream
                // instead of letting it complete.
                appVersionGate.ensureAllowed(appVersionGate.checkVersion(version, versionCode.intValue()));
            }

            ConfigHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handleConfig((Config) o);
                return Unit.INSTANCE;
            }
        }

        ConfigHandler configHandler = new ConfigHandler();
        // ignoreElement turns the Single into a Completable and drops the config once the handler
        // has seen it.
        Completable completable = call.doOnSuccess(o -> invokeConsumer(configHandler, o)).ignoreElement();

        Function1 logErrorHandler = LogErrorHandler.INSTANCE;

        // Logging comes before the error mapping, so the log receives the original throwable
        // rather than the wrapper.
        Completable completable1 = completable.doOnError(o -> invokeSuccessConsumer(logErrorHandler, o));

        Function1 failureMapper = StartupChecksFailureMapper.INSTANCE;

        // Every error is replaced by an error Completable, so the stream still fails, now with
        // StartupChecksFailedException.
        Completable result = completable1.onErrorResumeNext(o -> invokeFunction(failureMapper, o));

        Intrinsics.checkNotNullExpressionValue(result, "fun execute(): Completab\u2026ledException(it)) }\n    }");

        return result;
    }

    private static void invokeConsumer(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    private static void invokeSuccessConsumer(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    private static CompletableSource invokeFunction(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (CompletableSource) function.invoke(o);
    }

    public static final class StartupChecksFailedException extends DomainException {
        public StartupChecksFailedException(Throwable cause) {
            super(cause);
            Intrinsics.checkNotNullParameter(cause, "cause");
        }
    }
}
