/*
 * Defines a loading overlay that can be shown and dismissed. Its Builder collects an optional
 * message, given either as text or as a resource id, and a cancelable flag. build() hands those
 * values to FullScreenLoadingFragment's factory and returns the result.
 */
package app.ui3;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public interface LoadingModal {
    void show();

    void dismiss();

    public final class Builder {
        private FragmentManager fragmentManager;
        private String loadingMessage;
        private Integer loadingMessageResId;
        /**
         * Stays false until setCancelable is called.
         */
        private boolean cancelable;



        public Builder(FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");

            this.fragmentManager = fragmentManager;
        }

        // A message and a message resource id may not both be set.
        public final LoadingModal build() {
            String message = this.loadingMessage;
            FullScreenLoadingFragment.Factory companion;

            // Worked cases: message "Loading" with a null id builds; a null message with an id
            // builds; both null builds with no message; both non-null throws.
            if (message == null || this.loadingMessageResId == null) {
                companion = FullScreenLoadingFragment.factory;

                return companion.newInstance(this.fragmentManager, message, this.loadingMessageResId, this.cancelable);
            } else {
                throw new IllegalArgumentException("Only one of Loading message or Loading Message Resource Id must provided");
            }
        }

        public final void setLoadingMessage(String value) {
            this.loadingMessage = value;
        }

        public final void setLoadingMessageResId(Integer value) {
            this.loadingMessageResId = value;
        }

        public final void setCancelable(boolean value) {
            this.cancelable = value;
        }
    }
}
