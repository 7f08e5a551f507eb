/*
 * Hands the balance initializer component back typed as BalanceViewModel after Kotlin's null check
 * on the argument.
 */
package impl.wrap;

import app.balance2.AccountBalanceInitializerComponentImpl;
import app.balance2.BalanceViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ImplGuard {

    public final BalanceViewModel guard(AccountBalanceInitializerComponentImpl impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
