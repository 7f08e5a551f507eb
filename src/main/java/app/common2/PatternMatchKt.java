package app.common2;

import lu.t_2;

public final class PatternMatchKt {

    private static final yt.j_2 patternHolder$delegate;

    /**
     * value must be non-null; the pattern comes from PatternInitializer.
     */
    public static final boolean matchesPattern(CharSequence value) {
        t_2.g(value, "value");
        return getPattern().f(value);
    }

    private static kotlin.text.j_2 getPattern() {
        return (kotlin.text.j_2)patternHolder$delegate.getValue();
    }

    static {
        patternHolder$delegate = yt.k_2.a(PatternInitializer.instance);
    }
}
