/*
 * Describes a modal sheet that can be shown and hidden, along with a builder that gathers its
 * settings. The builder's setters store values and return the same builder, so calls can be
 * chained. Calling build checks that a title, a message and an animation style are present, then
 * passes every stored value to ModalFullScreenFragment.Companion.newInstance, which creates the
 * sheet. Building fails with an IllegalArgumentException when one of these checks does not pass.
 */
package app.ui3;

import androidx.fragment.app.FragmentManager;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public interface ModalSheet {
    /**
     * Returns a ModalSheet so a call can follow build directly.
     */
    ModalSheet show();

    void hide();

    /**
     * The builder is not thread-safe; its fields are plain mutable state meant for one chain of
     * calls before build.
     */
    public final class Builder {
        private int animationStyle;
        public Builder(FragmentManager fragmentManager) {
            super();
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            // -1 marks "no animation chosen"; validationError rejects it, so setAnimationStyle is
            // required before build.
            this.animationStyle = -1;
            this.fragmentManager = fragmentManager;
        }

        public final Builder setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
            return this;
        }

        public final Builder setMessage(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            return this;
        }

        public final Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * Stored in a nullable Integer, so an icon that is never set reaches newInstance as null
         * rather than 0.
         */
        public final Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public final Builder setIconPosition(IconPosition iconPosition) {
            Intrinsics.checkNotNullParameter(iconPosition, "iconPosition");
            this.iconPosition = iconPosition;
            return this;
        }

        public final Builder setPrimaryButtonText(String primaryButtonText) {
            Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
            this.primaryButtonText = primaryButtonText;
            return this;
        }

        public final Builder setPrimaryButtonAction(Function0<Unit> primaryButtonAction) {
            Intrinsics.checkNotNullParameter(primaryButtonAction, "primaryButtonAction");
            this.primaryButtonAction = primaryButtonAction;
            return this;
        }

        public final Builder setSecondaryButtonText(String secondaryButtonText) {
            Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
            this.secondaryButtonText = secondaryButtonText;
            return this;
        }

        public final Builder setSecondaryButtonAction(Function0<Unit> secondaryButtonAction) {
            Intrinsics.checkNotNullParameter(secondaryButtonAction, "secondaryButtonAction");
            this.secondaryButtonAction = secondaryButtonAction;
            return this;
        }

        /**
         * Checks run in a fixed order and only the first failure is reported, so a sheet with a
         * blank title and a blank message reports only the title problem.
         */
        private final String validationError() {
            // isBlank also rejects whitespace-only text such as "   ", not just empty text.
            if (this.title == null || StringsKt.isBlank(this.title)) {
                return "title should not be null or empty for modal";
            } else if (this.message == null || StringsKt.isBlank(this.message)) {
                return "message should not be null or empty for modal";
            } else {
                boolean equals = this.animationStyle == -1;
                return equals ? "animation is required for modal" : "";
            }
        }

        public final ModalSheet build() {
            // Validation
            String error = this.validationError();
            // Any non-empty message from validationError means a check failed; this runs before
            // the fragment is created.
            if (!(error.length() == 0)) {
                throw new IllegalArgumentException(error);
            }
            // Optional values that are never set are passed as null, or false for isCancelable.
            ModalSheet dialog = ModalFullScreenFragment.Companion.newInstance(
                    this.fragmentManager,
                    this.title,
                    this.message,
                    this.animationStyle,
                    this.primaryButtonText,
                    this.primaryButtonAction,
                    this.iconRes,
                    this.iconPosition,
                    this.secondaryButtonText,
                    this.secondaryButtonAction,
                    this.secondIconRes,
                    this.secondIconPosition,
                    this.isCancelable
            );
            return dialog;
        }

        /**
         * Required by the constructor; newInstance uses it to display the sheet.
         */
        private FragmentManager fragmentManager;
        private String title;
        private String message;
        private String primaryButtonText;
        private Function0<Unit> primaryButtonAction;
        private Integer iconRes;
        private IconPosition iconPosition;
        private String secondaryButtonText;
        private Function0<Unit> secondaryButtonAction;
        private Integer secondIconRes;
        private IconPosition secondIconPosition;
        private boolean isCancelable;
    }

    /**
     * Tells where an icon sits relative to its content.
     */
    enum IconPosition {
        START, END
    }
}
