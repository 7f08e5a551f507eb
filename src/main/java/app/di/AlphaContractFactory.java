package app.di;

import app.contract.alpha.AlphaContract;
import app.contract.alpha.ChatAvailabilityManagerImpl;
import is.c_2;
import is.e_2;

public final class AlphaContractFactory implements c_2<AlphaContract> {

    /**
     * Takes a ChatAvailabilityManagerImpl and yields it typed as AlphaContract.
     */
    public static AlphaContract create(ImplProviders instance, ChatAvailabilityManagerImpl impl) {

        return e_2.e(instance.provideAlphaContract(impl));
    }
}
