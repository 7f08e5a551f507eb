/*
 * Stateless singleton; the private constructor keeps INSTANCE the only object.
 */
package rx.extensions;

public final class Placeholder {

    public static final Placeholder INSTANCE = new Placeholder();

    private Placeholder() {}
}
