/*
 * Builds a banner from a title, an HTML body and a link callback. DraleTec passes a BannerContent
 * lambda to ContentWrapper; that lambda draws a Surface around the DraleTecKt$DraleTec$1$1 row,
 * which places the banner icon beside BannerTitleAndBody. BannerTitleAndBody is a column with the
 * title text over htmlTextView. Both public functions fold per-parameter change flags into $dirty,
 * skip when every slot allows it, and resolve a missing modifier to Modifier.Companion. When w()
 * yields a scope, each also hands over a restart lambda that calls the same function again with
 * the original arguments, $changed and $default.
 */
package draletec;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import app.norriren.compose.HtmlTextViewKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import wrapper.ContentWrapperKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the two banner composables; each takes a composer, a $changed flag word and a $default
 * mask after its own parameters.
 */
public final class DraleTecKt {
    /**
     * $dirty uses three bits per parameter from bit 1: title at 1-3, body at 4-6, onLinkClicked at
     * 7-9 and modifier at 10-12. A set $default bit forces its slot to 6. Otherwise a slot the
     * caller left at 0 is filled with 4 or 2 from the composer's comparison, and a nonzero caller
     * slot is kept.
     */
    public static final void DraleTec(String title, String body, Function1<? super String, Boolean> onLinkClicked, Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        int $dirty;
        int i;
        Modifier modifier2;
        Modifier h_2Var;
        Modifier h_2Var2;
        // Each check throws with the parameter's name when it is null, so only modifier may arrive
        // as null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        androidx.compose.runtime.Composer $composer2 = $composer.p(-1197687788);
        // Title slot: bit 0 of $default gives 6. Otherwise, only when the caller's slot under mask
        // 14 is 0, Q(title) picks 4 when true or 2 when false.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = $changed;
            if (($changed & 14) == 0) {
                if ($composer2.Q(title)) {
                    i = 4;
                } else {
                    i = 2;
                }
                $dirty |= i;
            }
        }
        // The same rule is applied for body (mask 112, values 48, 32 and 16), onLinkClicked (mask
        // 896, values 384, 256 and 128, compared with k) and modifier (mask 7168, values 3072,
        // 2048 and 1024).
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.Q(body) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.k(onLinkClicked) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.Q(modifier) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the low and high bit of each slot, and 1170 is bits 1, 4, 7 and
        // 10, so skipping needs bit 0 clear, no slot at 4, and s() true. Example: slots 2, 6, 2
        // and 6 give 2|48|128|3072 = 3250, and 3250 & 5851 = 1170, so z() runs. With title at 4
        // instead, the result is 1168 and the body recomposes.
        if (($dirty & 5851) == 1170 && $composer2.s()) {
            $composer2.z();
            // On skip the raw modifier is kept, possibly null; the restart resolves it again from
            // $default.
            modifier2 = modifier;
        } else {
            // Bit 3 of $default means no modifier was passed, so Modifier.Companion stands in.
            if (($default & 8) == 0) {
                h_2Var = modifier;
            } else {
                h_2Var = Modifier.Companion;
            }
            // The key given to ComposerKt.traceEventStart equals the one passed to p() above, so change both together.
            // Each ComposerKt.traceEventStart here is matched by ComposerKt.traceEventEnd at the end of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1197687788, $dirty, -1, "com.example.app.features.vehicles.presentation.puposeofusebanner.DraleTec (DraleTec.kt:19)");
                // Both branches store the resolved modifier, so the restart lambda later receives
                // Modifier.Companion instead of null after a defaulted call.
                h_2Var2 = h_2Var;
            } else {
                h_2Var2 = h_2Var;
            }
            // BannerContent captures these finals; i3 is the full $dirty, which reaches the row
            // lambda as $$dirty.
            final Modifier h_2Var4 = h_2Var;
            final String str = title;
            final String str2 = body;
            final Function1<? super String, Boolean> function1 = onLinkClicked;
            final int i3 = $dirty;
            // Banner surface whose content is the icon row
            final class BannerContent extends Lambda implements Function2 {
                BannerContent() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer $composer3, int $changed2) {
                    // The body runs unless $changed2 & 11 equals 2 and s() returns true; for
                    // example, 6 & 11 = 2 allows skipping, while 4 & 11 = 0 does not.
                    if (($changed2 & 11) != 2 || !$composer3.s()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1030126217, $changed2, -1, "com.example.app.features.vehicles.presentation.puposeofusebanner.DraleTec.<anonymous> (DraleTec.kt:25)");
                        }
                        // 1572864 is 6 shifted into the seventh argument's slot (bits 19-21),
                        // which is the content lambda. Default mask 58 sets bits 1, 3, 4 and 5, so
                        // arguments two, four, five and six take their defaults. The key
                        // -1038905421 must equal the one traced inside
                        // DraleTecKt$DraleTec$1$1.
                        androidx.compose.material.SurfaceKt.Surface(SizeKt.k(h_2Var4, 0.0f, 0.0f, 3, null), null, MaterialTheme.INSTANCE.a($composer3, MaterialTheme.b | 0).T(), 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda($composer3, -1038905421, true, new DraleTecKt$DraleTec$1$1(h_2Var4, str, str2, function1, i3)), $composer3, 1572864, 58);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        $composer3.z();
                    }
                }

                @Override
                public Object n(Object composer, Object changed) {
                    invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The key -1030126217 must equal the one traced inside BannerContent, and flags 6 set
            // the first argument's slot to 6.
            ContentWrapperKt.ContentWrapper((Function2) ComposableLambdaKt.composableLambda($composer2, -1030126217, true, new BannerContent()), $composer2, 6);
            // The resolved modifier is what the restart lambda captures below.
            modifier2 = h_2Var2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When w() returns a scope, DraleTecRestart is handed to it through a(); when it returns
        // null, no restart is set up.
        ScopeUpdateScope endRestartGroup = $composer2.w();
        if (endRestartGroup != null) {
            final Modifier h_2Var6 = modifier2;
            final String str3 = title;
            final String str4 = body;
            final Function1<? super String, Boolean> function12 = onLinkClicked;
            final int i4 = $changed;
            final int i5 = $default;
            final class DraleTecRestart extends Lambda implements Function2 {
                DraleTecRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer $composer3, int $changed2) {
                    // Reruns with the caller's own $changed (bit 0 or-ed in) and $default rather
                    // than $dirty, so the slots are worked out again. A defaulted modifier still
                    // falls back to Modifier.Companion, because $default is passed unchanged.
                    DraleTecKt.DraleTec(str3, str4, function12, h_2Var6, $composer3, RecomposeScopeImplKt.updateChangedFlags(i4 | 1), i5);
                }

                @Override
                public Object n(Object composer, Object changed) {
                    invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new DraleTecRestart());
        }
    }

    /**
     * Column with the title text above the HTML body, whose links go to onLinkClicked. It uses the
     * same flag layout and skip rule as DraleTec.
     */
    public static final void BannerTitleAndBody(String title, String body, Function1<? super String, Boolean> onLinkClicked, Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        int $dirty;
        int i;
        Modifier modifier2;
        Modifier h_2Var;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        // The key 1651508803 is repeated in the trace call below, so change both together.
        androidx.compose.runtime.Composer $composer2 = $composer.p(1651508803);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = $changed;
            if (($changed & 14) == 0) {
                if ($composer2.Q(title)) {
                    i = 4;
                } else {
                    i = 2;
                }
                $dirty |= i;
            }
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.Q(body) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.k(onLinkClicked) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.Q(modifier) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer2.s()) {
            $composer2.z();
            // On skip the raw, possibly null, modifier is kept, and the restart resolves it from
            // $default again.
            modifier2 = modifier;
        } else {
            if (($default & 8) == 0) {
                h_2Var = modifier;
            } else {
                h_2Var = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1651508803, $dirty, -1, "com.example.app.features.vehicles.presentation.puposeofusebanner.BannerTitleAndBody (DraleTec.kt:50)");
            }
            // Moves the modifier slot from bits 10-12 down to bits 1-3; for example, a defaulted
            // modifier's 3072 becomes 6.
            int $changed$iv = ($dirty >> 9) & 14;
            $composer2.e(-483455358);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.g();
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.j();
            // $changed$iv is at most 14, so i3 is 0 or 1, and both masks on the next line clear
            // it; the column measure policy therefore always gets 0.
            int i3 = $changed$iv >> 3;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, $composer2, (i3 & 112) | (i3 & 14));
            $composer2.e(-1323940314);
            int currentCompositeKeyHash$iv$iv$iv$iv$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.C();
            ComposeUiNode.Companion a_2Var = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> factory$iv$iv$iv$iv$iv = a_2Var.a();
            // The column node takes the resolved modifier, which is Modifier.Companion when none
            // was passed.
            Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> materializerOf$iv$iv$iv$iv$iv = LayoutKt.materializerOf(h_2Var);
            // ($changed$iv << 3) & 112 sits in bits 4-6, and shifting it by 9 moves it to bits
            // 13-15, which 7168 clears. So i4 is always 6, and (i4 >> 3) & 112 below is 0.
            int i4 = (((($changed$iv << 3) & 112) << 9) & 7168) | 6;
            // A composer whose applier is not an Applier is rejected through invalidApplier before
            // the node starts.
            if (!($composer2.u() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.r();
            if ($composer2.l()) {
                $composer2.R(factory$iv$iv$iv$iv$iv);
            } else {
                $composer2.F();
            }
            androidx.compose.runtime.Composer updater = Updater.a($composer2);
            Updater.b(updater, columnMeasurePolicy, a_2Var.c());
            Updater.b(updater, currentCompositionLocalMap, a_2Var.e());
            Function2 setCompositeKeyHash$iv$iv$iv$iv$iv = a_2Var.b();
            // The key hash is stored and applied only for a new node or when the remembered value
            // differs from the current one.
            if (updater.l() || !Intrinsics.areEqual(updater.f(), currentCompositeKeyHash$iv$iv$iv$iv$iv)) {
                updater.G(currentCompositeKeyHash$iv$iv$iv$iv$iv);
                updater.n(currentCompositeKeyHash$iv$iv$iv$iv$iv, setCompositeKeyHash$iv$iv$iv$iv$iv);
            }
            materializerOf$iv$iv$iv$iv$iv.i(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, (i4 >> 3) & 112);
            $composer2.e(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int $stable = MaterialTheme.b;
            // $stable | 0 equals MaterialTheme.b; the same c(...) call is made again for the body,
            // with b() taken instead of n().
            TextStyle titleStyle = materialTheme.c($composer2, $stable | 0).n();
            // The one Modifier.Companion value serves both the title's padding and the modifier
            // argument of htmlTextView.
            Modifier.Companion a_22 = Modifier.Companion;
            // Title flags forward title's slot unchanged and put 6 (48) in the second argument's
            // slot. Default mask 65532 sets bits 2-15, so only arguments one, two and seventeen
            // (titleStyle) count as supplied. In PaddingKt.m, only the fourth float (8) is given; mask 7
            // defaults the first three.
            TextKt.b(title, PaddingKt.m(a_22, 0.0f, 0.0f, 0.0f, androidx.compose.ui.unit.Dp.n((float) 8), 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, ($dirty & 14) | 48, 0, 65532);
            // ($dirty >> 3) & 14 moves body's slot into the first slot, 384 puts 6 in the third
            // slot for a_22, and ($dirty << 3) & 7168 moves onLinkClicked's slot from bits 7-9
            // into the fourth. Default mask 16 sets bit 4, so the fifth argument, 0, is defaulted.
            // Example: body 4 and callback 2 give 4 | 384 | 1024 = 1412.
            HtmlTextViewKt.htmlTextView(body, materialTheme.c($composer2, $stable | 0).b(), a_22, onLinkClicked, 0, $composer2, (($dirty >> 3) & 14) | 384 | (($dirty << 3) & 7168), 16);
            $composer2.M();
            $composer2.O();
            $composer2.M();
            $composer2.M();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // As in DraleTec, the resolved modifier is what the restart lambda captures.
            modifier2 = h_2Var;
        }
        // A restart lambda is handed over only when w() yields a scope.
        ScopeUpdateScope endRestartGroup = $composer2.w();
        if (endRestartGroup != null) {
            final Modifier h_2Var2 = modifier2;
            final String str2 = title;
            final String str3 = body;
            final Function1<? super String, Boolean> function1 = onLinkClicked;
            final int i5 = $changed;
            final int i6 = $default;
            final class BannerTitleAndBodyRestart extends Lambda implements Function2 {
                BannerTitleAndBodyRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer $composer3, int $changed2) {
                    // If bit 0 is still set after updateChangedFlags, the skip test cannot pass,
                    // since 5851 includes bit 0 and 1170 does not.
                    DraleTecKt.BannerTitleAndBody(str2, str3, function1, h_2Var2, $composer3, RecomposeScopeImplKt.updateChangedFlags(i5 | 1), i6);
                }

                @Override
                public Object n(Object composer, Object changed) {
                    invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new BannerTitleAndBodyRestart());
        }
    }
}
