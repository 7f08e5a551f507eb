/*
 * Data-free account action, reached only through INSTANCE.
 */
package app.rewards.membership;

public final class AccountDismiss implements AccountStore.AccountAction {
    public static final AccountDismiss INSTANCE = new AccountDismiss();

    private AccountDismiss() {
    }
}
