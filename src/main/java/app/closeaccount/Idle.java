/*
 * Shared singleton Result; the private constructor leaves INSTANCE as its only instance.
 */
package app.closeaccount;

public final class Idle implements TenantFeature.Result {
    public static final Idle INSTANCE = new Idle();

    private Idle() {}
}
