/*
 * Builds a selectable product row. The constructor inflates view_product_select_item, sets
 * full-width, wrap-height layout params, a card background and a theme ripple foreground. It then
 * fills the icon, title and subtitle from the XML attributes, falling back to defaults. Children
 * are reached through an id-to-view cache filled on first lookup.
 */
package com.calviren.citylink.features.signup.presentation.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;
import com.calviren.citylink.ProductSelectItemAttrs;
import com.calviren.linkt.R;

import java.util.HashMap;

import shared.common.base.ui.extensions.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectItemView extends ConstraintLayout {
    private HashMap _$_findViewCache;

    private void initView(AttributeSet attrs, int defStyleAttr) {
        View.inflate(getContext(), R.layout.view_product_select_item, this);
        // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT: the row spans the parent's
        // width and sizes its height to its content.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.setBackground(this.getContext().getDrawable(R.drawable.bg_card_row_select_item));
        // selectableItemBackground is resolved from the theme to a drawable resource id, giving
        // touch feedback drawn over the row.
        this.setForeground(this.getContext().getDrawable(ThemeUtils.resolveAttribute(this.getContext(), R.attr.selectableItemBackground).resourceId));

        // Without attrs, the icon and texts keep whatever the inflated layout defines.
        if (attrs == null) {
            return;
        } else {
            Context context = this.getContext();
            Intrinsics.checkNotNull(context, "context");
            Resources.Theme theme = context.getTheme();
            // Indexes into the returned array follow the order of the
            // ProductSelectItemAttrs.ProductSelectItemView array: 0 icon, 1 subtitle, 2 title.
            TypedArray typedArray = theme.obtainStyledAttributes(attrs, ProductSelectItemAttrs.ProductSelectItemView, defStyleAttr, 0);
            try {
                ((ImageView) this.findCachedView(ViewIds.itemIcon)).setImageResource(typedArray.getResourceId(0, R.drawable.img_screen_state_error_general));
                TextView itemTitle = (TextView) this.findCachedView(ViewIds.itemTitle);
                Intrinsics.checkNotNull(itemTitle, "itemTitle");
                CharSequence title = typedArray.getText(2);
                // A missing title attribute falls back to the literal "Title"; the subtitle
                // likewise falls back to "Subtitle".
                itemTitle.setText(title != null ? title : "Title");
                TextView itemSubtitle = (TextView) this.findCachedView(ViewIds.itemSubtitle);
                Intrinsics.checkNotNull(itemSubtitle, "itemSubtitle");
                CharSequence subtitle = typedArray.getText(1);
                itemSubtitle.setText(subtitle != null ? subtitle : "Subtitle");
            } finally {
                // The TypedArray is recycled even if filling a view throws.
                typedArray.recycle();
            }
        }
    }

    public ProductSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(attrs, 0);
    }

    /**
     * Same cache as the card view: one findViewById per id, and a null result is looked up again
     * on every call.
     */
    public View findCachedView(int num) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(num);
        if (view == null) {
            view = findViewById(num);
            _$_findViewCache.put(num, view);
        }
        return view;
    }
}
