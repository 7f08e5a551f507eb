package app.ui.keyboard;

import kotlin.text.StringsKt;

import ku.l_2;

import lu.t_2;
import lu.u_2;

/**
 * Per-word transform passed to capitalizeWords. It holds no state, so one shared instance serves
 * every call.
 */
final class monthsBetweenDates extends u_2<CharSequence> implements l_2<String, CharSequence> {
    public static final monthsBetweenDates INSTANCE = new monthsBetweenDates();

    monthsBetweenDates() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        t_2.g(it, "it");
        return StringsKt.o(it);
    }
}
