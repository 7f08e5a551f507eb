package rx.extensions;

import at.b_2;
import yt.p_2;
import yt.v_2;

final class PairZipFunction<T1, T2, R> implements b_2<T1, T2, p_2<? extends T1, ? extends T2>> {


    @Override
    public final p_2<T1, T2> apply(T1 t1, T2 t2) {
        return v_2.a(t1, t2);
    }

    /**
     * Raw-typed and stateless, so one instance serves every pair of type arguments.
     */
    public static final PairZipFunction INSTANCE = new PairZipFunction();
}
