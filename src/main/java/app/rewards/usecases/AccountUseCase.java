/*
 * Declares a SuspendFunction that takes Unit and answers with an AccountState. The state is either
 * Available, which wraps a non-null Account, or the shared Unavailable instance. Callers branch on
 * the subtype.
 */
package app.rewards.usecases;

import com.calviren.lib.linktdomain.model.Account;

import async.SuspendFunction;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface AccountUseCase extends SuspendFunction<Unit, AccountUseCase.AccountState> {
    /**
     * Available and Unavailable are the two cases defined here; nothing carries both an account
     * and the unavailable state.
     */
    public static abstract class AccountState {

        public static final class Available extends AccountState {

            private final Account account;

            public Available(Account account) {
                super(null);
                // An Available state always holds an account; a null account throws here instead.
                Intrinsics.checkNotNullParameter(account, "account");
                this.account = account;
            }

            public final Account getAccount() {
                return this.account;
            }
        }

        public static final class Unavailable extends AccountState {

            /**
             * The one instance, so callers can compare by identity or with instanceof.
             */
            public static final Unavailable INSTANCE = new Unavailable();

            private Unavailable() {
                super(null);
            }
        }

        private AccountState() {
        }

        // Used by the subclasses in place of the private constructor.
        public AccountState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
