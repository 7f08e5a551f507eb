/*
 * Returns true only for counts above zero, through one shared INSTANCE. A count of 0 or below
 * gives false, and 1 or more gives true; the presenter uses this for the delivery-options flag.
 */
package ui.tagdelivery;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PositiveCountPredicate extends Lambda<Boolean> implements Function1<Integer, Boolean> {
    public static final PositiveCountPredicate INSTANCE = new PositiveCountPredicate();

    @Override
    public final Boolean invoke(Integer num) {
        Intrinsics.checkNotNullParameter(num, "it");
        return Boolean.valueOf(num.intValue() > 0);
    }

    PositiveCountPredicate() {
        super(1);
    }
}
