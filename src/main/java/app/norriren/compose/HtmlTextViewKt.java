/*
 * Shows HTML in a classic TextView embedded through AndroidView. htmlTextView resolves its
 * optional modifier, link callback and gravity, then remembers two lambdas. The factory, keyed on
 * the link callback, builds the TextView and installs a LinkClickMovement when a callback is
 * given. The update, keyed on the HTML, style and gravity, parses the HTML and applies text color,
 * size and gravity. A restart lambda re-enters the function with the resolved values.
 */
package app.norriren.compose;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.text.HtmlCompat;

import app.ui3.LinkClickMovement;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.TextUnit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class HtmlTextViewKt {
    /**
     * The changed slots are htmlString at bits 1-3, style 4-6, modifier 7-9, onLinkClicked 10-12
     * and gravity 13-15. In defaults, bit 4 selects the default modifier, bit 8 a null callback
     * and bit 16 START gravity. htmlString and style have no defaults and must be non-null.
     */
    public static final void htmlTextView(final String htmlString, final TextStyle style, Modifier modifier, Function1<? super String, Boolean> onLinkClicked, int gravity, Composer composer, final int changed, final int defaults) {
        int dirty;
        int gravityFlags;
        Intrinsics.checkNotNullParameter(htmlString, "htmlString");
        Intrinsics.checkNotNullParameter(style, "style");
        Composer restartComposer = composer.startRestartGroup(-568178970);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(htmlString) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(style) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // The callback is compared by identity, so a lambda the caller recreates on each pass
            // counts as changed every time.
            dirty |= restartComposer.changedInstance(onLinkClicked) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            // A defaulted gravity is flagged unchanged here, and its slot is cleared once the
            // default is assigned.
            if ((defaults & 16) != 0 || !restartComposer.changed(gravity)) {
                gravityFlags = 8192;
            } else {
                gravityFlags = 16384;
            }
            dirty |= gravityFlags;
        }
        // 9362 spells "unchanged" in all five slots. The body runs when any slot differs or the
        // composer cannot skip.
        if (!((dirty & 46811) == 9362 && restartComposer.getSkipping())) {
            restartComposer.startDefaults();
            // Bit 0 of changed, set by the restart lambda, keeps the captured values instead of
            // applying defaults again.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 4) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    onLinkClicked = null;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                    // Gravity.START
                    gravity = 8388611;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-568178970, dirty, -1, "com.calviren.lib.tuui.view.compose.HtmlTextView (HtmlTextView.kt:13)");
            }
            restartComposer.startReplaceableGroup(1157296644);
            // Rebuilding the factory whenever the callback changes stops the remembered lambda
            // from holding an outdated callback. The callback is only applied inside the factory,
            // that is, when a TextView is built.
            boolean invalid = restartComposer.changed(onLinkClicked);
            Object rememberedFactory = restartComposer.rememberedValue();
            if (invalid || rememberedFactory == Composer.Companion.getEmpty()) {
                final Function1 linkCallback = onLinkClicked;
                final class TextViewFactory extends Lambda<TextView> implements Function1<Context, TextView> {
                    TextViewFactory() {
                        super(1);
                    }

                    @Override
                    public final TextView invoke(Context it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        TextView textView = new TextView(it);
                        Function1<String, Boolean> callback = linkCallback;
                        // Taps on links reach the callback only through LinkClickMovement. With a
                        // null callback the view is left with no movement method.
                        textView.setMovementMethod(callback != null ? new LinkClickMovement(callback) : null);
                        return textView;
                    }
                }
                rememberedFactory = new TextViewFactory();
                restartComposer.updateRememberedValue(rememberedFactory);
            }
            restartComposer.endReplaceableGroup();
            Function1 factory = (Function1) rememberedFactory;
            // Gravity is boxed so it can go through the Object overload of changed alongside the
            // other keys.
            Integer boxedGravity = gravity;
            restartComposer.startReplaceableGroup(1618982084);
            // The non-short-circuit | keeps every comparison running, so slot positions stay fixed
            // between passes.
            boolean textChanged = restartComposer.changed(htmlString) | restartComposer.changed(style);
            boolean updateInvalid = restartComposer.changed(boxedGravity) | textChanged;
            Object rememberedUpdate = restartComposer.rememberedValue();
            if (updateInvalid || rememberedUpdate == Composer.Companion.getEmpty()) {
                final int textGravity = gravity;
                final class TextViewUpdate extends Lambda implements Function1 {
                    TextViewUpdate() {
                        super(1);
                    }

                    public final void update(TextView it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Flag 0 is HtmlCompat's legacy mode. The HTML is parsed again on every
                        // invocation of this update.
                        it.setText(HtmlCompat.fromHtml(htmlString, 0));
                        it.setTextColor(ColorKt.toArgb(style.h()));
                        // The one-argument setTextSize reads its value as scaled pixels.
                        it.setTextSize(TextUnit.h(style.l()));
                        it.setGravity(textGravity);
                    }

                    @Override
                    public Object invoke(Object view) {
                        update((TextView) view);
                        return Unit.INSTANCE;
                    }
                }
                rememberedUpdate = new TextViewUpdate();
                restartComposer.updateRememberedValue(rememberedUpdate);
            }
            restartComposer.endReplaceableGroup();
            // (dirty >> 3) & 112 moves the modifier slot from bits 7-9 to bits 4-6, the slot of
            // AndroidView's second parameter. For example, a changed modifier (256) becomes 32.
            // The factory and update slots are passed as 0.
            AndroidView_androidKt.AndroidView(factory, modifier, (Function1) rememberedUpdate, restartComposer, (dirty >> 3) & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final Modifier finalModifier = modifier;
            final Function1 finalOnLinkClicked = onLinkClicked;
            final int finalGravity = gravity;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int ignored) {
                    // changed | 1 tells the next run that defaults are resolved, so finalGravity
                    // and the other captured values are reused.
                    HtmlTextViewKt.htmlTextView(htmlString, style, finalModifier, finalOnLinkClicked, finalGravity, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    recompose((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new Recompose());
        }
    }
}
