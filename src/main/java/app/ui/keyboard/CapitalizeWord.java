/*
 * A stateless one-argument function that runs a single word through Kotlin's capitalize;
 * capitalizeWords in Strings uses its shared INSTANCE as the transform for each part.
 */
package app.ui.keyboard;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CapitalizeWord extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final CapitalizeWord INSTANCE = new CapitalizeWord();

    CapitalizeWord() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return StringsKt.capitalize(it);
    }
}
