/*
 * Dagger factory binding AccountGateway: each get() fetches a ProfileManager and passes it to
 * AppModule.bindAccountGateway, whose result must be non-null.
 */
package app.di3;

import app.config.ProfileManager;
import gateway.AccountGateway;

public final class ProvideAccountGatewayFactory implements dagger.internal.Factory<AccountGateway> {
    public static AccountGateway provideAccountGateway(AppModule appModule, ProfileManager profileManager) {
        // checkNotNullFromProvides throws rather than letting a null from the module reach the
        // object graph.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindAccountGateway(profileManager));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<ProfileManager> profileManagerProvider;

    public ProvideAccountGatewayFactory(AppModule appModule, javax.inject.Provider<ProfileManager> profileManagerProvider) {
        this.appModule = appModule;
        this.profileManagerProvider = profileManagerProvider;
    }

    @Override
    public AccountGateway get() {
        // The provider is asked again on every call.
        return provideAccountGateway(appModule, profileManagerProvider.get());
    }
}
