/*
 * Converts a size so that text keeps about the same on-screen size whatever font scale the user
 * has set.
 */
package app.norriren.compose;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class UiExtensionsKt {
    /**
     * Divides size by the LocalDensity font scale and truncates toward zero. For example, 14 at a
     * scale of 1.3 gives 10.77, returned as 10. It runs inside a replaceable group, so it needs an
     * active composer.
     */
    public static final int preventScaling(int size, Composer composer, int changedFlags) {
        composer.startReplaceableGroup(66381740);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(66381740, changedFlags, -1, "com.calviren.lib.tuui.view.compose.preventScaling (UIExtentions.kt:9)");
        }
        int density = (int) (size / composer.consume(CompositionLocalsKt.getLocalDensity()).getFontScale());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return density;
    }
}
