package validation;

import android.util.Patterns;

import lu.t_2;

public final class EmailChecker {
    public static final EmailChecker INSTANCE = new EmailChecker();

    private EmailChecker() {
    }

    public final boolean isValidEmail(CharSequence value) {
        t_2.g(value, "value");
        // The whole value must fit the platform email pattern, so surrounding spaces make it fail.
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
