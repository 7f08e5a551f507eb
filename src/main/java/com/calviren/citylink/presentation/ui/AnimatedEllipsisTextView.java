/*
 * Text view whose setText appends "..." when the text lacks it and, while animating, reveals those
 * dots one at a time by moving a transparent color span over the dots not yet shown. A single
 * Runnable drives the frames. scheduleAnimation draws the current frame and posts the Runnable
 * after the start delay; advanceFrame then steps dotIndex through 0 to 3 and reposts every frame
 * delay while attached. The animating flag and dotIndex survive recreation through SavedState.
 */
package com.calviren.citylink.presentation.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.calviren.citylink.StyleableAttributes;

import kotlin.text.StringsKt;

public final class AnimatedEllipsisTextView extends AppCompatTextView {

    private boolean animating;
    private int dotIndex;
    private final ForegroundColorSpan dotSpan;
    private long frameDelayMillis;
    private long startDelayMillis;
    /**
     * Stored once so that removeCallbacks receives the same instance that was posted; a fresh
     * method reference at each call would not match the pending one.
     */
    private final Runnable frameRunnable = this::advanceFrame;
    private static final AnimatedEllipsisTextView.SavedStateHolder Companion = new AnimatedEllipsisTextView.SavedStateHolder();

    public AnimatedEllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dotSpan = new ForegroundColorSpan(0);
        this.startDelayMillis = 2000L;
        this.frameDelayMillis = 500L;
        this.loadAttributes(attrs);
    }

    // Hides the trailing dots that are not yet shown with a transparent span.
    private final void renderDots(int index) {
        SpannableStringBuilder builder = new SpannableStringBuilder(this.getText());
        // With text "Loading..." (length 10) and index 1, the span covers 8 to 10 and hides two
        // dots. Index 0 hides all three, and index 3 gives an empty span, so all dots show. The
        // builder copies existing spans, and setSpan on the already attached dotSpan moves it
        // rather than adding a second one.
        builder.setSpan(this.dotSpan, this.getText().length() + index - 3, this.getText().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The text still ends with "...", so even if this passes through the setText override, no
        // further dots are appended.
        super.setText(builder);
    }

    private final void scheduleAnimation() {
        // Removing pending frames first keeps repeated start or attach calls from running two
        // frame chains at once.
        this.removeCallbacks(this.frameRunnable);
        this.renderDots(this.dotIndex);
        this.postDelayed(this.frameRunnable, this.startDelayMillis);
    }

    private final void advanceFrame() {
        // Once the view is detached, the chain stops because it is not reposted;
        // onAttachedToWindow restarts it if animating is still set.
        if (this.isAttachedToWindow()) {
            dotIndex = (dotIndex + 1) % 4;
            this.renderDots(dotIndex);
            this.postDelayed(this.frameRunnable, this.frameDelayMillis);
        }
    }

    public final void loadAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Without attributes, the constructor defaults of 2000 and 500 ms remain. Attribute
            // values override them, and the TypedArray is recycled even if reading fails.
            TypedArray array = this.getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.AnimatedEllipsisTextView, 0, 0);
            if (array != null) {
                try {
                    this.animating = array.getBoolean(StyleableAttributes.AnimatedEllipsisTextView_animating, false);
                    this.startDelayMillis = array.getInteger(StyleableAttributes.AnimatedEllipsisTextView_startDelay, 2000);
                    this.frameDelayMillis = array.getInteger(StyleableAttributes.AnimatedEllipsisTextView_frameDelay, 500);
                } finally {
                    array.recycle();
                }
            }
        }

        // The animation is always off in the layout editor preview.
        if (this.isInEditMode()) {
            this.animating = false;
        }

    }

    public final void start() {
        // A second start while animating does nothing, and dotIndex is not reset, so the animation
        // resumes from the last frame.
        if (!this.animating) {
            this.animating = true;
            this.scheduleAnimation();
        }

    }

    public final void stop() {
        this.animating = false;
        this.cancelScheduledUpdates();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.animating) {
            this.scheduleAnimation();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animating flag is left set, so reattaching resumes the animation.
        this.cancelScheduledUpdates();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        AnimatedEllipsisTextView.SavedStateHolder.SavedState savedState = null;
        // Any other Parcelable is ignored entirely, including the superclass restore; restoring
        // sets the fields but schedules nothing itself.
        if (state instanceof AnimatedEllipsisTextView.SavedStateHolder.SavedState) {
            savedState = (AnimatedEllipsisTextView.SavedStateHolder.SavedState) state;
        }

        if (savedState != null) {
            super.onRestoreInstanceState(savedState.getSuperState());
            this.animating = savedState.isAnimating();
            this.dotIndex = savedState.getDotIndex();
        }

    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Text that already ends in "..." passes through unchanged, so renderDots can set its
        // rebuilt text without dots piling up.
        super.setText(text != null && StringsKt.endsWith(text, "...", false) ? text : text + "...", type);
    }

    private final void cancelScheduledUpdates() {
        this.removeCallbacks(this.frameRunnable);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return new AnimatedEllipsisTextView.SavedStateHolder.SavedState(this.animating, this.dotIndex, super.onSaveInstanceState());
    }

    private static final class SavedStateHolder {
        private SavedStateHolder() {

        }

        public static final class SavedState extends View.BaseSavedState implements Parcelable {
            private final Parcelable superState;
            public static final Parcelable.Creator<SavedState> CREATOR = new AnimatedEllipsisTextView.SavedStateHolder.SavedState.SavedStateCreator();
            private final boolean animating;
            private final int dotIndex;

            public SavedState(boolean animating, int dotIndex, Parcelable superState) {
                super(superState);
                this.animating = animating;
                this.dotIndex = dotIndex;
                this.superState = superState;
            }

            public final boolean isAnimating() {
                return this.animating;
            }

            public final int getDotIndex() {
                return this.dotIndex;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                // The write order of animating, dotIndex and superState must match the read order
                // in createFromParcel.
                out.writeInt(this.animating ? 1 : 0);
                out.writeInt(this.dotIndex);
                out.writeParcelable(this.superState, flags);
            }

            public static final class SavedStateCreator implements Parcelable.Creator<SavedState> {
                @Override
                public final AnimatedEllipsisTextView.SavedStateHolder.SavedState createFromParcel(Parcel parcel) {
                    boolean animating = parcel.readInt() != 0;
                    int dotIndex = parcel.readInt();
                    ClassLoader classLoader = SavedState.class.getClassLoader();
                    Parcelable superState = parcel.readParcelable(classLoader);
                    return new SavedState(animating, dotIndex, superState);
                }

                @Override
                public final AnimatedEllipsisTextView.SavedStateHolder.SavedState[] newArray(int size) {
                    return new AnimatedEllipsisTextView.SavedStateHolder.SavedState[size];
                }
            }
        }
    }
}
