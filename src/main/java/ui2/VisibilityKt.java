package ui2;

public final class VisibilityKt {
    public static final int toVisibility(boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE; hidden never maps to INVISIBLE.
        return visible ? 0 : 8;
    }
}
