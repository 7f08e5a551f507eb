/*
 * Gives each row bottom spacing in getItemOffsets, converted once from dp to whole pixels in the
 * constructor.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given dp of space below every row but the last.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacingPx;

    public SpacingItemDecoration(Context context, int spacingDp) {
        // Rounded to whole pixels: 6dp at density 2.625 is 15.75, so 16.
        this.spacingPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // With no adapter every row gets spacing; a row with no position (-1) counts as last only
        // when the adapter is empty.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : spacingPx);
    }
}
