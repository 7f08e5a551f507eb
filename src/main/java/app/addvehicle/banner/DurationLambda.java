package app.addvehicle.banner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Fixed target offset used by the banner's exit slide, whatever the full size.
final class DurationLambda extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final DurationLambda INSTANCE = new DurationLambda();

    DurationLambda() {
        super(1);
    }

    public final Integer invoke(int i) {
        return 750;
    }

    /**
     * Boxed entry point that unboxes and delegates, so a null argument throws
     * NullPointerException.
     */
    @Override
    public Integer invoke(Integer o) {
        return invoke(o.intValue());
    }
}
