package com.calviren.lib.tuui.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import tr.ColorRes;
import app.resources2.LayoutIds;
import tr.Styles;

public final class BannerViewVertical extends BannerView {
    public BannerViewVertical(Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    protected int getDefaultStyleRes() {
        return Styles.BANNER_VIEW_VERTICAL;
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.BANNER_VIEW_VERTICAL;
    }

    public BannerViewVertical(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, ColorRes.BANNER_VIEW_VERTICAL_STYLE);
    }

    public BannerViewVertical(Context context, AttributeSet attributeSet, int i2) {
        // The superclass constructor has already created the buttons and added them to the
        // container, so their layout params exist here.
        super(context, attributeSet, i2);
        View btnPrimaryAction = getBtnPrimaryAction();
        ViewGroup.LayoutParams layoutParams = btnPrimaryAction != null ? btnPrimaryAction.getLayoutParams() : null;
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams2 != null) {
            // -1 is MATCH_PARENT, so each vertically stacked button spans the container's width.
            marginLayoutParams2.width = -1;
        }
        View btnSecondaryAction = getBtnSecondaryAction();
        ViewGroup.LayoutParams layoutParams2 = btnSecondaryAction != null ? btnSecondaryAction.getLayoutParams() : null;
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        if (marginLayoutParams3 != null) {
            // Applied only when the params are margin params; otherwise the button keeps its
            // width.
            marginLayoutParams3.width = -1;
        }
    }
}
