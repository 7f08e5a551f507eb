package app.di3;

import app.managers.PolicyManager;
import gateway.PolicyGateway;

public final class ProvidePolicyGatewayFactory implements is.c_2<PolicyGateway> {
    /**
     * PolicyGateway is satisfied by PolicyManager through AppModule.bindPolicyGateway.
     */
    public static PolicyGateway providePolicyGateway(AppModule appModule, PolicyManager policyManager) {
        return is.e_2.e(appModule.bindPolicyGateway(policyManager));
    }
}
