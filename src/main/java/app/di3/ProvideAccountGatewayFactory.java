package app.di3;

import app.config.ProfileManager;
import gateway.AccountGateway;

public final class ProvideAccountGatewayFactory implements dagger.internal.Factory<AccountGateway> {
    /**
     * AccountGateway is backed by ProfileManager through AppModule.bindAccountGateway.
     */
    public static AccountGateway provideAccountGateway(AppModule appModule, ProfileManager profileManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindAccountGateway(profileManager));
    }
}
