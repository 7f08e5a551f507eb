/*
 * A banner with an icon, title, description, close button and up to two action buttons. The
 * constructor inflates the layout from getLayoutRes into this view, creates both action buttons in
 * code and adds them to the actions container, then applies attributes and the first data. The
 * other child views are found by id on first access and then cached. The actions container is
 * hidden only when both buttons are GONE. getLayoutRes and getDefaultStyleRes are called during
 * construction, so subclass overrides of them must not rely on subclass fields.
 */
package com.calviren.lib.tuui.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import ui2.ViewKt;

import tr.ColorRes;
import app.resources2.LayoutIds;
import tr.ReceiptIds;
import tr.Styleables;
import tr.Styles;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class BannerView extends BaseBannerView {
    private LinearLayout actionContainer;
    /**
     * Each lazy runs findViewById once, on first access after inflation, and keeps the result,
     * null included.
     */
    private final Lazy closeButtonLazy = LazyKt.lazy(new CloseButtonLookup(this));
    private final Lazy descriptionViewLazy = LazyKt.lazy(new DescriptionViewLookup(this));
    private final Lazy iconViewLazy = LazyKt.lazy(new IconViewLookup(this));
    private Button primaryActionButton;
    private Button secondaryActionButton;
    private final Lazy titleViewLazy = LazyKt.lazy(new TitleViewLookup(this));

    public BannerView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * The divider is transparent (color 0) and square, sized by the divider-width attribute, which
     * defaults to 0. With a width of 8px it leaves an 8px gap between the buttons.
     */
    private final Drawable createDividerDrawable(TypedArray typedArray) {
        int dimensionPixelSize = typedArray.getDimensionPixelSize(Styleables.BANNER_VIEW_DIVIDER_WIDTH, 0);
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.getPaint().setColor(0);
        shapeDrawable.setIntrinsicHeight(dimensionPixelSize);
        shapeDrawable.setIntrinsicWidth(dimensionPixelSize);
        return shapeDrawable;
    }

    private final void initViews(AttributeSet attributeSet, int defStyleAttr) {
        // Inflation must come first, because the actions container is looked up among the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(getLayoutRes(), this);
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attributeSet, Styleables.BANNER_VIEW, defStyleAttr, getDefaultStyleRes());
        try {
            int buttonStyleAttribute = getButtonStyleAttribute();
            // Both buttons share the button style. Generated ids keep
            // them distinct.
            MaterialButton materialButton = new MaterialButton(getContext(), (AttributeSet) null, buttonStyleAttribute);
            materialButton.setId(View.generateViewId());
            this.primaryActionButton = materialButton;
            MaterialButton materialButton2 = new MaterialButton(getContext(), (AttributeSet) null, buttonStyleAttribute);
            materialButton2.setId(View.generateViewId());
            this.secondaryActionButton = materialButton2;
            // The layout's actions container must be a LinearLayout. Any other type makes this
            // cast throw.
            View findViewById = findViewById(ReceiptIds.CONTAINER_ACTIONS);
            LinearLayout linearLayout = (LinearLayout) findViewById;
            this.actionContainer = linearLayout;
            Button button2 = this.primaryActionButton;
            // Adding the primary button first puts it ahead of the secondary one in the container.
            linearLayout.addView(button2);
            LinearLayout linearLayout2 = this.actionContainer;
            Button button3 = this.secondaryActionButton;
            linearLayout2.addView(button3);
            LinearLayout linearLayout3 = this.actionContainer;
            linearLayout3.setDividerDrawable(createDividerDrawable(attributes));
            setCommonStyles(attributes);
            // A resource id of 0 means no icon attribute was given, and it becomes null.
            Integer iconRes = Integer.valueOf(attributes.getResourceId(Styleables.BANNER_VIEW_ICON, 0));
            if (iconRes.intValue() == 0) {
                iconRes = null;
            }
            // Title and description use getText, which keeps styled text. The action labels use
            // getString, which drops styling. The close icon is hidden unless the attribute
            // enables it.
            setData(new BaseBannerView.BannerViewData(iconRes, attributes.getBoolean(Styleables.BANNER_VIEW_SHOW_CLOSE_ICON, false), attributes.getText(Styleables.BANNER_VIEW_TITLE), attributes.getText(Styleables.BANNER_VIEW_DESCRIPTION), attributes.getString(Styleables.BANNER_VIEW_PRIMARY_ACTION_LABEL), attributes.getString(Styleables.BANNER_VIEW_SECONDARY_ACTION_LABEL)));
        } finally {
            // Recycling sits in finally, so the TypedArray is released even if setup throws.
            attributes.recycle();
        }
    }

    /**
     * The container is shown if either button is not GONE, and INVISIBLE still counts as shown.
     * For example, a GONE primary with a VISIBLE secondary shows the container, while two GONE
     * buttons hide it.
     */
    private final void updateActionsVisibility() {
        Button primaryButton = this.primaryActionButton;
        if (primaryButton.getVisibility() != View.GONE) {
            ViewKt.show(this.actionContainer);
            return;
        }
        Button secondaryButton = this.secondaryActionButton;
        if (secondaryButton.getVisibility() != View.GONE) {
            ViewKt.show(this.actionContainer);
            return;
        }
        ViewKt.gone(this.actionContainer);
    }

    @Override
    public void setData(BaseBannerView.BannerViewData bannerViewData) {
        setIcon(bannerViewData.getIconRes());
        setTitle(bannerViewData.getTitle());
        setDescription(bannerViewData.getDescription());
        setPrimaryActionLabel(bannerViewData.getPrimaryActionLabel());
        setSecondaryActionLabel(bannerViewData.getSecondaryActionLabel());
        // Each label setter rechecks the container's visibility, so the container matches the
        // final labels.
        setCloseVisible(bannerViewData.getShowCloseIcon());
    }

    @Override
    public void setPrimaryActionLabel(CharSequence charSequence) {
        super.setPrimaryActionLabel(charSequence);
        // This runs after the base setter, so the check sees any change to the button's visibility
        // that the setter made.
        updateActionsVisibility();
    }

    @Override
    public void setSecondaryActionLabel(CharSequence charSequence) {
        super.setSecondaryActionLabel(charSequence);
        updateActionsVisibility();
    }

    @Override
    protected ImageButton getBtnClose() {
        return (ImageButton) this.closeButtonLazy.getValue();
    }

    @Override
    protected Button getBtnPrimaryAction() {
        // The action buttons are created in code, not taken from the layout, so they are returned
        // directly.
        return this.primaryActionButton;
    }

    @Override
    protected Button getBtnSecondaryAction() {
        return this.secondaryActionButton;
    }

    /**
     * Fallback style used when the defStyleAttr theme attribute gives no style.
     */
    protected int getDefaultStyleRes() {
        return Styles.BANNER_VIEW;
    }

    @Override
    protected ImageView getImgIcon() {
        return (ImageView) this.iconViewLazy.getValue();
    }

    protected int getLayoutRes() {
        return LayoutIds.BANNER_VIEW;
    }

    @Override
    protected TextView getTxtDescription() {
        return (TextView) this.descriptionViewLazy.getValue();
    }

    @Override
    protected TextView getTxtTitle() {
        return (TextView) this.titleViewLazy.getValue();
    }

    public BannerView(Context context, AttributeSet attributeSet) {
        // The theme attribute BANNER_VIEW_STYLE supplies the default style.
        this(context, attributeSet, ColorRes.BANNER_VIEW_STYLE);
    }

    public BannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // initViews runs after the base constructor, so the base class is set up before inflation
        // and data binding.
        initViews(attributeSet, defStyleAttr);
    }

    /**
     * Looks up the close button by id. The lookup classes below do the same for the description,
     * icon and title.
     */
    static final class CloseButtonLookup extends Lambda<ImageButton> implements Function0<ImageButton> {
        final BannerView bannerView;

        CloseButtonLookup(BannerView bannerView) {
            super(0);
            this.bannerView = bannerView;
        }

        @Override
        public final ImageButton invoke() {
            return (ImageButton) this.bannerView.findViewById(ReceiptIds.CLOSE_BUTTON);
        }
    }

    static final class DescriptionViewLookup extends Lambda<TextView> implements Function0<TextView> {
        final BannerView bannerView;

        DescriptionViewLookup(BannerView bannerView) {
            super(0);
            this.bannerView = bannerView;
        }

        @Override
        public final TextView invoke() {
            return (TextView) this.bannerView.findViewById(ReceiptIds.DESCRIPTION);
        }
    }

    static final class IconViewLookup extends Lambda<ImageView> implements Function0<ImageView> {
        final BannerView bannerView;

        IconViewLookup(BannerView bannerView) {
            super(0);
            this.bannerView = bannerView;
        }

        @Override
        public final ImageView invoke() {
            return (ImageView) this.bannerView.findViewById(ReceiptIds.ICON);
        }
    }

    static final class TitleViewLookup extends Lambda<TextView> implements Function0<TextView> {
        final BannerView bannerView;

        TitleViewLookup(BannerView bannerView) {
            super(0);
            this.bannerView = bannerView;
        }

        @Override
        public final TextView invoke() {
            return (TextView) this.bannerView.findViewById(ReceiptIds.TITLE);
        }
    }
}
