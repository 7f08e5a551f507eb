package app.di;

import is.c_2;
import is.e_2;
import tenant.PromptToOrderTagAvailabilityManager;
import tenant.PromptToOrderTagAvailabilityManagerImpl;

public final class PromptToOrderTagAvailabilityManagerFactory
        implements c_2<PromptToOrderTagAvailabilityManager> {

    /**
     * Delegates to the given ImplProviders and returns whatever e_2.e yields for the provided
     * manager.
     */
    public static PromptToOrderTagAvailabilityManager create(
            ImplProviders instance,
            PromptToOrderTagAvailabilityManagerImpl impl) {

        return e_2.e(instance.providePromptToOrderTagAvailabilityManager(impl));
    }
}
