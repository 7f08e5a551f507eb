/*
 * Declares a view model contract that exposes the balance as a StateFlow of BalanceState and lets
 * callers switch a loading indicator on or off. BalanceState has three shapes: Error and Idle are
 * singletons reached through INSTANCE, and Loaded carries an Account.Balance.
 */
package app.balance2;

import com.calviren.lib.linktdomain.model.Account;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public interface BalanceViewModel {
    StateFlow<BalanceState> observeBalance();

    void showLoading(boolean isLoading);

    public interface BalanceState {

        public static final class Error implements BalanceState {
            public static final BalanceState.Error INSTANCE = new BalanceState.Error();

            private Error() {
            }
        }

        public static final class Idle implements BalanceState {
            public static final BalanceState.Idle INSTANCE = new BalanceState.Idle();

            private Idle() {
            }
        }

        public static final class Loaded implements BalanceState {
            private final Account.Balance balance;

            public Loaded(Account.Balance balance2) {
                // Rejects a null balance at construction, so getBalance never returns null.
                Intrinsics.checkNotNullParameter(balance2, "balance");
                this.balance = balance2;
            }

            public final Account.Balance getBalance() {
                return this.balance;
            }
        }
    }
}
