/*
 * Singleton rule accepting a string of exactly 10 characters of any kind; "0412345678" passes,
 * while 9 or 11 characters fail.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

public final class TenCharRule implements ValidationRule<String> {
    public static final TenCharRule INSTANCE = new TenCharRule();

    private TenCharRule() {
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.length() == 10;
    }
}
