/*
 * Data-free membership action, used through its single INSTANCE.
 */
package app.rewards.membership;

public final class MembershipRetry implements BriroNexStore.MembershipAction {
    public static final MembershipRetry INSTANCE = new MembershipRetry();

    private MembershipRetry() {
    }
}
