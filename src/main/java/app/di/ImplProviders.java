package app.di;

import contracts.Rule;
import contracts.RuleImpl;
import app.contract.alpha.AlphaContract;
import app.contract.alpha.ChatAvailabilityManagerImpl;
import kotlin.jvm.internal.Intrinsics;
import tenant.PromptToOrderTagAvailabilityManager;
import tenant.PromptToOrderTagAvailabilityManagerImpl;

// Exposes each implementation through its interface.
public final class ImplProviders {

    /**
     * Each method returns the same object it receives, typed as the interface. The Intrinsics.checkNotNullParameter call is
     * given the parameter name "impl".
     */
    public PromptToOrderTagAvailabilityManager providePromptToOrderTagAvailabilityManager(
            PromptToOrderTagAvailabilityManagerImpl impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }

    public AlphaContract provideAlphaContract(ChatAvailabilityManagerImpl impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }

    public Rule provideRule(RuleImpl impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
