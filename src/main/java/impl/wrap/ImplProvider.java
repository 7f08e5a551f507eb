package impl.wrap;

import app.balance2.AccountBalanceInitializerComponentImpl;
import app.balance2.BalanceViewModel;

import is.c_2;
import is.e_2;

/**
 * Supplies the component implementation wherever BalanceViewModel is requested, after ImplGuard
 * rejects null.
 */
public final class ImplProvider implements c_2<BalanceViewModel> {
    // Passes the bound instance through the injection library's null check.
    public static BalanceViewModel provide(ImplGuard guard, AccountBalanceInitializerComponentImpl impl) {
        return e_2.e(guard.guard(impl));
    }
}
