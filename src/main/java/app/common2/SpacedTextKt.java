package app.common2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SpacedTextKt {

    public static final String joinCharsWithSpaces(CharSequence $this$joinCharsWithSpaces) {
        Intrinsics.checkNotNullParameter($this$joinCharsWithSpaces, "<this>");
        return CollectionsKt.joinToString(kotlin.text.StringsKt.toList($this$joinCharsWithSpaces), " ", "", "", -1, "...", null);
    }
}
