package validation;

/**
 * Argument checks that hand the value back when it passes.
 */
public final class Validators {

    private Validators() {
    }

    /** Returns value, or throws IllegalArgumentException with message when it is empty. */
    public static String requireNotEmpty(String value, String message) {
        if (value.length() == 0) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
