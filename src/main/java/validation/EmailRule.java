/*
 * Singleton validation rule applying Android's EMAIL_ADDRESS pattern to the whole value, giving
 * the same result as EmailChecker but through the ValidationRule interface.
 */
package validation;

import android.util.Patterns;

import fieldvalidation.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

public final class EmailRule implements ValidationRule<String> {
    public static final EmailRule INSTANCE = new EmailRule();

    private EmailRule() {
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
