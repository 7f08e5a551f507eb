package app.di3;

import app.managers.PolicyManager;
import gateway.PolicyGateway;

public final class ProvidePolicyGatewayFactory implements dagger.internal.Factory<PolicyGateway> {
    /**
     * PolicyGateway is satisfied by PolicyManager through AppModule.bindPolicyGateway.
     */
    public static PolicyGateway providePolicyGateway(AppModule appModule, PolicyManager policyManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindPolicyGateway(policyManager));
    }
}
