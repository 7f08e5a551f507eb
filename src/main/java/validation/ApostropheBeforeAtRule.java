/*
 * Singleton rule that, when a value contains '@', requires any apostrophe to come no later than
 * the first '@'.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ApostropheBeforeAtRule implements ValidationRule<String> {
    public static final ApostropheBeforeAtRule INSTANCE = new ApostropheBeforeAtRule();

    private ApostropheBeforeAtRule() {
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // With no apostrophe indexOf returns -1, below any '@' position, so "ab@c" passes while
        // "a@b'c" (apostrophe at 3, '@' at 1) fails.
        return !StringsKt.contains(value, "@", false) || StringsKt.indexOf(value, "'", 0, false) <= StringsKt.indexOf(value, "@", 0, false);
    }
}
