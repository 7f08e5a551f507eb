/*
 * Linear layout manager whose smooth scrolls end with the target item aligned to the start edge of
 * the list.
 */
package com.calviren.citylink.presentation.ui;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Context context = recyclerView.getContext();
        // A new scroller is built for each request, aimed at the position and started by this
        // layout manager.
        SmoothScroller scroller = new SmoothScroller(context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private final class SmoothScroller extends LinearSmoothScroller {
        public SmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Uses the layout manager's direction vector so the scroller knows which way to travel
            // toward an item that is not yet laid out.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so the target's top lines up with the
            // list's top rather than with the nearest edge.
            return -1;
        }
    }
}
