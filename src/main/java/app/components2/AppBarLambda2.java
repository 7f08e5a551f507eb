package app.components2;

import ku.Function2;

import lu.Lambda;

import p0.IconKt;
import p0.MaterialTheme;

import app.compose.locals.Composer;
import app.compose.locals.ComposerKt;

import yt.Unit;

/* compiled from: AppBar.kt */
final class AppBarLambda2 extends Lambda implements Function2 {
    public static final AppBarLambda2 INSTANCE = new AppBarLambda2();

    AppBarLambda2() {
        super(2);
    }

    @Override // ku.Function2
    public Object n(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.s()) {
            composer.z();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-1199572271, changed, -1, "com.calviren.citylink.common.compose.ComposableSingletons$AppBarKt.lambda-2.<anonymous> (AppBar.kt:44)");
        }
        // The tint uses the theme's t() color, the same slot as the AppBar title, so the arrow and
        // the title match. The null content description gives the icon no accessibility label of
        // its own.
        IconKt.b(n0.a_2.a(l0.b_2.a.a()), null, null, MaterialTheme.a.a(composer, MaterialTheme.b | 0).t(), composer, 48, 4);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }
}
