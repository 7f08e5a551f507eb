package app.common2;

import lu.t_2;

import zt.s_2;

public final class SpacedTextKt {

    public static final String joinCharsWithSpaces(CharSequence $this$joinCharsWithSpaces) {
        t_2.g($this$joinCharsWithSpaces, "<this>");
        return s_2.e0(kotlin.text.n_2.d1($this$joinCharsWithSpaces), " ", null, null, 0, null, null, 62, null);
    }
}
