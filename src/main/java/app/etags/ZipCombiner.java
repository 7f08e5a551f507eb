/*
 * Combines the two zipped results into a Pair, first argument first, with each cast to List.
 */
package app.etags;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.TuplesKt;

public final class ZipCombiner<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t, Object u) {
        List second = (List) u;
        return TuplesKt.to((List) t, second);
    }
}
