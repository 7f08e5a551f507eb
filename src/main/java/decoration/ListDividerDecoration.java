/*
 * Reserves room for the theme's list divider next to each row in getItemOffsets and paints the
 * divider into that room in onDraw, so the two must agree on which rows get one. hasDivider is
 * that shared rule, driven by drawLastDivider; drawFirstDivider adds a separate top divider for
 * adapter position 0 in vertical lists only. When the theme has no listDivider drawable, offsets
 * are zero and nothing is drawn.
 */
package decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Draws the theme's list divider (android:listDivider) between the rows of a list, vertical or
 * horizontal, optionally inset from the start, and under the last row unless turned off.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    /**
     * Any orientation other than VERTICAL is handled as horizontal.
     */
    public static final int VERTICAL = 1;

    private final Drawable divider;
    private final int orientation;
    /**
     * Pixels added to the left padding in a vertical list, or to the top padding in a horizontal
     * one.
     */
    private final int insetStart;
    private boolean drawLastDivider = true;
    private boolean drawFirstDivider = false;
    /**
     * Reused for every child in onDraw rather than allocated per row.
     */
    private final Rect bounds = new Rect();

    public ListDividerDecoration(Context context, int orientation, int insetStartPx) {
        // Reads android:listDivider from the context's theme; index 0 below is that single
        // attribute, and the array is recycled once read.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = attributes.getDrawable(0);
        attributes.recycle();
        this.orientation = orientation;
        this.insetStart = insetStartPx;
    }

    public ListDividerDecoration(Context context, int orientation) {
        this(context, orientation, 0);
    }

    public ListDividerDecoration(Context context) {
        this(context, VERTICAL);
    }

    // Bit 1 of the mask means the orientation was left out: vertical.
    public ListDividerDecoration(Context context, int orientation, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? VERTICAL : orientation);
    }

    public final void setDrawLastDivider(boolean drawLastDivider) {
        this.drawLastDivider = drawLastDivider;
    }

    public final void setShowLastDivider(boolean showLastDivider) {
        setDrawLastDivider(showLastDivider);
    }

    /**
     * Also draws a divider above the first row of a vertical list; off by default.
     */
    public final void setShowFirstDivider(boolean showFirstDivider) {
        this.drawFirstDivider = showFirstDivider;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        if (drawLastDivider) {
            return true;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        // With the last divider off, only the adapter's final row goes without; with 5 items,
        // position 4 fails 4 < 4. A row with no adapter position, or a list with no adapter, keeps
        // its divider.
        return adapter == null || position == RecyclerView.NO_POSITION || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || !hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            // Room for the divider goes below the row in a vertical list and to its right in a
            // horizontal one.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
        if (drawFirstDivider && divider != null && orientation == VERTICAL && parent.getChildAdapterPosition(view) == 0) {
            // Set after the branch above, so the first row gets top room even when hasDivider
            // leaves it no bottom room.
            outRect.top = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        // Only laid-out children are visited; getDecoratedBoundsWithMargins includes the offsets
        // reserved above, so the divider lands in that room.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // Adding translationY keeps the divider with its row while the row is animating.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                int left = parent.getPaddingLeft() + insetStart;
                int right = parent.getWidth() - parent.getPaddingRight();
                divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                int top = parent.getPaddingTop() + insetStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                divider.setBounds(right - divider.getIntrinsicWidth(), top, right, bottom);
            }
            divider.draw(canvas);
        }
        if (drawFirstDivider && orientation == VERTICAL && parent.getChildCount() > 0) {
            View first = parent.getChildAt(0);
            // The top divider is drawn only while the adapter's first row is the first child on
            // screen.
            if (parent.getChildAdapterPosition(first) == 0) {
                parent.getDecoratedBoundsWithMargins(first, bounds);
                int top = bounds.top + Math.round(first.getTranslationY());
                divider.setBounds(parent.getPaddingLeft() + insetStart, top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
        }
    }
}
