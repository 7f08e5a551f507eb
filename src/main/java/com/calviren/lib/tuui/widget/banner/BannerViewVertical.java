/*
 * A variant of the banner with its own layout and default style. After the base constructor has
 * created and attached both action buttons, they are stretched to the full width of their
 * container.
 */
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
        // This override is read by BannerView while the base constructor runs, before this class's
        // constructor body.
        return Styles.BANNER_VIEW_VERTICAL;
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.BANNER_VIEW_VERTICAL;
    }

    public BannerViewVertical(Context context, AttributeSet attributeSet) {
        // The theme attribute BANNER_VIEW_VERTICAL_STYLE supplies the default style.
        this(context, attributeSet, ColorRes.BANNER_VIEW_VERTICAL_STYLE);
    }

    public BannerViewVertical(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // This runs after the base constructor, so both buttons already exist and carry the layout
        // params their container gave them. The width is changed only when those params are
        // MarginLayoutParams, and a null button is skipped.
        View btnPrimaryAction = getBtnPrimaryAction();
        ViewGroup.LayoutParams layoutParams = btnPrimaryAction != null ? btnPrimaryAction.getLayoutParams() : null;
        ViewGroup.MarginLayoutParams primaryParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (primaryParams != null) {
            primaryParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // The secondary button gets the same full-width change as the primary one.
        View btnSecondaryAction = getBtnSecondaryAction();
        ViewGroup.LayoutParams secondaryLayoutParams = btnSecondaryAction != null ? btnSecondaryAction.getLayoutParams() : null;
        ViewGroup.MarginLayoutParams secondaryParams = secondaryLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) secondaryLayoutParams : null;
        if (secondaryParams != null) {
            secondaryParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
