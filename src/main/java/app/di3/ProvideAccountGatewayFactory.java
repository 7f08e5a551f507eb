package app.di3;

import app.config.ProfileManager;
import gateway.AccountGateway;

public final class ProvideAccountGatewayFactory implements is.c_2<AccountGateway> {
    /**
     * AccountGateway is backed by ProfileManager through AppModule.bindAccountGateway.
     */
    public static AccountGateway provideAccountGateway(AppModule appModule, ProfileManager profileManager) {
        return is.e_2.e(appModule.bindAccountGateway(profileManager));
    }
}
