/*
 * Shared singleton Result; the private constructor leaves INSTANCE as its only instance.
 */
package app.closeaccount;

public final class Done implements TenantFeature.Result {
    public static final Done INSTANCE = new Done();

    private Done() {}
}
