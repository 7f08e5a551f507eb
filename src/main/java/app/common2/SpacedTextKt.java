package app.common2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SpacedTextKt {

    public static final String joinCharsWithSpaces(CharSequence $this$joinCharsWithSpaces) {
        Intrinsics.checkNotNullParameter($this$joinCharsWithSpaces, "<this>");
        return CollectionsKt.e0(kotlin.text.StringsKt.d1($this$joinCharsWithSpaces), " ", null, null, 0, null, null, 62, null);
    }
}
