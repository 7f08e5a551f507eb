/*
 * Data-free account action; its private constructor leaves INSTANCE as the way to get one.
 */
package app.rewards.membership;

public final class AccountRetry implements AccountStore.AccountAction {
    public static final AccountRetry INSTANCE = new AccountRetry();

    private AccountRetry() {
    }
}
