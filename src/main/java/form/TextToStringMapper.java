/*
 * Converts each CharSequence from the text-change stream into a String with toString.
 * FieldStateBinder uses the shared instance, and super(1) gives an arity of one.
 */
package form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextToStringMapper extends Lambda<String> implements Function1<CharSequence, String> {
    public static final TextToStringMapper instance = new TextToStringMapper();

    @Override
    public final String invoke(CharSequence it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toString();
    }

    TextToStringMapper() {
        super(1);
    }
}
