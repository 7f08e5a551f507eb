/*
 * Data-free membership action; the private constructor leaves INSTANCE as the only way to get one.
 */
package app.rewards.membership;

public final class MembershipDismiss implements BriroNexStore.MembershipAction {
    public static final MembershipDismiss INSTANCE = new MembershipDismiss();

    private MembershipDismiss() {
    }
}
