/*
 * Stateless BiFunction that joins two values into a Kotlin Pair; the single shared INSTANCE serves
 * every zip call.
 */
package rx.extensions;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;
import kotlin.TuplesKt;

final class PairZipFunction<T1, T2, R> implements BiFunction<T1, T2, Pair<? extends T1, ? extends T2>> {


    @Override
    public final Pair<T1, T2> apply(T1 t1, T2 t2) {
        return TuplesKt.to(t1, t2);
    }

    public static final PairZipFunction INSTANCE = new PairZipFunction();
}
