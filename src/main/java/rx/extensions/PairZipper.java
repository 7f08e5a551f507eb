package rx.extensions;

import lu.t_2;
import ts.r_2;
import yt.p_2;

/**
 * Combinator that zips two sources into a source of pairs.
 */
public final class PairZipper {


    public final <T1, T2> r_2<p_2<T1, T2>> zip(r_2<T1> source1, r_2<T2> source2) { t_2.h(source1, "source1"); t_2.h(source2, "source2");
        // Pairs are built by the shared PairZipFunction instance rather than a new function per
        // call.
        return r_2.m(source1, source2, PairZipFunction.INSTANCE);
    }

    /**
     * Private, so INSTANCE is the only PairZipper.
     */
    private PairZipper() {}

    public static final PairZipper INSTANCE = new PairZipper();
}
