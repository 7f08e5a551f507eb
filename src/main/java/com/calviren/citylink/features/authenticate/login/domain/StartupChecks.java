package com.calviren.citylink.features.authenticate.login.domain;

import account.AppVersionGate;

import com.calviren.citylink.CodeConstants;
import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.VersionConfig;
import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.linktdomain.model.AuthState;

import gateway.AccountGateway;
import gateway.ConfigGateway;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import app.session.AuthStateProvider;

import ts.b_2;
import ts.f_2;
import ts.y_2;

import yt.f0_2;

/**
 * Startup gate that reacts to the app config. It evicts tenant config for logged-in sessions and
 * checks the app version against the config.
 */
public final class StartupChecks {
    private final ConfigGateway appConfigRepository;
    private final AccountGateway profileRepository;
    private final AuthStateProvider authStateProvider;

    public StartupChecks(ConfigGateway appConfigRepository, AccountGateway profileRepository, AuthStateProvider authStateProvider) {
        t_2.g(appConfigRepository, "appConfigRepository");
        t_2.g(profileRepository, "profileRepository");
        t_2.g(authStateProvider, "authStateProvider");
        this.appConfigRepository = appConfigRepository;
        this.profileRepository = profileRepository;
        this.authStateProvider = authStateProvider;
    }

    public final b_2 execute() {
        y_2 call = appConfigRepository.observeConfig();

        class ConfigHandler extends u_2 implements l_2 {
            public void handleConfig(Config config) {

                // Eviction happens only when logged in. It runs before the version check, so it
                // still happens even if that check fails.
                if (authStateProvider.getAuthState() == AuthState.LOGGED_IN) {
                    appConfigRepository.evictTenantConfig(profileRepository.getTenantId());
                }

                AppVersionGate appVersionGate = AppVersionGate.INSTANCE;
                VersionConfig version = config.getVersion();
                Number versionCode = CodeConstants.VERSION_CODE;
                t_2.f(versionCode, "VERSION_CODE");
                // A failure raised here passes through the logging and mapping steps below.
                appVersionGate.ensureAllowed(appVersionGate.checkVersion(version, versionCode.intValue()));
            }

            ConfigHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handleConfig((Config) o);
                return f0_2.a;
            }
        }

        ConfigHandler configHandler = new ConfigHandler();
        b_2 completable = call.q(o -> invokeConsumer(configHandler, o)).y();

        l_2 logErrorHandler = LogErrorHandler.INSTANCE;

        // Errors are logged first and then replaced by StartupChecksFailedException, so callers
        // see a single exception type with the original kept as its cause.
        b_2 completable1 = completable.k(o -> invokeSuccessConsumer(logErrorHandler, o));

        l_2 failureMapper = StartupChecksFailureMapper.INSTANCE;

        b_2 result = completable1.w(o -> invokeFunction(failureMapper, o));

        t_2.f(result, "fun execute(): Completab\u2026ledException(it)) }\n    }");

        return result;
    }

    private static void invokeConsumer(l_2 function, Object o) {
        t_2.g(function, "$tmp0");
        function.invoke(o);
    }

    private static void invokeSuccessConsumer(l_2 function, Object o) {
        t_2.g(function, "$tmp0");
        function.invoke(o);
    }

    private static f_2 invokeFunction(l_2 function, Object o) {
        t_2.g(function, "$tmp0");
        return (f_2) function.invoke(o);
    }

    public static final class StartupChecksFailedException extends DomainException {
        public StartupChecksFailedException(Throwable cause) {
            super(cause);
            t_2.g(cause, "cause");
        }
    }
}
