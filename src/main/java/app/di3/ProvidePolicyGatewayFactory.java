/*
 * Dagger factory binding PolicyGateway to PolicyManager via AppModule.bindPolicyGateway; get()
 * takes the manager from its provider every time.
 */
package app.di3;

import app.config.PolicyManager;
import gateway.PolicyGateway;

public final class ProvidePolicyGatewayFactory implements dagger.internal.Factory<PolicyGateway> {
    public static PolicyGateway providePolicyGateway(AppModule appModule, PolicyManager policyManager) {
        // A null from the module becomes an exception here, so PolicyGateway consumers never see
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindPolicyGateway(policyManager));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<PolicyManager> policyManagerProvider;

    public ProvidePolicyGatewayFactory(AppModule appModule, javax.inject.Provider<PolicyManager> policyManagerProvider) {
        this.appModule = appModule;
        this.policyManagerProvider = policyManagerProvider;
    }

    @Override
    public PolicyGateway get() {
        // Nothing is cached by this class.
        return providePolicyGateway(appModule, policyManagerProvider.get());
    }
}
