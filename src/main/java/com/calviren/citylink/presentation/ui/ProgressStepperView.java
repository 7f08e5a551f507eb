/*
 * Draws a horizontal row of step buttons joined by stretchable lines and tracks which step is
 * selected. Callers add steps with addStep, which pairs each step with its ImageButton in
 * stepViews. The selection then moves with selectStepById or goToPreviousStep; both end in
 * selectStep, which marks earlier steps complete, the selected one active and later ones inactive,
 * updating each ProgressState and its icon. Clicks go through StepClickListener, which reads
 * onStepClickListener at click time. Only selectedIndex survives a save and restore, and restore
 * reapplies it to the steps already present.
 */
package com.calviren.citylink.presentation.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import ui.CallbackClickListener;
import ui.ProgressState;
import ui.StepStatus;

import com.calviren.citylink.StyleableAttributes;

import util.DensityUtils;
import views.ImageBindingAdapter;
import ui2.ViewExtensions;
import org.jetbrains.anko.C$$Anko$Factories$Sdk25View;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.Iterator;
import java.util.Vector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressStepperView extends LinearLayout {
    public static final int MAX_SIZE = 8;
    /**
     * Order matches the order of addition and of the buttons on screen. A step's position here is
     * what selectedIndex and selectStep use, which differs from the step's own getIndex id.
     */
    private final Vector<Pair<ProgressState, ImageButton>> stepViews = new Vector<>();
    /**
     * Position, not id, of the selected step; it is 0 before any selection is made.
     */
    private int selectedIndex;
    /**
     * Pixel sizes and colour for buttons and lines. The constructor sets defaults, XML attributes
     * may override them, and each step's views read them when they are built.
     */
    private int stepSize;
    private int stepMargin;
    private int lineHeight;
    private int lineColor;
    @Nullable
    private Function1<? super Integer, Unit> onStepClickListener;
    private static final ProgressStepperView.Companion Companion = new ProgressStepperView.Companion((DefaultConstructorMarker) null);

    /**
     * Searches linearly for a step with the same id. A duplicate throws IllegalArgumentException
     * before any view is created, so a failed call leaves the layout unchanged.
     */
    public final void addStep(@NotNull ProgressState step) {
        Iterator<Pair<ProgressState, ImageButton>> iterator = this.stepViews.iterator();

        Object existing;
        while (true) {
            if (iterator.hasNext()) {
                existing = iterator.next();
                if (!(((ProgressState) ((Pair) existing).getFirst()).getIndex() == step.getIndex())) {
                    continue;
                }
                break;
            }

            existing = null;
            break;
        }

        if (existing == null) {

            // The divider flag comes from the size before this add, so the first step gets no line
            // and each later step gets a line before its button. For three steps the children are
            // button, line, button, line, button.
            this.stepViews.add(TuplesKt.to(step, this.createStepButton(step, this.stepViews.size() >= 1)));
        } else {
            throw new IllegalArgumentException(("Step with this id(" + step.getIndex() + ") already exists").toString());
        }
    }

    /**
     * Creates the views through Anko factories and attaches them to this layout in order. Only the
     * button is returned, since dividers are not tracked after creation.
     */
    private final ImageButton createStepButton(ProgressState step, boolean shouldAddDivider) {

        // Every step but the first is preceded by a connecting line.
        if (shouldAddDivider) {
            Function1<Context, View> dividerCreator = C$$Anko$Factories$Sdk25View.INSTANCE.getVIEW();
            AnkoInternals internals = AnkoInternals.INSTANCE;
            View divider = dividerCreator.invoke(internals.wrapContextIfNeeded(internals.getContext(this), 0));
            this.applyStepLayout(divider);
            internals.addView(this, divider);
        }
        Function1<Context, ImageButton> buttonCreator = C$$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_BUTTON();
        AnkoInternals internals = AnkoInternals.INSTANCE;
        View buttonView = buttonCreator.invoke(internals.wrapContextIfNeeded(internals.getContext(this), 0));
        ImageButton stepButton = (ImageButton) buttonView;
        // Layout params, the initial icon and the click handler are set before the button is
        // attached.
        this.styleButton(stepButton, step);
        internals.addView(this, buttonView);
        return stepButton;
    }

    /**
     * Maps an id to its position. For example, with ids 10, 20 and 30 added in that order,
     * selectStepById(20) finds position 1 and selects it, marking 10 complete, 20 active and 30
     * inactive. An unknown id is ignored.
     */
    public final void selectStepById(int stepId) {
        Iterator<Pair<ProgressState, ImageButton>> iterator = this.stepViews.iterator();


        int index = 0;
        Pair match;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                int position = index;
                ++index;
                // Throws if the counter has wrapped past Integer.MAX_VALUE.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                if (((ProgressState) ((Pair) next).getFirst()).getIndex() == stepId) {
                    // index was already incremented, so index - 1 is the matched position.
                    match = TuplesKt.to(index - 1, next);
                    break;
                }
                continue;
            }
            match = null;
            break;
        }

        if (match != null) {
            this.selectStep(((Number) match.getFirst()).intValue());
        }
    }

    /**
     * Steps back one position. At position 0 nothing happens, so the selection never moves before
     * the first step.
     */
    public final void goToPreviousStep() {
        int previous = this.selectedIndex;
        if (previous > 0) {
            previous--;
            this.selectStep(previous);
        }
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Parcelable state) {

        ProgressStepperView.Companion.SavedState savedState;
        if (state instanceof ProgressStepperView.Companion.SavedState) {
            savedState = (ProgressStepperView.Companion.SavedState) state;
        } else {
            savedState = null;
        }

        // Takes the saved position and passes only the wrapped parent state on to super.
        if (savedState != null) {
            this.selectedIndex = savedState.getSelectedPosition();
            state = savedState.getSuperState();
        }

        super.onRestoreInstanceState(state);
        this.requestLayout();
        // selectStep throws IllegalStateException when selectedIndex lies outside the current
        // steps, so the steps must be added again before restore runs.
        this.selectStep(this.selectedIndex);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the selected position is stored; the steps themselves are not, so the owner must
        // rebuild them.
        return new ProgressStepperView.Companion.SavedState(this.selectedIndex, super.onSaveInstanceState());
    }

    public ProgressStepperView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);

        Context viewContext = this.getContext();
        // Defaults are 24, 8 and 2 dp and white, matching the fallbacks in readAttributes.
        this.stepSize = DensityUtils.dpToPx(viewContext, 24);
        viewContext = this.getContext();
        this.stepMargin = DensityUtils.dpToPx(viewContext, 8);
        viewContext = this.getContext();
        this.lineHeight = DensityUtils.dpToPx(viewContext, 2);
        Resources res = this.getResources();
        Resources.Theme theme = this.getContext().getTheme();
        this.lineColor = ResourcesCompat.getColor(res, android.R.color.white, theme);
        this.readAttributes(attrs);
    }

    public final void setOnStepClickListener(@Nullable Function1<? super Integer, Unit> listener) {
        this.onStepClickListener = listener;
    }

    /**
     * Orientation and gravity are set whether or not attrs are given. Each attribute absent from
     * the XML keeps the same default the constructor used.
     */
    private final void readAttributes(AttributeSet attrs) {
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        if (attrs != null) {
            Context context = this.getContext();
            Resources.Theme theme = context.getTheme();
            int[] styleable = StyleableAttributes.PROGRESS_STEPPER_VIEW;
            TypedArray array = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
            if (array != null) {

                try {
                    int index = StyleableAttributes.STEP_SIZE;
                    int fallback = DensityUtils.dpToPx(this.getContext(), 24);
                    this.stepSize = array.getDimensionPixelSize(index, fallback);
                    index = StyleableAttributes.STEP_MARGIN;
                    fallback = DensityUtils.dpToPx(this.getContext(), 8);
                    this.stepMargin = array.getDimensionPixelSize(index, fallback);
                    index = StyleableAttributes.LINE_HEIGHT;
                    fallback = DensityUtils.dpToPx(this.getContext(), 2);
                    this.lineHeight = array.getDimensionPixelSize(index, fallback);
                    index = StyleableAttributes.LINE_COLOR;
                    fallback = ResourcesCompat.getColor(this.getResources(), android.R.color.white, this.getContext().getTheme());
                    this.lineColor = array.getColor(index, fallback);
                } finally {
                    // recycle sits in finally so the TypedArray is returned even if a read throws.
                    array.recycle();
                }

            }
        }
    }

    private final void selectStep(int stepIndex) {
        // Bounds are checked before selectedIndex changes, so an invalid position throws
        // IllegalStateException and keeps the old selection. For example, with four steps,
        // selectStep(2) makes positions 0 and 1 complete, 2 active and 3 inactive.
        if (!((stepIndex >= 0) & (stepIndex < this.stepViews.size()))) {
            throw new IllegalStateException("Invalid position".toString());
        } else {
            this.selectedIndex = stepIndex;
            int counter = 0;
            Iterator<Pair<ProgressState, ImageButton>> iterator = this.stepViews.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                int index = counter++;
                // Throws if the counter has wrapped past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                Pair stepViewPair = (Pair) item;
                if (index < this.selectedIndex) {
                    this.setComplete(stepViewPair);
                } else if (index == this.selectedIndex) {
                    this.setActive(stepViewPair);
                } else {
                    this.setInactive(stepViewPair);
                }
            }

        }
    }

    /**
     * Makes a square button of stepSize with stepMargin on both sides. The initial icon follows
     * the step's current state, using the same getters as the three state setters: getCount for
     * active, getMax for complete and getProgress for inactive.
     */
    private final void styleButton(ImageButton stepButton, ProgressState step) {
        int buttonSize = this.stepSize;
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(buttonSize, buttonSize);
        buttonLayoutParams.setMarginStart(this.stepMargin);
        buttonLayoutParams.setMarginEnd(this.stepMargin);
        stepButton.setLayoutParams(buttonLayoutParams);
        stepButton.setForeground(null);
        int imageRes = 0;
        switch (step.getState()) {
            case ACTIVE:
                imageRes = step.getCount();
                break;
            case COMPLETE:
                imageRes = step.getMax();
                break;
            case INACTIVE:
                imageRes = step.getProgress();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ImageBindingAdapter.setImageResource(stepButton, imageRes);
        // The listener keeps this same ProgressState object, so the state that selectStep sets
        // later decides whether a click is forwarded.
        StepClickListener listener = new StepClickListener(step, this);
        stepButton.setOnClickListener(new CallbackClickListener(listener));
    }

    /**
     * Width 0 with weight 1 lets each line take an equal share of the width left over after the
     * fixed-size buttons. Height is lineHeight and colour is lineColor.
     */
    private final void applyStepLayout(View v) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, this.lineHeight);
        layoutParams.weight = 1.0F;
        v.setLayoutParams(layoutParams);
        ImageBindingAdapter.setBackgroundColor(v, this.lineColor);
    }

    /**
     * Each of these three setters changes the shared ProgressState as well as the icon, so
     * StepClickListener sees the new state on the next click.
     */
    private final void setInactive(Pair<ProgressState, ? extends ImageView> stepViewPair) {
        ProgressState step = (ProgressState) stepViewPair.getFirst();
        step.setState(StepStatus.INACTIVE);
        ImageBindingAdapter.setImageResource((ImageView) stepViewPair.getSecond(), step.getProgress());
    }

    private final void setComplete(Pair<ProgressState, ? extends ImageView> stepViewPair) {
        ProgressState step = (ProgressState) stepViewPair.getFirst();
        step.setState(StepStatus.COMPLETE);
        ImageBindingAdapter.setImageResource((ImageView) stepViewPair.getSecond(), step.getMax());
    }

    private final void setActive(Pair<ProgressState, ? extends ImageView> stepViewPair) {
        ProgressState step = (ProgressState) stepViewPair.getFirst();
        step.setState(StepStatus.ACTIVE);
        ImageBindingAdapter.setImageResource((ImageView) stepViewPair.getSecond(), step.getCount());
    }

    /**
     * Static accessor that lets StepClickListener read the private listener at click time, so a
     * listener set after addStep still takes effect.
     */
    public static final Function1 getOnStepClickListener(ProgressStepperView view) {
        return view.onStepClickListener;
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Carries selectedPosition alongside the parent view state.
         */
        public static final class SavedState extends BaseSavedState implements Parcelable {
            private final int selectedPosition;
            private final Parcelable superState;
            public static final Parcelable.Creator<SavedState> CREATOR = new ProgressStepperView.Companion.SavedState.SavedStateCreator();

            public SavedState(int selectedPosition, @Nullable Parcelable superState) {
                super(superState);
                this.selectedPosition = selectedPosition;
                this.superState = superState;
            }

            public final int getSelectedPosition() {
                return this.selectedPosition;
            }

            @Override
            public void writeToParcel(@NotNull Parcel out, int flags) {
                out.writeInt(this.selectedPosition);
                out.writeParcelable(this.superState, flags);
            }

            @Override
            public int describeContents() {
                // The parcel holds no file descriptors.
                return 0;
            }

            public static final class SavedStateCreator implements Parcelable.Creator<SavedState> {
                @Override
                public final ProgressStepperView.Companion.SavedState createFromParcel(@NotNull Parcel parcel) {
                    // The class loader of SavedState is passed so readParcelable can resolve the
                    // class of the parent state.
                    return new ProgressStepperView.Companion.SavedState(parcel.readInt(),
                            parcel.readParcelable(ProgressStepperView.Companion.SavedState.class.getClassLoader()));
                }

                @Override
                public final ProgressStepperView.Companion.SavedState[] newArray(int size) {
                    return new ProgressStepperView.Companion.SavedState[size];
                }
            }
        }
    }
}
