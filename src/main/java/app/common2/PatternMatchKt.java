/*
 * Tests a whole value against that regex, which is compiled once on first use through a lazy. The
 * match must cover the entire input, so an empty or one-letter value returns false.
 */
package app.common2;

import kotlin.jvm.internal.Intrinsics;

public final class PatternMatchKt {

    private static final kotlin.Lazy patternHolder$delegate;

    public static final boolean matchesPattern(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return getPattern().matches(value);
    }

    private static kotlin.text.Regex getPattern() {
        return (kotlin.text.Regex)patternHolder$delegate.getValue();
    }

    static {
        patternHolder$delegate = kotlin.LazyKt.lazy(PatternInitializer.instance);
    }
}
