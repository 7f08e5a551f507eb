/*
 * Measures a chip group by flowing its visible children into rows, starting a new row whenever the
 * next child would pass the right padding edge, unless single-line mode is on. A running left
 * edge, the current row's top and the last child's bottom are shared across the loop. The widest
 * row end plus padding becomes the content width, and resolveSize then applies each axis' measure
 * spec mode.
 */
package com.calviren.citylink.framework.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ChipGroup extends com.google.android.material.chip.ChipGroup {
    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Children are placed in index order and GONE ones are skipped. Example: width EXACTLY 200,
     * padding 8 on each side, item spacing 8, and two 100-wide chips without margins. maxWidth is
     * 192. The first chip ends at 108 and moves currentLeft to 116. The second would end at 216,
     * so it wraps to left 8, one line spacing below the first row's bottom.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int measuredWidth = sizeWidth;

        // Under UNSPECIFIED the width has no limit, so the wrap bound is effectively unlimited and
        // every child stays on one row.
        if (!(modeWidth == MeasureSpec.AT_MOST || modeWidth == MeasureSpec.EXACTLY)) {
            measuredWidth = Integer.MAX_VALUE;
        }

        int finalMeasuredWidth = 0;

        int currentLeft = getPaddingLeft();
        int currentTop = getPaddingTop();
        // Bottom starts at the top padding, so a group with no visible children measures to just
        // its vertical padding.
        int currentBottom = currentTop;

        int left;
        int right;

        int maxWidth = measuredWidth - getPaddingRight();

        int childWidth;

        View child;
        ViewGroup.LayoutParams lp;
        MarginLayoutParams mlp;

        for (int i = 0; i < getChildCount(); i++) {
            child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            left = 0;
            right = 0;

            lp = child.getLayoutParams();

            if (lp instanceof MarginLayoutParams) {
                mlp = (MarginLayoutParams) lp;

                left = mlp.leftMargin;
                right = mlp.rightMargin;
            }

            // Only the left margin counts toward the fit test; the right margin is not part of the
            // overflow check.
            if (currentLeft + left + child.getMeasuredWidth() > maxWidth && !isSingleLine()) {
                currentLeft = getPaddingLeft();
                currentTop = currentBottom + getLineSpacing();
            }

            childWidth = currentLeft + left + child.getMeasuredWidth();
            // currentBottom follows the latest child only, so the next row starts below the last
            // child placed on the previous row.
            currentBottom = currentTop + child.getMeasuredHeight();

            if (childWidth > finalMeasuredWidth) {
                finalMeasuredWidth = childWidth;
            }

            // Trailing item spacing and the right margin are added after the width was recorded,
            // so they never widen the row end taken above.
            currentLeft += left + right + child.getMeasuredWidth() + getItemSpacing();

            // need to put back the right margin if it's the last item
            if (i == getChildCount() - 1) {
                finalMeasuredWidth += right;
            }
        }

        // Content width is the widest row end, plus the last child's right margin, plus the right
        // padding.
        finalMeasuredWidth += getPaddingRight();

        currentBottom += getPaddingBottom();

        setMeasuredDimension(
                resolveSize(sizeWidth, modeWidth, finalMeasuredWidth),
                resolveSize(sizeHeight, modeHeight, currentBottom)
        );
    }

    // Applies the measure spec mode to the measured content size.
    private static int resolveSize(int size, int mode, int contentSize) {
        // Example with content 420: AT_MOST 300 gives 300, EXACTLY 300 gives 300, and UNSPECIFIED
        // gives 420.
        switch (mode) {
            case MeasureSpec.AT_MOST:
                return Math.min(contentSize, size);
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.UNSPECIFIED:
            default:
                return contentSize;
        }
    }
}
