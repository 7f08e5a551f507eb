/*
 * Screen state with three cases. Loading is a singleton. Data holds a list of items. ErrorState
 * holds an optional icon, title and action and a required message. Subclasses reach the private
 * constructor through the public one, which takes an unused marker and is called with null. Data
 * and ErrorState have value equality with matching hash codes, so equal states compare as equal.
 * ErrorAction pairs a label with a no-argument callback.
 */
package com.calviren.lib.helpcentre.presentation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiState {

    /**
     * The marker is ignored; it only gives the nested subclasses an accessible constructor that is
     * separate from the private one.
     */
    public UiState(DefaultConstructorMarker marker) {
        this();
    }

    private UiState() {
    }

    public static final class Data<T> extends UiState {

        /**
         * Never null; the constructor enforces it.
         */
        private final List<T> data;


        public final List<T> getData() {
            return data;
        }

        @SuppressWarnings("unchecked")
        public Data(List<? extends T> data) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            // The unchecked cast widens List<? extends T> to List<T>; the caller's list reference
            // is stored as it is.
            this.data = (List<T>) data;
        }

        @Override
        public String toString() {
            return "Data(data=" + data + ")";
        }

        @Override
        public int hashCode() {
            // Delegates to the list, so two Data objects with equal lists hash alike.
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Data)) {
                return false;
            } else {
                Data<?> that = (Data<?>) other;
                if (!Intrinsics.areEqual(data, that.data)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public static final class ErrorState extends UiState {

        /**
         * Optional; may be null.
         */
        private final Integer errorIcon;

        private final String title;

        /**
         * The only required field; the constructor rejects null.
         */
        private final String message;

        /**
         * Optional; null means no action.
         */
        private final ErrorAction action;


        public final ErrorAction getAction() {
            return action;
        }

        public final Integer getErrorIcon() {
            return errorIcon;
        }

        public final String getTitle() {
            return title;
        }

        public final String getMessage() {
            return message;
        }

        public ErrorState(Integer errorIcon, String title, String message, ErrorAction action) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.errorIcon = errorIcon;
            this.title = title;
            this.message = message;
            this.action = action;
        }

        // Kotlin default-argument constructor: each bit set in mask leaves that parameter null.
        public ErrorState(Integer errorIcon, String title, String message, ErrorAction action,
                     int mask, DefaultConstructorMarker marker) {
            // For example, mask 9 (1 + 8) nulls the icon and the action but keeps the title;
            // message is always passed through as given.
            this((mask & 1) != 0 ? null : errorIcon, (mask & 2) != 0 ? null : title,
                message, (mask & 8) != 0 ? null : action);
        }

        @Override
        public String toString() {
            return "ErrorState(errorIcon=" + this.errorIcon
                + ", title=" + this.title + ", message=" + this.message
                + ", action=" + this.action + ")";
        }

        @Override
        public int hashCode() {
            // Each field is folded in with a multiplier of 31, and null counts as 0; message needs
            // no null check because the constructor forbids null.
            int hashCode = errorIcon != null ? errorIcon.hashCode() : 0;
            hashCode = hashCode * 31 + (title != null ? title.hashCode() : 0);
            hashCode = hashCode * 31 + message.hashCode();
            return hashCode * 31 + (action != null ? action.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ErrorState) {
                    ErrorState that = (ErrorState) other;
                    // Fields are compared null-safely, and all four must match.
                    if (Intrinsics.areEqual(errorIcon, that.errorIcon)
                        && Intrinsics.areEqual(title, that.title)
                        && Intrinsics.areEqual(message, that.message)
                        && Intrinsics.areEqual(action, that.action)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public static final class ErrorAction {

            private final String label;
            /**
             * Callback that takes no argument and returns Unit; it is required, like the label.
             */
            private final Function0<Unit> action;


            public final String getLabel() {
                return label;
            }

            public final Function0<Unit> getAction() {
                return action;
            }

            public ErrorAction(String label, Function0<Unit> action) {
                Intrinsics.checkNotNullParameter(label, "label");
                Intrinsics.checkNotNullParameter(action, "action");
                this.label = label;
                this.action = action;
            }

            @Override
            public String toString() {
                return "ErrorAction(label=" + this.label + ", action=" + this.action + ")";
            }

            @Override
            public int hashCode() {
                String labelValue = this.label;
                // The label's hash times 31, plus the callback's hash. Two actions are equal only
                // if their callbacks are equal, which for lambdas normally means the same
                // instance.
                return (labelValue != null ? labelValue.hashCode() : 0) * 31
                    + (this.action != null ? this.action.hashCode() : 0);
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ErrorAction) {
                        ErrorAction that = (ErrorAction) other;
                        if (Intrinsics.areEqual(this.label, that.label)
                            && Intrinsics.areEqual(this.action, that.action)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public static final class Loading extends UiState {
        /**
         * Single shared instance; Loading has no fields and compares by identity.
         */
        public static final UiState.Loading INSTANCE = new UiState.Loading();


        private Loading() {
            super(null);
        }
    }
}
