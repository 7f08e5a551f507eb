/*
 * Zips two observables into one that emits Pairs, using the shared PairZipFunction.
 */
package rx.extensions;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.Pair;

/**
 * Combinator that zips two sources into a source of pairs.
 */
public final class PairZipper {


    /**
     * Pairs the nth item of each source; output stops once either source runs out, and null
     * sources are rejected first.
     */
    public final <T1, T2> Observable<Pair<T1, T2>> zip(Observable<T1> source1, Observable<T2> source2) { Intrinsics.checkParameterIsNotNull(source1, "source1"); Intrinsics.checkParameterIsNotNull(source2, "source2");
        return Observable.zip(source1, source2, PairZipFunction.INSTANCE);
    }

    private PairZipper() {}

    public static final PairZipper INSTANCE = new PairZipper();
}
