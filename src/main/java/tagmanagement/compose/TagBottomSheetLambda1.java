package tagmanagement.compose;

import p0.k_2;

import ku.p_2;

import lu.u_2;

import app.compose.locals.l_2;
import app.compose.locals.o_2;

import yt.f0_2;

final class TagBottomSheetLambda1 extends u_2 implements p_2 {

    public static final TagBottomSheetLambda1 INSTANCE = new TagBottomSheetLambda1();

    TagBottomSheetLambda1() {
        super(2);
    }

    public final void render(l_2 composer, int i) {
        // Skip when nothing changed and the composer allows skipping
        if ((i & 11) == 2 && composer.s()) {
            composer.z();
        } else {
            if (o_2.I()) {
                o_2.U(450751721, i, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.ComposableSingletons$TagBottomSheetKt.lambda-1.<anonymous> (TagBottomSheet.kt:55)");
            }
            k_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    @Override
    public Object n(Object composer, Object changed) {
        render((l_2) composer, ((Number) changed).intValue());
        return f0_2.a;
    }
}
