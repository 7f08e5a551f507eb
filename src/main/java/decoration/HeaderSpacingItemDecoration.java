package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given dp of space between rows. Space above the first row and below the last row is
 * left only when switched on; both are off by default.
 */
public class HeaderSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacingPx;
    private boolean firstItemSpacing;
    private boolean lastItemSpacing;

    public HeaderSpacingItemDecoration(Context context, int spacingDp) {
        this.spacingPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp,
                context.getResources().getDisplayMetrics()));
    }

    public void setFirstItemSpacing(boolean firstItemSpacing) {
        this.firstItemSpacing = firstItemSpacing;
    }

    public void setLastItemSpacing(boolean lastItemSpacing) {
        this.lastItemSpacing = lastItemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        boolean first = position == 0;
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        int top = first && firstItemSpacing ? spacingPx : 0;
        int bottom = last ? (lastItemSpacing ? spacingPx : 0) : spacingPx;
        outRect.set(0, top, 0, bottom);
    }
}
