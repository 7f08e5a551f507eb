/*
 * Dagger factory binding SessionControl to SessionManager via AppModule.bindSessionControl; each
 * get() takes the manager from its provider.
 */
package app.di3;

import app.config.SessionManager;
import gateway.SessionControl;

public final class ProvideSessionControlFactory implements dagger.internal.Factory<SessionControl> {
    /**
     * The SessionManager goes to bindSessionControl unchanged, and a null result from the module
     * throws here.
     */
    public static SessionControl provideSessionControl(AppModule appModule, SessionManager sessionControlImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindSessionControl(sessionControlImpl));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<SessionManager> sessionControlImplProvider;

    public ProvideSessionControlFactory(AppModule appModule, javax.inject.Provider<SessionManager> sessionControlImplProvider) {
        this.appModule = appModule;
        this.sessionControlImplProvider = sessionControlImplProvider;
    }

    @Override
    public SessionControl get() {
        // Nothing is cached between calls.
        return provideSessionControl(appModule, sessionControlImplProvider.get());
    }
}
