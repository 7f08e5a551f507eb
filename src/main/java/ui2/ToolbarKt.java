/*
 * Ties a Toolbar's elevation to a ScrollView's scroll position. The controller is not stored,
 * because the scroll listener it installs keeps it reachable.
 */
package ui2;

import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarKt {
    public static final void bindToolbarElevation(Toolbar toolbar, ScrollView scrollView) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Intrinsics.checkNotNullParameter(scrollView, "scrollView");
        new ScrollElevationController(toolbar, scrollView);
    }
}
