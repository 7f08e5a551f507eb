/*
 * Holds one shared instance, built at class initialisation; the private constructor blocks any
 * others.
 */
package app.auth.state;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE;

    private InstanceHolder() {}

    static {
        INSTANCE = new InstanceHolder();
    }

}
