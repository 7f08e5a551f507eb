/*
 * A horizontal bar of toggle buttons drawn inside a card, where one toggle id at a time is tracked
 * as selected. The constructor reads XML attributes into the border, color and text fields, then
 * builds the inner LinearLayout that addToggle later fills with equally weighted ToggleButtons.
 * Each button's checked changes go through checkedChangeListener to onToggleChecked, which updates
 * selectedId, unchecks the previous selection and reports to the OnToggleListener. When
 * needAtLeastOneSelected is set, the first toggle added starts checked and an unchecked selection
 * is checked again instead of being cleared. SavedState carries selectedId and that flag across
 * recreation.
 */
package com.calviren.citylink.presentation.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import java.util.Objects;

import ui.PaymentAnimationBinder;

import com.calviren.citylink.IntResourceIdsA;
import com.calviren.citylink.IntResourceIdsB;
import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StyleableAttributes;

import org.jetbrains.anko.internals.AnkoInternals;

import util.DensityUtils;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.C$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.C$$Anko$Factories$Sdk25ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import viewutil.ViewUtils;

import com.calviren.citylink.StyleResources;

import kotlin.Unit;

public final class ToggleButtonBar extends CardView {

    private static final Companion Companion = new Companion(null);

    /**
     * Bar configuration parameters
     */
    private int barBackgroundColor = ResourcesCompat.getColor(
        getResources(),
        ToggleButtonBar.DEFAULT_BAR_BACKGROUND_COLOR,
        getContext().getTheme());
    /**
     * Like barBackgroundColor, this is resolved in a field initializer that runs after the
     * CardView constructor returns, so resources and theme are available; readAttributes may
     * replace it.
     */
    private int borderColor = ResourcesCompat.getColor(
        getResources(),
        ToggleButtonBar.DEFAULT_BORDER_COLOR,
        getContext().getTheme());

    /**
     * Both border sizes are set in the constructor from DensityUtils.dip with 1 and 2, and are
     * replaced by the XML attributes when those are present.
     */
    private int borderCornerRadius;
    private int borderThickness;
    public static final int DEFAULT_MAX_TOGGLES = 8;
    /**
     * Exposed to each button's binding through the IgnoreChangesProperty that addToggle creates.
     */
    private boolean ignoreChangesIfNotPressed;
    /**
     * When true, there will always be at least one selected. Defaults to true.
     */
    private boolean needAtLeastOneSelected;
    /**
     * May be null; each notification in onToggleChecked checks for that first.
     */
    private OnToggleListener onToggleListener;

    /**
     * Toggle button text parameters
     */
    private int textAppearance;
    /**
     * The text fields are read when a toggle is added, so each button keeps the values that were
     * current at its own addToggle call.
     */
    private int textColorChecked;
    private int textColorUnchecked;
    /**
     * Passed as the style argument to setTypeface; it is 0, which is Typeface.NORMAL, when the
     * attribute is absent.
     */
    private int textStyle;

    /**
     * Internal state
     */

    private LinearLayout innerParentView;
    /**
     * Id of the toggle treated as selected, or -1 for none; View.findViewById returns null for -1
     * (View.NO_ID), so lookups with -1 find no button.
     */
    private int selectedId = -1;
    /**
     * Shared by every button and built once in the constructor, so each button reports back to
     * this bar.
     */
    private final Function2<CompoundButton, Boolean, Unit> checkedChangeListener;

    @Deprecated
    private static final int DEFAULT_BORDER_COLOR = IntResourceIdsA.idGroupT;

    @Deprecated
    private static final int DEFAULT_BAR_BACKGROUND_COLOR = android.R.color.transparent;

    @Deprecated
    private static final int DEFAULT_TEXT_COLOR_CHECKED = IntResourceIdsA.idBlockH;

    @Deprecated
    private static final int DEFAULT_TEXT_COLOR_UNCHECKED = ToggleButtonBar.DEFAULT_BORDER_COLOR;

    @Deprecated
    private static final int DEFAULT_TEXT_APPEARANCE = StyleResources.toggleTextAppearance;

    /**
     * Defaults are set first and initView runs last, because its card radius and divider use the
     * border values that readAttributes leaves behind.
     */
    public ToggleButtonBar(
        Context context,
        AttributeSet attrs
    ) {
        super(context, attrs);
        this.borderThickness = DensityUtils.dip(this.getContext(), 1);
        this.borderCornerRadius = DensityUtils.dip(this.getContext(), 2);
        this.needAtLeastOneSelected = true;
        this.textAppearance = ToggleButtonBar.DEFAULT_TEXT_APPEARANCE;
        this.textColorChecked = ResourcesCompat.getColor(
            this.getResources(),
            ToggleButtonBar.DEFAULT_TEXT_COLOR_CHECKED,
            this.getContext().getTheme());
        this.textColorUnchecked = ResourcesCompat.getColor(
            this.getResources(),
            ToggleButtonBar.DEFAULT_TEXT_COLOR_UNCHECKED,
            this.getContext().getTheme());
        this.selectedId = -1;
        this.checkedChangeListener = new ToggleListenerFunction(this);
        this.initView(attrs);
    }

    /**
     * Builds a new card background from the current color, radius and stroke. Every border and
     * background setter calls it, so readAttributes rebuilds the background once for each setter
     * it calls.
     */
    private final void updateBackground() {
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(this.barBackgroundColor);
        backgroundDrawable.setCornerRadius((float) this.borderCornerRadius);
        backgroundDrawable.setStroke(this.borderThickness, this.borderColor);
        this.setBackground(backgroundDrawable);
    }

    private final Drawable getContainerBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(this.barBackgroundColor);
        drawable.setCornerRadius((float) this.borderCornerRadius);
        drawable.setStroke(this.borderThickness, this.borderColor);
        return (Drawable) drawable;
    }

    private final Drawable getButtonBarBackgroundDrawable() {
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), IntResourceIdsC.toggleBackground);
        Objects.requireNonNull(drawable);
        return drawable;
    }

    private final ColorStateList getToggleTextColor() {
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {-android.R.attr.state_checked}}, new int[]{this.textColorChecked, this.textColorUnchecked});
    }

    /**
     * With null attrs nothing changes and the constructor defaults stand. Each attribute falls
     * back to the same default the constructor uses, so a missing attribute gives the same result
     * as no XML. Border and background values go through their setters, which redraw the
     * background, while the text fields are plain assignments that addToggle reads later.
     */
    private final void readAttributes(final AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = this.getContext().getTheme().obtainStyledAttributes(
                attrs,
                StyleableAttributes.styleableArrayZ,
                0,
                0);
            if (a != null) {
                try {
                    setBorderThickness(a.getDimensionPixelSize(
                        StyleableAttributes.STATE_THREE, DensityUtils.dip(
                            this.getContext(), 1)));
                    setBorderCornerRadius(a.getDimensionPixelSize(
                        StyleableAttributes.STATE_TWO, DensityUtils.dip(
                            this.getContext(), 2)));
                    setBorderColor(a.getColor(
                        StyleableAttributes.STATE_ONE,
                        ResourcesCompat.getColor(
                            this.getResources(),
                            ToggleButtonBar.DEFAULT_BORDER_COLOR,
                            this.getContext().getTheme())));
                    setBarBackgroundColor(a.getColor(
                        StyleableAttributes.sizeClassUnset,
                        ResourcesCompat.getColor(
                            this.getResources(),
                            ToggleButtonBar.DEFAULT_BAR_BACKGROUND_COLOR,
                            this.getContext().getTheme())));
                    this.textColorChecked = a.getColor(
                        StyleableAttributes.STATE_SIX,
                        ResourcesCompat.getColor(
                            this.getResources(),
                            ToggleButtonBar.DEFAULT_TEXT_COLOR_CHECKED,
                            this.getContext().getTheme()));
                    this.textColorUnchecked = a.getColor(
                        StyleableAttributes.STATE_FIVE,
                        ResourcesCompat.getColor(
                            this.getResources(),
                            ToggleButtonBar.DEFAULT_TEXT_COLOR_UNCHECKED,
                            this.getContext().getTheme()));
                    this.textAppearance = a.getResourceId(
                        StyleableAttributes.STATE_FOUR,
                        ToggleButtonBar.DEFAULT_TEXT_APPEARANCE);
                    this.textStyle = a.getInteger(StyleableAttributes.STATE_SEVEN, 0);
                } finally {
                    // Recycled in finally so the TypedArray is released even if reading an
                    // attribute throws.
                    a.recycle();
                }
            }
        }
    }

    private final void initView(
        final AttributeSet attrs
    ) {
        this.readAttributes(attrs);
        // Corners are kept from overlapping the content, and the card radius matches
        // borderCornerRadius so the clip follows the drawn border.
        this.setPreventCornerOverlap(true);
        this.setPadding(0, 0, 0, 0);
        this.setRadius((float) this.borderCornerRadius);
        Function1<Context, _LinearLayout> factory = C$$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        AnkoInternals internals = AnkoInternals.INSTANCE;
        // Anko builds the LinearLayout that will hold the toggles, using a context taken from this
        // bar.
        View view = factory.invoke(
            internals.wrapContextIfNeeded(
                internals.getContext(this), 0));
        _LinearLayout linearlayout = (_LinearLayout) view;
        linearlayout.setOrientation(LinearLayout.HORIZONTAL);
        // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so a divider appears only between buttons and not
        // at either end.
        linearlayout.setShowDividers(2);
        GradientDrawable dividerGradient = new GradientDrawable();
        // The divider takes the border color and thickness as they are at this point; later calls
        // to setBorderColor or setBorderThickness rebuild only the card background, not this
        // divider.
        dividerGradient.setColor(this.borderColor);
        int thickness = this.borderThickness;
        Context ctx = linearlayout.getContext();
        // In a horizontal layout the divider's width comes from this size, so it is
        // borderThickness wide, and it is stretched to the row's height when drawn.
        dividerGradient.setSize(thickness, DensityUtils.dip(ctx, 0));
        linearlayout.setDividerDrawable((Drawable) dividerGradient);
        internals.addView(this, view);
        // addToggle appends every button to this reference, which is assigned only here.
        this.innerParentView = (LinearLayout) view;
    }

    /**
     * Creates one ToggleButton per call and appends it to the row. The toggle's id becomes the
     * view id, which onToggleChecked later looks up with findViewById, so ids need to be distinct
     * within the bar.
     */
    public final void addToggle(
        final Toggle toggle
    ) {
        LinearLayout parent = this.innerParentView;

        Function1<Context, ToggleButton> factory = C$$Anko$Factories$Sdk25View.INSTANCE.getTOGGLE_BUTTON();
        AnkoInternals internals = AnkoInternals.INSTANCE;
        View view = factory.invoke(
            internals.wrapContextIfNeeded(
                internals.getContext(parent), 0));
        ToggleButton toggleButton = (ToggleButton) view;
        toggleButton.setId(toggle.getId());
        // A width of 0 with weight 1 and a WRAP_CONTENT (-2) height gives every button an equal
        // share of the row; with four toggles, each takes a quarter.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2);
        layoutParams.weight = 1.0F;
        toggleButton.setLayoutParams(layoutParams);
        toggleButton.setPaddingRelative(getPaddingStart(), getPaddingTop(), getPaddingEnd(), getPaddingBottom());
        // The text appearance is applied first, then the typeface style, then the colors, so the
        // explicit style and color list override what the appearance sets.
        TextViewCompat.setTextAppearance(toggleButton, this.textAppearance);
        toggleButton.setTypeface(toggleButton.getTypeface(), this.textStyle);
        // The first matching state wins: checked buttons use textColorChecked, and the negated
        // state_checked entry covers every other button with textColorUnchecked.
        ColorStateList textColor = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {-android.R.attr.state_checked}}, new int[]{this.textColorChecked, this.textColorUnchecked});
        toggleButton.setTextColor(textColor);
        Drawable background;
        // A text toggle shows its on and off labels. A toggle that is neither subclass still gets
        // the common setup above, but no labels and no background.
        if (toggle instanceof Toggle.TextToggle) {
            Toggle.TextToggle textToggle = (Toggle.TextToggle) toggle;
            toggleButton.setTextOn(textToggle.getTextOn());
            toggleButton.setTextOff(textToggle.getTextOff());
            background = ContextCompat.getDrawable(this.getContext(), IntResourceIdsC.toggleBackground);
            Objects.requireNonNull(background);
            toggleButton.setBackground(background);
        } else if (toggle instanceof Toggle.IconToggle) {
            // Icon toggles show no text; the icon is set as a centered foreground whose tint
            // follows the checked state.
            toggleButton.setTextOff("");
            toggleButton.setTextOn("");
            background = ContextCompat.getDrawable(this.getContext(), IntResourceIdsC.toggleBackground);
            Objects.requireNonNull(background);
            toggleButton.setBackground(background);
            toggleButton.setForegroundGravity(Gravity.CENTER);
            Toggle.IconToggle iconToggle = (Toggle.IconToggle) toggle;
            Context buttonContext = toggleButton.getContext();
            toggleButton.setForeground(iconToggle.createStateDrawable(buttonContext));
        }

        LinearLayout parentView = this.innerParentView;

        // Only the first button added can start checked, and only while needAtLeastOneSelected is
        // true. Adding ids 1, 2 and 3 leaves 1 checked with selectedId 1; with the flag off, none
        // are checked and selectedId stays -1.
        boolean isFirstChild = parentView.getChildCount() == 0;
        boolean checked;
        if (isFirstChild && this.needAtLeastOneSelected) {
            this.selectedId = toggle.getId();
            checked = true;
        } else {
            checked = false;
        }

        // The checked state is set before the listener is bound, so this initial state does not
        // reach onToggleChecked.
        toggleButton.setChecked(checked);
        // Binds the shared listener together with a property reference to
        // ignoreChangesIfNotPressed, so the binder can read and write that flag on this bar.
        PaymentAnimationBinder.bindCheckedChangeListener(toggleButton, new IgnoreChangesProperty(this), this.checkedChangeListener);
        internals.addView(parent, view);
    }

    public static void getNeedAtLeastOneSelected$annotations() {
    }

    public final boolean getIgnoreChangesIfNotPressed() {
        return this.ignoreChangesIfNotPressed;
    }

    public final void setIgnoreChangesIfNotPressed(boolean ignoreChangesIfNotPressed) {
        this.ignoreChangesIfNotPressed = ignoreChangesIfNotPressed;
    }

    public final boolean getNeedAtLeastOneSelected() {
        return this.needAtLeastOneSelected;
    }

    /**
     * Affects toggles added later and the next uncheck of the selected toggle; buttons already
     * added keep their checked state.
     */
    public final void setNeedAtLeastOneSelected(boolean needAtLeastOneSelected) {
        this.needAtLeastOneSelected = needAtLeastOneSelected;
    }

    public final OnToggleListener getOnToggleListener() {
        return this.onToggleListener;
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public final void setOnToggleListener(OnToggleListener onToggleListener) {
        this.onToggleListener = onToggleListener;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    /**
     * Each border and background setter stores its value and immediately redraws the card
     * background.
     */
    public final void setBorderColor(int value) {
        this.borderColor = value;
        this.updateBackground();
    }

    public final int getBorderCornerRadius() {
        return this.borderCornerRadius;
    }

    public final void setBorderCornerRadius(int value) {
        this.borderCornerRadius = value;
        this.updateBackground();
    }

    public final int getBorderThickness() {
        return this.borderThickness;
    }

    public final void setBorderThickness(int value) {
        this.borderThickness = value;
        this.updateBackground();
    }

    public final int getBarBackgroundColor() {
        return this.barBackgroundColor;
    }

    public final void setBarBackgroundColor(int value) {
        this.barBackgroundColor = value;
        this.updateBackground();
    }

    /**
     * Wraps the parent state together with selectedId and needAtLeastOneSelected so both survive
     * recreation.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return (Parcelable) (new SavedState(this.selectedId, this.needAtLeastOneSelected, superState));
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState;
        // State that this bar did not save is passed to CardView unchanged.
        if (state instanceof SavedState) {
            savedState = (SavedState) state;
        } else {
            savedState = null;
        }

        if (savedState != null) {
            this.selectedId = savedState.getSelectedId();
            this.needAtLeastOneSelected = savedState.getNeedAtLeastOneSelected();
            // Only the unwrapped parent state goes to super, which expects its own state type.
            state = savedState.getSuperState();
        }

        super.onRestoreInstanceState(state);
        this.requestLayout();
    }

    /**
     * Static entry point called by ToggleListenerFunction, since onToggleChecked is private.
     */
    public static final void handleCheckedChange(ToggleButtonBar bar, CompoundButton compoundButton, boolean isChecked) {
        bar.onToggleChecked(compoundButton, isChecked);
    }

    /**
     * Compares the button's id with selectedId and handles three cases. If the selected button is
     * unchecked, it is either checked again without notifying (needAtLeastOneSelected) or reported
     * as (id, false) with selectedId cleared to -1. A change on any other button makes it the
     * selection, reports it, then passes the previous button to ViewUtils.setCheckedListener with
     * false. If the selected button is checked again, nothing happens. For example, with 3
     * selected, a tap on 5 sets selectedId to 5, reports (5, true) and passes button 3 along with
     * false.
     */
    private final void onToggleChecked(
        final CompoundButton compoundButton,
        final boolean isChecked
    ) {
        if (compoundButton.getId() == this.selectedId && !isChecked) {
            if (this.needAtLeastOneSelected) {
                // The selected toggle may not be unchecked, so check it again
                View selectedView = this.innerParentView.findViewById(this.selectedId);
                ToggleButton selectedButton = (ToggleButton) (selectedView instanceof ToggleButton ? selectedView : null);
                if (selectedButton != null) {
                    // Passes true with the shared listener, restoring the check on the button that
                    // was just unchecked.
                    ViewUtils.setCheckedListener(selectedButton, true, this.checkedChangeListener);
                }
            } else {
                OnToggleListener onToggleListener = this.onToggleListener;
                if (onToggleListener != null) {
                    onToggleListener.onToggle(compoundButton.getId(), isChecked);
                }

                // Cleared after notifying, so the listener receives the uncheck before the bar
                // drops the selection.
                this.selectedId = -1;
            }
        } else if (compoundButton.getId() != this.selectedId) {
            int oldSelectedId = this.selectedId;
            this.selectedId = compoundButton.getId();
            OnToggleListener onToggleListener = this.onToggleListener;
            if (onToggleListener != null) {
                onToggleListener.onToggle(compoundButton.getId(), isChecked);
            }

            // When oldSelectedId is -1, findViewById returns null and no button is unchecked; this
            // is the case for the first pick when nothing started selected.
            View oldView = this.innerParentView.findViewById(oldSelectedId);
            ToggleButton oldButton = (ToggleButton) (oldView instanceof ToggleButton ? oldView : null);
            if (oldButton != null) {
                ViewUtils.setCheckedListener(oldButton, false, this.checkedChangeListener);
            }
        }
    }

    private final static class Companion {

        private Companion() {
        }

        public Companion(
            DefaultConstructorMarker $constructor_marker
        ) {
            this();
        }
    }

    /**
     * Receives the toggle id and its new checked state from onToggleChecked.
     */
    public interface OnToggleListener {

        void onToggle(int id, boolean checked);
    }

    /**
     * Describes one button before it is built; its id becomes the button's view id in addToggle.
     */
    public abstract static class Toggle {

        private final int id;

        public final int getId() {
            return this.id;
        }

        private Toggle(int id) {
            this.id = id;
        }

        public Toggle(int id,
            DefaultConstructorMarker $constructor_marker
        ) {
            this(id);
        }

        public static final class TextToggle extends ToggleButtonBar.Toggle {

            private final CharSequence textOn;
            private final CharSequence textOff;

            public TextToggle(int id,
                CharSequence textOn, CharSequence textOff
            ) {
                super(id, null);
                this.textOn = textOn;
                this.textOff = textOff;
            }

            /**
             * When bit 4 of $mask is set, textOff is replaced by textOn, so both states show the
             * same label.
             */
            public TextToggle(int id,
                CharSequence textOn,
                CharSequence textOff, int $mask,
                DefaultConstructorMarker $constructor_marker
            ) {
                this(
                    id,
                    textOn,
                    ($mask & 4) != 0 ? textOn : textOff);
            }

            public final CharSequence getTextOn() {
                return this.textOn;
            }

            public final CharSequence getTextOff() {
                return this.textOff;
            }
        }

        public static final class IconToggle extends ToggleButtonBar.Toggle {

            private final int iconRes;
            private final int checkedTint;
            private final int uncheckedTint;
            private final int sizeDp;

            /**
             * Loads the icon twice and mutates each copy so the two tints do not share drawable
             * state. The checked entry is added before the empty state set, which matches any
             * state and so has to come last. A null icon is added untinted as null. The bounds are
             * a square whose side is DensityUtils.dimen(context, sizeDp).
             */
            public final StateListDrawable createStateDrawable(
                final Context context
            ) {
                StateListDrawable states = new StateListDrawable();
                Drawable checkedDrawable = context.getDrawable(iconRes);
                if (checkedDrawable != null) {
                    checkedDrawable.mutate();
                    checkedDrawable.setTint(checkedTint);
                }

                Drawable uncheckedDrawable = context.getDrawable(iconRes);
                if (uncheckedDrawable != null) {
                    uncheckedDrawable.mutate();
                    uncheckedDrawable.setTint(uncheckedTint);
                }

                states.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
                states.addState(new int[0], uncheckedDrawable);
                int px = DensityUtils.dimen(context, sizeDp);
                states.setBounds(0, 0, px, px);
                return states;
            }

            public IconToggle(int id,
                int iconRes, int checkedTint, int uncheckedTint, int sizeDp, int $mask,
                DefaultConstructorMarker $constructor_marker
            ) {
                // When bit 0x10 of $mask is set, sizeDp falls back to
                // IntResourceIdsB.defaultIconSize.
                this(
                    id, iconRes, checkedTint, uncheckedTint, ($mask & 0x10) != 0 ? IntResourceIdsB.defaultIconSize : sizeDp);
            }

            public IconToggle(int id, int iconRes, int checkedTint, int uncheckedTint, int sizeDp) {
                super(id, (DefaultConstructorMarker) null);
                this.iconRes = iconRes;
                this.checkedTint = checkedTint;
                this.uncheckedTint = uncheckedTint;
                this.sizeDp = sizeDp;
            }
        }
    }

    /**
     * Holds the bar's selection fields alongside the parent view's state.
     */
    public static final class SavedState extends View.BaseSavedState implements Parcelable {

        private final int selectedId;
        private final boolean needAtLeastOneSelected;
        private final Parcelable superState;

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public final int getSelectedId() {
            return this.selectedId;
        }

        public final boolean getNeedAtLeastOneSelected() {
            return this.needAtLeastOneSelected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(
            Parcel out,
            int flags
        ) {
            // Field order here has to match the read order in createFromParcel: selectedId, then
            // the flag as 1 or 0, then the parent state.
            out.writeInt(this.selectedId);
            out.writeInt(this.needAtLeastOneSelected ? 1 : 0);
            out.writeParcelable(this.superState, flags);
        }

        public SavedState(int selectedId,
                boolean needAtLeastOneSelected,
                Parcelable superState
        ) {
            super(superState);
            this.selectedId = selectedId;
            this.needAtLeastOneSelected = needAtLeastOneSelected;
            this.superState = superState;
        }

        public static final class SavedStateCreator implements Parcelable.Creator<SavedState> {

            @Override
            public final SavedState createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so this reads selectedId, then the flag
                // (nonzero means true), then the parent state, matching writeToParcel.
                return new SavedState(parcel.readInt(), parcel.readInt() != 0, parcel.readParcelable(SavedState.class.getClassLoader()));
            }

            @Override
            public final SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        }
    }
}
