/*
 * Maps a boolean to a View visibility, and sets views VISIBLE or GONE.
 */
package ui2;

public final class VisibilityKt {
    public static final int toVisibility(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE, so false never maps to INVISIBLE.
        return visible ? 0 : 8;
    }

    public static final void show(android.view.View view) {
        view.setVisibility(android.view.View.VISIBLE);
    }

    public static final void gone(android.view.View view) {
        view.setVisibility(android.view.View.GONE);
    }
}
