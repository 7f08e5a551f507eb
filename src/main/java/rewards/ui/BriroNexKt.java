/*
 * Composables for a terms-acceptance screen. briroNex is the entry point, and the other public
 * functions are the pieces that the screen's lambdas call for the icon, the title, link-aware
 * paragraphs, bullet rows and the accept button. briroNex wraps everything in appTheme and a
 * Scaffold whose content, BriroNexScaffoldContent, lays out a weighted lazy list above a textBtn.
 * Each composable opens a restart group, folds per-parameter comparisons into a dirty bit set,
 * skips when nothing changed, otherwise draws, then registers a lambda that calls the public
 * function again on invalidation.
 */
package rewards.ui;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.calviren.citylink.IntResourceIdsC;

import com.calviren.citylink.features.brironex.presentation.model.BriroNexTnC;

import app.norriren.compose.HtmlTextViewKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppThemeKt;

import themecolors.ColorsKt;

public final class BriroNexKt {

    /**
     * Renders accepting rewards membership terms and conditions UI.
     *
     * @param briroNexTnC   Represents the rewards membership data to be displayed
     * @param onLinkClicked          Represents a callback for handling link clicked events
     * @param onAcceptClicked        Represents a callback for handling accept clicked events
     * @param modifier               Represents a {@link Modifier}
     */
    public static final void briroNex(
        BriroNexTnC briroNexTnC,
        Function1<? super String, Boolean> onLinkClicked,
        Function0<Unit> onAcceptClicked,
        Modifier modifier,
        Composer $composer,
        int $changed,
        int $default
    ) {
        // A null terms object or callback throws here, before any group is opened. Only the
        // modifier may arrive null, and only together with $default bit 8.
        Intrinsics.checkNotNullParameter(briroNexTnC, "briroNexTnC");
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        Intrinsics.checkNotNullParameter(onAcceptClicked, "onAcceptClicked");
        // Every path below, including the skip branch, ends at endRestartGroup, so the restart
        // group is always closed.
        Composer composer = $composer.startRestartGroup(-2110270642);
        int $dirty = $changed;
        // Each parameter owns a 3-bit slot starting at bit 1. A defaulted parameter is marked
        // static (6, 48, 384, 3072). Otherwise, when the caller left the slot empty, the
        // composer's comparison writes different (4, 32, 256, 2048) or same (2, 16, 128, 1024).
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= (composer.changed(briroNexTnC) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 0x70) == 0) {
            $dirty |= (composer.changedInstance(onLinkClicked) ? 32 : 16) | $changed;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= (composer.changedInstance(onAcceptClicked) ? 256 : 128) | $changed;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= (composer.changed(modifier) ? 2048 : 1024) | $changed;
        }
        // This copy exists because $dirty is reassigned and cannot be captured. The nested lambdas
        // and the item classes capture this effectively final copy instead.
        int dirty = $dirty;
        // Mask 0x16db tests bit 0 plus the low and high bit of all four slots. The result equals
        // 1170 (2 + 16 + 128 + 1024) only when each slot is same (1) or static (3) and no run is
        // forced. One different argument fails the test, and so does a composer that is not
        // skipping.
        if ((dirty & 0x16db) != 1170 || !composer.getSkipping()) {
            // The default is resolved only after the skip test, because a skipped call never reads
            // the modifier.
            if (($default & 8) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2110270642, dirty, -1, "com.calviren.citylink.features.brironex.presentation.compose.BriroNex (BriroNex.kt:36)");
            }
            // Adds 12dp at start and end. Mask 10 leaves top and bottom at their defaults. This
            // modifier reaches the bullet rows as their own modifier and is never applied to the
            // screen itself.
            Modifier paddingModifier = ComposeJava.padding(Modifier.Companion, ComposeJava.dp(12), 0.0f, ComposeJava.dp(12), 0.0f, 10, null);
            // Also a capture copy, because modifier is reassigned above. The caller's modifier
            // ends up inside the Scaffold's content, under its background and insets, not on the
            // Scaffold.
            Modifier scaffoldModifier = modifier;
            // Theme content lambda. It emits a Scaffold whose only supplied slot is the content.
            final class ContentLambda extends Lambda implements Function2 {
                ContentLambda() {
                    super(2);
                }

                public final void content(Composer scopeComposer, int changedFlags) {
                    // Mask 0xb tests bit 0 and slot 0. A value of 2 means same with no forced run,
                    // so the Scaffold is not emitted again.
                    if ((changedFlags & 0xb) == 2 && scopeComposer.getSkipping()) {
                        scopeComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-882390694, changedFlags, -1, "com.calviren.citylink.features.brironex.presentation.compose.BriroNex.<anonymous>.<anonymous> (BriroNex.kt:45)");
                        }
                        // Mask 511 defaults the nine leading Scaffold parameters. 805306368 is 3
                        // << 28, which marks the content lambda in slot 9 static. The content
                        // receives the Scaffold's padding values and every argument briroNex was
                        // given.
                        ScaffoldKt.Scaffold(null, null, null, null, null, 0, 0L, 0L, null,
                                (Function3) ComposableLambdaKt.composableLambda(scopeComposer, -387603157, true,
                                        new BriroNexScaffoldContent(scaffoldModifier, briroNexTnC, onLinkClicked, paddingModifier, dirty, onAcceptClicked)),
                                scopeComposer, 805306368, 511);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The lambda is keyed with the same number that its trace event uses. The flag 6 marks
            // it static in slot 0 of appTheme.
            AppThemeKt.appTheme((Function2) ComposableLambdaKt.composableLambda(composer, -882390694, true, new ContentLambda()), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when nothing in the group can invalidate it. Otherwise the
        // scope receives a lambda that reruns this whole function with the same arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This capture copy holds the resolved modifier. Because the original $default goes
            // back in, a defaulted modifier is resolved to Modifier.Companion again on restart.
            Modifier modifier3 = modifier;
            final class BriroNexLambda extends Lambda implements Function2 {
                BriroNexLambda() {
                    super(2);
                }

                public final void restart(Composer scopeComposer, int force) {
                    // Re-enters through the public function with the caller's flags plus bit 0,
                    // which forces the body to run instead of skipping. updateChangedFlags
                    // converts the flags first.
                    BriroNexKt.briroNex(briroNexTnC, onLinkClicked, onAcceptClicked, modifier3, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BriroNexLambda());
        }
    }

    /**
     * Draws the screen's header icon from a fixed drawable resource with no content description.
     * The modifier defaults to Modifier.Companion when $default bit 1 is set.
     */
    public static final void briroNexIcon(
        Modifier modifier,
        Composer $composer,
        int $changed,
        int $default
    ) {
        briroNexIconImpl(modifier, $composer, $changed, $default);
    }

    private static final void briroNexIconImpl(
        Modifier modifier,
        Composer $composer,
        int $changed,
        int $default
    ) {
        Composer composer = $composer.startRestartGroup(-521388397);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= (composer.changed(modifier) ? 4 : 2) | $changed;
        }
        // Mask 11 tests bit 0 and the modifier's slot. A value of 2 means same with no forced run.
        if (($dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-521388397, $dirty, -1, "com.calviren.citylink.features.brironex.presentation.compose.BriroNexIcon (BriroNex.kt:167)");
            }
            // ($dirty << 6) & 896 moves the modifier's flags from slot 0 to Image's modifier slot
            // 2. 56 sets bit 3 in the painter's slot and marks the null description static in slot
            // 1. Mask 120 defaults alignment, content scale, alpha and colour filter.
            ImageKt.Image(PainterResources_androidKt.painterResource(IntResourceIdsC.briroNexIcon, composer, 0), null, modifier, null, null, 0.0f, null, composer, (($dirty << 6) & 896) | 56, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = modifier;
            final class BriroNexIconLambda extends Lambda implements Function2 {
                BriroNexIconLambda() {
                    super(2);
                }

                public final void restart(Composer scopeComposer, int force) {
                    // Restart path. It calls the public function again with bit 0 forced and the
                    // original $default.
                    BriroNexKt.briroNexIcon(modifier2, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BriroNexIconLambda());
        }
    }

    /**
     * Draws a heading in the theme's large title style and title colour. The modifier defaults to
     * Modifier.Companion when $default bit 2 is set.
     */
    public static final void title(
        String text,
        Modifier modifier,
        Composer $composer,
        int $changed,
        int $default
    ) {
        titleImpl(text, modifier, $composer, $changed, $default);
    }

    private static final void titleImpl(
        String text,
        Modifier modifier,
        Composer $composer,
        int $changed,
        int $default
    ) {
        Composer composer = $composer.startRestartGroup(1616248313);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= (composer.changed(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 0x70) == 0) {
            $dirty |= (composer.changed(modifier) ? 32 : 16) | $changed;
        }
        // Mask 91 tests bit 0 and both slots. The value 18 (2 + 16) means text and modifier each
        // compare same or static.
        if (($dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1616248313, $dirty, -1, "com.calviren.citylink.features.brironex.presentation.compose.Title (BriroNex.kt:136)");
            }
            int textAlign = TextAlign.Companion.a();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle textStyle = materialTheme.getTypography(composer, themeStable | 0).getTitleLarge();
            // Mask 65016 has bits 0, 1, 2 and 9 clear, and style sits at bit 16 above it. So text,
            // modifier, colour, alignment and style come from the arguments, and everything else
            // is defaulted. The text and modifier slots pass through unshifted because they keep
            // positions 0 and 1.
            ComposeJava.text(text, modifier, ColorsKt.titleColor(materialTheme.getColorScheme(composer, themeStable | 0)), 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, ($dirty & 14) | ($dirty & 112), 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = modifier;
            final class TitleLambda extends Lambda implements Function2 {
                TitleLambda() {
                    super(2);
                }

                public final void restart(Composer scopeComposer, int force) {
                    // Restart path. It forces bit 0 and reuses the captured text and the resolved
                    // modifier.
                    BriroNexKt.title(text, modifier2, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TitleLambda());
        }
    }

    /**
     * Draws link-aware text at full width with a caller-chosen line cap, handing the callback to
     * htmlTextView unchanged. BodyOneItem and BodyTwoItem call it with a limit of 17 lines.
     */
    public static final void bodyWithHyperLink(
        String text,
        TextStyle textStyle,
        Function1 onLinkClicked,
        int maxLines,
        Modifier modifier,
        Composer $composer,
        int $changed,
        int $default
    ) {
        bodyWithHyperLinkImpl(text, textStyle, onLinkClicked, maxLines, modifier, $composer, $changed, $default);
    }

    private static final void bodyWithHyperLinkImpl(
        String text,
        TextStyle textStyle,
        Function1<? super String, Boolean> onLinkClicked,
        int maxLines,
        Modifier modifier,
        Composer $composer,
        int $changed,
        int $default
    ) {
        // Five parameters are tracked, so the dirty set uses slots 0 to 4, and the modifier lives
        // at bits 13 to 15.
        Composer composer = $composer.startRestartGroup(1686097563);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= (composer.changed(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 0x70) == 0) {
            $dirty |= (composer.changed(textStyle) ? 32 : 16) | $changed;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= (composer.changedInstance(onLinkClicked) ? 256 : 128) | $changed;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= (composer.changed(maxLines) ? 2048 : 1024) | $changed;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= (composer.changed(modifier) ? 16384 : 8192) | $changed;
        }
        // Mask 0xb6db tests bit 0 and all five slots. The value 9362 (2 + 16 + 128 + 1024 + 8192)
        // means every argument compares same or static. Anything else runs the body.
        if (($dirty & 0xb6db) != 9362 || !composer.getSkipping()) {
            if (($default & 16) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1686097563, $dirty, -1, "com.calviren.citylink.features.brironex.presentation.compose.BodyWithHyperLink (BriroNex.kt:150)");
            }
            // fillMaxWidth is appended after whatever the caller supplied. Mask 1 keeps the fill
            // fraction at its default.
            Modifier modifier2 = SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null);
            // The text and style slots pass as they are. onLinkClicked and maxLines shift up one
            // slot (<< 3, masks 7168 and 57344) because htmlTextView takes the modifier in slot 2.
            // The modifier slot is left empty, since modifier2 is a new value that htmlTextView
            // must compare.
            HtmlTextViewKt.htmlTextView(text, textStyle, modifier2, onLinkClicked, maxLines, composer, ($dirty & 14) | ($dirty & 112) | (($dirty << 3) & 7168) | (($dirty << 3) & 57344), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier;
            final class BodyWithHyperLinkLambda extends Lambda implements Function2 {
                BodyWithHyperLinkLambda() {
                    super(2);
                }

                public final void restart(Composer scopeComposer, int force) {
                    // Restart path. It forces bit 0 and reuses every captured argument, including
                    // the line cap.
                    BriroNexKt.bodyWithHyperLink(text, textStyle, onLinkClicked, maxLines, modifier3, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BodyWithHyperLinkLambda());
        }
    }

    /**
     * Draws one bullet row: a 48dp image from the given drawable resource id, a gap, and
     * link-aware medium body text with no line cap, all centred vertically. The modifier applies
     * to the whole row.
     */
    public static final void bulletPointWithIcon(
        String text,
        int icon,
        Function1 onLinkClicked,
        Modifier modifier,
        Composer $composer,
        int $changed,
        int $default
    ) {
        bulletPointWithIconImpl(text, icon, onLinkClicked, modifier, $composer, $changed, $default);
    }

    private static final void bulletPointWithIconImpl(
        String text,
        int icon,
        Function1<? super String, Boolean> onLinkClicked,
        Modifier modifier,
        Composer $composer,
        int $changed,
        int $default
    ) {
        Composer composer = $composer.startRestartGroup(1310860276);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= (composer.changed(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 0x70) == 0) {
            $dirty |= (composer.changed(icon) ? 32 : 16) | $changed;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= (composer.changedInstance(onLinkClicked) ? 256 : 128) | $changed;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= (composer.changed(modifier) ? 2048 : 1024) | $changed;
        }
        // Uses the same four-slot test as briroNex. The masked value 1170 requires text, icon,
        // callback and modifier all to compare same or static.
        if (($dirty & 0x16db) != 1170 || !composer.getSkipping()) {
            if (($default & 8) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1310860276, $dirty, -1, "com.calviren.citylink.features.brironex.presentation.compose.BulletPointWithIcon (BriroNex.kt:178)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // $dirty >> 9 brings the modifier's flags from slot 3 down to the Row's slot 0. 384
            // marks the vertical alignment in slot 2 static.
            int rowChanged = (($dirty >> 9) & 14) | 384;
            composer.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            int rowPolicyChanged = rowChanged >> 3;
            // The measure policy's flags are the Row's flags shifted down one slot (>> 3), so
            // arrangement and alignment land in slots 0 and 1.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, (rowPolicyChanged & 112) | (rowPolicyChanged & 14));
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            int materializerChanged = ((((rowChanged << 3) & 112) << 9) & 7168) | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The first composition creates the row node and later ones reuse it. The measure
            // policy and composition locals are then written through the updater on every pass.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the one
            // remembered in the slot.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The modifier is materialized onto the node before any child is emitted into it.
            materializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(composer)), composer, (materializerChanged >> 3) & 112);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // ($dirty >> 3) & 14 moves the icon id's flags from slot 1 into painterResource's slot
            // 0.
            Painter painter = PainterResources_androidKt.painterResource(icon, composer, ($dirty >> 3) & 14);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier2 = ComposeJava.size(companion, ComposeJava.dp(48));
            // The box is 48dp with 4dp of end padding inside it, so the image is drawn 44dp wide.
            // Mask 11 leaves start, top and bottom at their defaults. The flag 440 is 384 | 56,
            // which marks this modifier static.
            ImageKt.Image(painter, null, ComposeJava.padding(modifier2, 0.0f, 0.0f, ComposeJava.dp(4), 0.0f, 11, null), null, null, 0.0f, null, composer, 440, 120);
            // A further 4dp follows the padding, so the text begins 8dp after the image's drawn
            // area.
            SpacerKt.Spacer(ComposeJava.size(companion, ComposeJava.dp(4)), composer, 6);
            // Mask 20 defaults slots 2 and 4, so there is no modifier and no line cap.
            // onLinkClicked's flags move from slot 2 to slot 3 through << 3 and mask 7168.
            HtmlTextViewKt.htmlTextView(text, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable | 0).getBodyMedium(), null, onLinkClicked, 0, composer, ($dirty & 14) | (($dirty << 3) & 7168), 20);
            // The groups close in reverse order of opening: the content group, the node, the
            // layout group and the Row's group. They must stay balanced with the starts above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier4 = modifier;
            final class BulletPointWithIconLambda extends Lambda implements Function2 {
                BulletPointWithIconLambda() {
                    super(2);
                }

                public final void restart(Composer scopeComposer, int force) {
                    // Restart path. It forces bit 0 and reuses the captured text, icon id,
                    // callback and resolved modifier.
                    BriroNexKt.bulletPointWithIcon(text, icon, onLinkClicked, modifier4, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BulletPointWithIconLambda());
        }
    }

    /**
     * Draws a full-width button whose label is the given text upper-cased. The supplied onClick
     * runs on each tap.
     */
    public static final void textBtn(
        String text,
        Function0 onClick,
        Modifier modifier,
        Composer $composer,
        int $changed,
        int $default
    ) {
        textBtnImpl(text, onClick, modifier, $composer, $changed, $default);
    }

    private static final void textBtnImpl(
        String text,
        Function0<Unit> onClick,
        Modifier modifier,
        Composer $composer,
        int $changed,
        int $default
    ) {
        Composer composer = $composer.startRestartGroup(-1879086834);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= (composer.changed(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 0x70) == 0) {
            $dirty |= (composer.changedInstance(onClick) ? 32 : 16) | $changed;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= (composer.changed(modifier) ? 256 : 128) | $changed;
        }
        // Mask 731 tests bit 0 and three slots. The value 146 (2 + 16 + 128) means text, onClick
        // and modifier all compare same or static.
        if (($dirty & 731) != 146 || !composer.getSkipping()) {
            if (($default & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1879086834, $dirty, -1, "com.calviren.citylink.features.brironex.presentation.compose.TextBtn (BriroNex.kt:207)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            CornerBasedShape shape = materialTheme.getShapes(composer, themeStable | 0).b();
            // One colour-scheme entry is supplied, and mask 14 leaves the other three colour
            // arguments at their defaults.
            ButtonColors colors = ButtonDefaults.INSTANCE.b(materialTheme.getColorScheme(composer, themeStable | 0).D(), 0L, 0L, 0L, composer, (ButtonDefaults.o | 0) << 12, 14);
            Modifier modifier2 = SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null);
            // Sets 16dp at start and end and 8dp at the bottom, under a full-width fill. Mask 2
            // leaves top at its default.
            Modifier modifier3 = ComposeJava.padding(modifier2, ComposeJava.dp(16), 0.0f, ComposeJava.dp(16), ComposeJava.dp(8), 2, null);
            // The click wrapper is remembered and keyed on onClick. Button gets the same instance
            // until onClick compares changed or the slot is still empty.
            composer.startReplaceableGroup(1157296644);
            boolean changed1 = composer.changed(onClick);
            Object it = composer.rememberedValue();
            if (changed1 || it == Composer.Companion.getEmpty()) {
                final class TextBtnClickLambda extends Lambda implements Function0 {
                    TextBtnClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        // Reads the captured onClick at tap time, not when the wrapper is built.
                        onClick.invoke();
                    }
                }
                it = new TextBtnClickLambda();
                composer.updateRememberedValue(it);
            }
            composer.endReplaceableGroup();
            final class TextBtnContentLambda extends Lambda implements Function3 {
                TextBtnContentLambda() {
                    super(3);
                }

                public final void content(RowScope $this$Button, Composer scopeComposer, int changedFlags) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // Mask 0x51 tests bit 0 and slot 1 only. The Button's RowScope slot is not
                    // tested, because the label never uses it.
                    if ((changedFlags & 0x51) == 16 && scopeComposer.getSkipping()) {
                        scopeComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1043025122, changedFlags, -1, "com.calviren.citylink.features.brironex.presentation.compose.TextBtn.<anonymous> (BriroNex.kt:221)");
                        }
                        // Locale.ROOT makes the upper-casing independent of the device's locale.
                        String upperText = text.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperText, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int stable = MaterialTheme.$stable;
                        // The style mask 16777210 has bits 0 and 2 clear, so colour and font
                        // weight override the small body style. Mask 65534 leaves only the text
                        // argument supplied.
                        TextKt.Text(upperText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ComposeJava.copyTextStyle(theme.getTypography(scopeComposer, stable | 0).getBodySmall(), theme.getColorScheme(scopeComposer, stable | 0).t(), 0L, FontWeight.Companion.a(), null, null, null,
                                        null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                                        null, 16777210, null), scopeComposer, 0, 0, 65534);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Mask 484 defaults enabled, elevation, border, content padding and interaction
            // source. 805306368 (3 << 28) marks the label lambda in slot 9 static.
            ButtonKt.Button((Function0) it, modifier3, false, shape, colors, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1043025122, true, new TextBtnContentLambda()), composer, 805306368, 484);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier4 = modifier;
            final class TextBtnLambda extends Lambda implements Function2 {
                TextBtnLambda() {
                    super(2);
                }

                public final void restart(Composer scopeComposer, int force) {
                    // Restart path. It forces bit 0 and passes the original $default, so a
                    // defaulted modifier is again replaced.
                    BriroNexKt.textBtn(text, onClick, modifier4, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TextBtnLambda());
        }
    }
}
