/*
 * Declares the action and state types of AccountStore, a SuspendFunction typed by AccountState and
 * AccountAction. AccountFlagSet is the action that carries a flag; AccountDismiss and AccountRetry
 * are separate data-free actions. AccountState is a read-only snapshot with one getter per field.
 */
package app.rewards.membership;

import kotlin.jvm.internal.Intrinsics;

import async.SuspendFunction;

public interface AccountStore extends SuspendFunction<AccountStore.AccountState, AccountStore.AccountAction> {

    interface AccountAction {
        /**
         * Holds one boolean fixed at construction; there is no setter, so a changed flag needs a
         * new instance.
         */
        final class AccountFlagSet implements AccountAction {
            private final boolean enabled;

            public AccountFlagSet(final boolean enabled) {
                this.enabled = enabled;
            }

            public final boolean isEnabled() {
                return this.enabled;
            }
        }
    }

    /**
     * Immutable account snapshot. Only accountId goes through Intrinsics.checkNotNullParameter, so accountName may be null.
     */
    final class AccountState {
        private final String accountId;
        private final String accountName;
        private final boolean isEnabled;
        private final boolean isLinked;
        private final boolean isVisible;
        private final int count;

        /**
         * The parameter order (id, name, isLinked, count, isEnabled, isVisible) differs from the
         * field order, so positional callers must follow this signature. count is stored as given,
         * with no range check, so zero and negative values pass.
         */
        public AccountState(final String accountId, final String accountName, final boolean isLinked, final int count, final boolean isEnabled, final boolean isVisible) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            this.accountId = accountId;
            this.accountName = accountName;
            this.isLinked = isLinked;
            this.count = count;
            this.isEnabled = isEnabled;
            this.isVisible = isVisible;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        public final String getAccountId() {
            return this.accountId;
        }

        public final boolean isVisible() {
            return this.isVisible;
        }

        public final String getAccountName() {
            return this.accountName;
        }

        public final int getCount() {
            return this.count;
        }

        public final boolean isLinked() {
            return this.isLinked;
        }
    }
}
