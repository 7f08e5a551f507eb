package impl.wrap;

import app.balance2.AccountBalanceInitializerComponentImpl;
import app.balance2.BalanceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the component implementation wherever BalanceViewModel is requested, after ImplGuard
 * rejects null.
 */
public final class ImplProvider implements Factory<BalanceViewModel> {
    // Passes the bound instance through the injection library's null check.
    public static BalanceViewModel provide(ImplGuard guard, AccountBalanceInitializerComponentImpl impl) {
        return Preconditions.checkNotNullFromProvides(guard.guard(impl));
    }
}
