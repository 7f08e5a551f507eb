/*
 * Dagger factory for BalanceViewModel. Each get call takes a component from the injected provider,
 * passes it through ImplGuard to upcast it, and then runs the provides null check.
 */
package impl.wrap;

import app.balance2.AccountBalanceInitializerComponentImpl;
import app.balance2.BalanceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImplProvider implements Factory<BalanceViewModel> {
    // Passes the bound instance through the injection library's null check.
    public static BalanceViewModel provide(ImplGuard guard, AccountBalanceInitializerComponentImpl impl) {
        return Preconditions.checkNotNullFromProvides(guard.guard(impl));
    }

    private final ImplGuard guard;
    private final javax.inject.Provider<AccountBalanceInitializerComponentImpl> implProvider;

    public ImplProvider(ImplGuard guard, javax.inject.Provider<AccountBalanceInitializerComponentImpl> implProvider) {
        this.guard = guard;
        this.implProvider = implProvider;
    }

    /**
     * Nothing is cached here, so whether callers share one instance depends only on the provider
     * passed in.
     */
    @Override
    public BalanceViewModel get() {
        return provide(guard, implProvider.get());
    }
}
