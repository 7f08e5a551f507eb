package ui2;

import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import lu.t_2;

public final class ToolbarKt {
    public static final void bindToolbarElevation(Toolbar toolbar, ScrollView scrollView) {
        t_2.g(toolbar, "<this>");
        t_2.g(scrollView, "scrollView");
        // The controller is not kept here; the scroll listener it installs keeps it alive.
        new ScrollElevationController(toolbar, scrollView);
    }
}
