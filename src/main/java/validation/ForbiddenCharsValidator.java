/*
 * Single shared rule that rejects any string containing a character from the set in
 * ForbiddenCharsPatternFactory's regex.
 */
package validation;

import fieldvalidation.ValidationRule;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ForbiddenCharsValidator implements ValidationRule<String> {
    public static final ForbiddenCharsValidator INSTANCE = new ForbiddenCharsValidator();
    public static final int STABLE_COUNT = 8;
    /**
     * The regex is compiled on first use and then reused by every later call.
     */
    private static final Lazy forbiddenPatternLazy = LazyKt.lazy(ForbiddenCharsPatternFactory.INSTANCE);

    private ForbiddenCharsValidator() {
    }

    private final Regex getForbiddenPattern() {
        return (Regex) forbiddenPatternLazy.getValue();
    }

    // Valid when the value contains none of the forbidden characters.
    @Override
    public boolean isValid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // matches requires the whole value to fit, which the pattern's leading and trailing .*
        // allow; "a b" is rejected and "ab" accepted.
        return !getForbiddenPattern().matches(value);
    }
}
