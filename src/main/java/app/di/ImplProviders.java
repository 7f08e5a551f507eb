package app.di;

import contracts.Rule;
import contracts.RuleImpl;
import app.contract.alpha.AlphaContract;
import app.contract.alpha.ChatAvailabilityManagerImpl;
import lu.t_2;
import tenant.PromptToOrderTagAvailabilityManager;
import tenant.PromptToOrderTagAvailabilityManagerImpl;

// Exposes each implementation through its interface.
public final class ImplProviders {

    /**
     * Each method returns the same object it receives, typed as the interface. The t_2.g call is
     * given the parameter name "impl".
     */
    public PromptToOrderTagAvailabilityManager providePromptToOrderTagAvailabilityManager(
            PromptToOrderTagAvailabilityManagerImpl impl) {
        t_2.g(impl, "impl");
        return impl;
    }

    public AlphaContract provideAlphaContract(ChatAvailabilityManagerImpl impl) {
        t_2.g(impl, "impl");
        return impl;
    }

    public Rule provideRule(RuleImpl impl) {
        t_2.g(impl, "impl");
        return impl;
    }
}
