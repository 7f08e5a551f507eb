/*
 * Loading-progress states that NotificationHistoryDataSource emits: Loading, Loaded and Error,
 * each tagged with whether it belongs to the initial load, and Error also carrying the cause.
 * Subclasses reach the private constructor through the marker overload.
 */
package com.calviren.citylink.presentation.notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationsState {

    public static final class ErrorState extends NotificationsState {
        private final Throwable cause;
        private final boolean isInitial;

        public final Throwable getCause() {
            return this.cause;
        }

        public final boolean isInitial() {
            return this.isInitial;
        }

        /**
         * Equal only when both the flag and the cause match. A Throwable compares by identity
         * unless a subclass overrides equals, so two separate failures normally pass
         * distinctUntilChanged.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) obj;
            return this.isInitial == errorState.isInitial && Intrinsics.areEqual(this.cause, errorState.cause);
        }

        public int hashCode() {
            boolean initial = this.isInitial;
            // Example: initial true with cause null gives 1 * 31 + 0 = 31.
            int initialHash = initial ? 1 : 0;
            int result = initialHash * 31;
            Throwable cause = this.cause;
            return result + (cause == null ? 0 : cause.hashCode());
        }

        public String toString() {
            return "Error(isInitial=" + this.isInitial + ", cause=" + this.cause + ")";
        }

        public ErrorState(boolean isInitial, Throwable cause) {
            super(null);
            this.isInitial = isInitial;
            this.cause = cause;
        }
    }

    /**
     * Has no equals override, so two LoadedState values are equal only when they are the same
     * object.
     */
    public static final class LoadedState extends NotificationsState {
        private final boolean isInitial;

        public final boolean isInitial() {
            return this.isInitial;
        }

        public LoadedState() {
            // Through the mask overload, this no-argument form yields isInitial true.
            this(false, 1, null);
        }

        public LoadedState(boolean isInitial) {
            super(null);
            this.isInitial = isInitial;
        }

        public LoadedState(boolean isInitial, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // When mask bit 1 is set, isInitial becomes true whatever flag was passed.
            this((mask & 1) != 0 ? true : isInitial);
        }
    }

    public static final class LoadingState extends NotificationsState {
        private final boolean isInitial;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compared by flag only, so repeated LoadingState(false) emissions collapse under
            // distinctUntilChanged.
            return (obj instanceof LoadingState) && this.isInitial == ((LoadingState) obj).isInitial;
        }

        @Override
        public int hashCode() {
            return this.isInitial ? 1 : 0;
        }

        public LoadingState() {
            this(false, 1, null);
        }

        public LoadingState(boolean isInitial) {
            super(null);
            this.isInitial = isInitial;
        }

        public LoadingState(boolean isInitial, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Here a set mask bit yields false, the opposite default from LoadedState.
            this((mask & 1) != 0 ? false : isInitial);
        }

        @Override
        public String toString() {
            return "Loading(isInitial=" + this.isInitial + ")";
        }
    }

    private NotificationsState() {
    }

    public NotificationsState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
