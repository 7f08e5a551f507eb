/*
 * Supplies the shared behavior of a card-style banner that can show a title, a description, an
 * icon, two action buttons and a close button. Every setter reads its view through a protected
 * getter and skips the step when that view is null, so a subclass layout can leave out any of the
 * six views. Content arrives either through the individual setters or through setData with a
 * BannerViewData value, which subclasses apply. setCommonStyles applies sizes, tints and text
 * appearances from a styled attribute array. setListeners wraps callbacks in click listeners that
 * drop repeat taps within one second.
 */
package com.calviren.lib.tuui.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;

import ui2.VisibilityKt;

import kotlin.jvm.internal.Intrinsics;

import tr.BannerStyleable;
import tr.ColorRes;

import kotlin.Unit;

/**
 * Each view reference may be null, and all access goes through the protected getters below, which
 * are not final and can be overridden.
 */
public abstract class BaseBannerView extends MaterialCardView {
    private TextView txtTitle;
    private TextView txtDescription;
    private ImageView imgIcon;
    private Button btnPrimaryAction;
    private Button btnSecondaryAction;
    private ImageButton btnClose;

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected TextView getTxtTitle() {
        return txtTitle;
    }

    protected TextView getTxtDescription() {
        return txtDescription;
    }

    protected ImageView getImgIcon() {
        return imgIcon;
    }

    protected Button getBtnPrimaryAction() {
        return btnPrimaryAction;
    }

    protected Button getBtnSecondaryAction() {
        return btnSecondaryAction;
    }

    protected ImageButton getBtnClose() {
        return btnClose;
    }

    /**
     * The result is always one of the two attribute ids, never the style resource the theme
     * resolved to. Because resolveRefs is true, references are followed, and resourceId ends up
     * non-zero only when the preferred attribute leads to an actual resource.
     */
    protected final int getButtonStyleAttribute() {
        TypedValue typedValue = new TypedValue();
        this.getContext().getTheme().resolveAttribute(ColorRes.preferredButtonStyle, typedValue, true);

        // Fall back to the default style when the theme does not define the preferred one
        return typedValue.resourceId == 0 ? ColorRes.fallbackButtonStyle : ColorRes.preferredButtonStyle;
    }

    /**
     * Fills in omitted arguments from a bit mask before delegating. Bit 1 nulls onClose, bit 2
     * nulls onPrimaryAction and bit 4 nulls onSecondaryAction, so mask 5 keeps only
     * onPrimaryAction. A non-null marker is rejected with UnsupportedOperationException.
     */
    public static void setListeners$default(BaseBannerView bannerView, Function0 onClose, Function0 onPrimaryAction, Function0 onSecondaryAction, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setListeners");
        }
        bannerView.setListeners((mask & 1) != 0 ? null : onClose, (mask & 2) != 0 ? null : onPrimaryAction, (mask & 4) != 0 ? null : onSecondaryAction);
    }

    /**
     * Each call installs a fresh listener on every present button, which replaces the earlier
     * listener and its one-second timer. A null callback does not clear the listener; it yields a
     * listener that swallows clicks.
     */
    public final void setListeners(Function0<Unit> onclose, Function0<Unit> onprimaryaction, Function0<Unit> onsecondaryaction) {
        View btnClose = getBtnClose();
        if (btnClose != null) {
            btnClose.setOnClickListener(new CloseClickListener(onclose));
        }
        View btnPrimaryAction = getBtnPrimaryAction();
        if (btnPrimaryAction != null) {
            btnPrimaryAction.setOnClickListener(new PrimaryClickListener(onprimaryaction));
        }
        View btnSecondaryAction = getBtnSecondaryAction();
        if (btnSecondaryAction != null) {
            btnSecondaryAction.setOnClickListener(new SecondaryClickListener(onsecondaryaction));
        }
    }

    /**
     * Expects ta to hold the banner's styleable attributes. The method does not recycle ta, so
     * that stays with the caller. The icon's layout params are changed in place, so an icon that
     * has no layout params yet keeps its size.
     */
    protected final void setCommonStyles(TypedArray ta) {
        ViewGroup.LayoutParams layoutParams;
        Intrinsics.checkNotNullParameter(ta, "ta");
        // A missing iconSize reads as 0, which sets both width and height to 0 pixels instead of
        // leaving the layout sizes alone.
        int dimensionPixelSize = ta.getDimensionPixelSize(BannerStyleable.iconSize, 0);
        ImageView imgIcon = getImgIcon();
        ViewGroup.LayoutParams widthParams = imgIcon != null ? imgIcon.getLayoutParams() : null;
        if (widthParams != null) {
            widthParams.width = dimensionPixelSize;
        }
        ImageView iconView = getImgIcon();
        if (iconView != null && (layoutParams = iconView.getLayoutParams()) != null) {
            layoutParams.height = dimensionPixelSize;
        } 
        // A tint is only touched when its attribute is present, so a tint set elsewhere survives a
        // style that omits it.
        if (ta.hasValue(BannerStyleable.iconTint)) {
            ImageView tintedIcon = getImgIcon();
            if (tintedIcon != null) {
                tintedIcon.setImageTintList(ta.getColorStateList(BannerStyleable.iconTint));
            }
        } 
        if (getBtnClose() != null && ta.hasValue(BannerStyleable.closeIconTint)) {
            ImageView btnClose = getBtnClose();
            if (btnClose != null) {
                btnClose.setImageTintList(ta.getColorStateList(BannerStyleable.closeIconTint));
            }
        } 
        int resourceId = ta.getResourceId(BannerStyleable.titleTextAppearance, 0);
        if (resourceId != 0 && getTxtTitle() != null) {
            TextView txtTitle = getTxtTitle();
            Intrinsics.checkNotNull(txtTitle);
            TextViewCompat.setTextAppearance(txtTitle, resourceId);
            TextView boldTitle = getTxtTitle();
            Intrinsics.checkNotNull(boldTitle);
            TextView currentTitle = getTxtTitle();
            Intrinsics.checkNotNull(currentTitle);
            // Bold is applied after the appearance because setTextAppearance can replace the
            // typeface, and reversing the order could lose the bold style. Passing the current
            // typeface keeps the family that the appearance chose.
            boldTitle.setTypeface(currentTitle.getTypeface(), Typeface.BOLD);
        }
        int descriptionAppearance = ta.getResourceId(BannerStyleable.descriptionTextAppearance, 0);
        if (descriptionAppearance != 0 && getTxtDescription() != null) {
            TextView txtDescription = getTxtDescription();
            Intrinsics.checkNotNull(txtDescription);
            TextViewCompat.setTextAppearance(txtDescription, descriptionAppearance);
        }
        // The movement method is set whether or not a description appearance exists, so clickable
        // spans in the description respond to taps.
        TextView txtDescription2 = getTxtDescription();
        if (txtDescription2 != null) {
            txtDescription2.setMovementMethod(new LinkMovementMethod());
        }
    }

    public abstract void setData(BannerViewData bannerviewdata);

    /**
     * Visibility is computed from description != null alone, so an empty but non-null text is
     * treated exactly like real text.
     */
    public final void setDescription(CharSequence description) {
        TextView txtDescription = getTxtDescription();
        if (txtDescription != null) {
            txtDescription.setText(description);
        }
        View descriptionView = getTxtDescription();
        if (descriptionView != null) {
            descriptionView.setVisibility(VisibilityKt.toVisibility(description != null));
        }
    }

    /**
     * A null iconres passes resource id 0 to setImageResource and also drives visibility from
     * iconres != null, so the image and the visibility change together.
     */
    public final void setIcon(Integer iconres) {
        ImageView imgIcon = getImgIcon();
        if (imgIcon != null) {
            imgIcon.setImageResource(iconres != null ? iconres.intValue() : 0);
        }
        ImageView iconView = getImgIcon();
        if (iconView != null) {
            iconView.setVisibility(VisibilityKt.toVisibility(iconres != null));
        }
    }

    /**
     * Unlike setTitle and setDescription, this setter is not final, so subclasses may change how
     * the primary button responds. The base version counts any non-null label, even an empty one,
     * as present.
     */
    public void setPrimaryActionLabel(CharSequence label) {
        Button btnPrimaryAction = getBtnPrimaryAction();
        if (btnPrimaryAction != null) {
            btnPrimaryAction.setText(label);
        }
        View primaryActionView = getBtnPrimaryAction();
        if (primaryActionView != null) {
            primaryActionView.setVisibility(VisibilityKt.toVisibility(label != null));
        }
    }

    /**
     * Follows the same null rule as setPrimaryActionLabel, applied to the secondary button, and
     * can also be overridden.
     */
    public void setSecondaryActionLabel(CharSequence label) {
        Button btnSecondaryAction = getBtnSecondaryAction();
        if (btnSecondaryAction != null) {
            btnSecondaryAction.setText(label);
        }
        View secondaryActionView = getBtnSecondaryAction();
        if (secondaryActionView != null) {
            secondaryActionView.setVisibility(VisibilityKt.toVisibility(label != null));
        }
    }

    public final void setTitle(CharSequence title) {
        TextView txtTitle = getTxtTitle();
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
        View titleView = getTxtTitle();
        if (titleView != null) {
            titleView.setVisibility(VisibilityKt.toVisibility(title != null));
        }
    }

    /**
     * Only visibility changes here; the listener installed by setListeners stays in place.
     */
    public final void setCloseVisible(boolean closevisible) {
        View btnClose = getBtnClose();
        if (btnClose != null) {
            btnClose.setVisibility(VisibilityKt.toVisibility(closevisible));
        }
    }

    /**
     * Immutable snapshot of banner content passed to setData. Equality, hashing and toString cover
     * all six stored fields.
     */
    public static final class BannerViewData {
        public static final int FIELD_COUNT = 8;
        private final Integer iconRes;
        private final boolean showCloseIcon;
        private final CharSequence title;
        private final CharSequence description;
        private final CharSequence primaryActionLabel;
        private final CharSequence secondaryActionLabel;

        public BannerViewData(Integer iconRes, boolean showCloseIcon, CharSequence title, CharSequence description, CharSequence primaryActionLabel, CharSequence secondaryActionLabel) {
            this.iconRes = iconRes;
            this.showCloseIcon = showCloseIcon;
            this.title = title;
            this.description = description;
            this.primaryActionLabel = primaryActionLabel;
            this.secondaryActionLabel = secondaryActionLabel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BannerViewData)) {
                return false;
            }
            BannerViewData bannerViewData = (BannerViewData) obj;
            // Intrinsics.areEqual is null-aware and defers to each value's own equals. As a
            // result, a String title and a spanned title with the same text compare unequal.
            if (!Intrinsics.areEqual(this.iconRes, bannerViewData.iconRes) || this.showCloseIcon != bannerViewData.showCloseIcon || !Intrinsics.areEqual(this.title, bannerViewData.title) || !Intrinsics.areEqual(this.description, bannerViewData.description) || !Intrinsics.areEqual(this.primaryActionLabel, bannerViewData.primaryActionLabel) || !Intrinsics.areEqual(this.secondaryActionLabel, bannerViewData.secondaryActionLabel)) {
                return false;
            }
            return true;
        }

        public final CharSequence getDescription() {
            return this.description;
        }

        public final Integer getIconRes() {
            return this.iconRes;
        }

        public final CharSequence getPrimaryActionLabel() {
            return this.primaryActionLabel;
        }

        public final CharSequence getSecondaryActionLabel() {
            return this.secondaryActionLabel;
        }

        public final boolean getShowCloseIcon() {
            return this.showCloseIcon;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        /**
         * Combines the fields with multiplier 31, using 0 for null and 1 or 0 for the flag, which
         * keeps it consistent with equals. For example, all-null content with showCloseIcon true
         * steps through 0, 31, 961, 29791 and 923521, and ends at 923521.
         */
        @Override
        public int hashCode() {
            Integer iconRes = this.iconRes;
            int result = (iconRes == null ? 0 : iconRes.hashCode()) * 31;
            result = (result + (this.showCloseIcon ? 1 : 0)) * 31;
            CharSequence title = this.title;
            result = (result + (title == null ? 0 : title.hashCode())) * 31;
            CharSequence description = this.description;
            result = (result + (description == null ? 0 : description.hashCode())) * 31;
            CharSequence primaryActionLabel = this.primaryActionLabel;
            result = (result + (primaryActionLabel == null ? 0 : primaryActionLabel.hashCode())) * 31;
            CharSequence secondaryActionLabel = this.secondaryActionLabel;
            return result + (secondaryActionLabel != null ? secondaryActionLabel.hashCode() : 0);
        }

        /**
         * Prints the text fields as given, so a logged BannerViewData shows the displayed strings.
         */
        @Override
        public String toString() {
            Integer iconRes = this.iconRes;
            boolean showCloseIcon = this.showCloseIcon;
            CharSequence title = this.title;
            CharSequence description = this.description;
            CharSequence primaryActionLabel = this.primaryActionLabel;
            CharSequence secondaryActionLabel = this.secondaryActionLabel;
            return "BannerViewData(iconRes=" + iconRes + ", showCloseIcon=" + showCloseIcon + ", title=" + title + ", description=" + description + ", primaryActionLabel=" + primaryActionLabel + ", secondaryActionLabel=" + secondaryActionLabel + ")";
        }
    }
}
