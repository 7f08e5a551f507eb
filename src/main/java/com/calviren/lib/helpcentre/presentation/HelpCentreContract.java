/*
 * Declares what a help-centre screen reads and triggers: a LiveData of FAQ load state, the
 * selected tenant, and a reload call. It also defines the state values. HelpCentreState has three
 * cases: LoadingState, a single shared instance; SuccessState, which carries the category map; and
 * FailedState, which carries the error. HelpCentreViewModel implements the interface: it publishes
 * LoadingState when a fetch is subscribed, then either SuccessState or FailedState. The two
 * data-carrying cases compare by their single field.
 */
package com.calviren.lib.helpcentre.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calviren.lib.faq.domain.model.FaqCategory;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface HelpCentreContract {
    /**
     * In HelpCentreViewModel, the first call to this getter also starts the first fetch.
     */
    LiveData<HelpCentreContract.HelpCentreState> getState();

    /**
     * Exposed as mutable, so callers can change the tenant directly. In HelpCentreViewModel,
     * changing it alone does not refetch until reloadFaqs is called.
     */
    MutableLiveData<Tenant> getSelectedTenant();

    void reloadFaqs();

    public abstract static class HelpCentreState {
        private HelpCentreState() {
        }

        public HelpCentreState(DefaultConstructorMarker marker) {
            this();
        }

        public static final class FailedState extends HelpCentreState {
            private final Throwable error;

            public FailedState(Throwable error) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            public final Throwable getError() {
                return this.error;
            }

            /**
             * Equal only to a FailedState whose error is equal. Throwable keeps Object's identity
             * equality, so in practice only the same error instance matches.
             */
            @Override
            public boolean equals(Object other) {
                boolean result;
                if (this != other) {
                    FailedState that = other instanceof FailedState ? (FailedState) other : null;
                    if (that == null) {
                        result = false;
                    } else if (!Intrinsics.areEqual(this.error, that.error)) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {
                    result = true;
                }

                return result;
            }

            @Override
            public int hashCode() {
                // Consistent with equals because error is never null after construction.
                return this.error.hashCode();
            }

            @Override
            public String toString() {
                return "Failed(error=" + this.error + ")";
            }
        }

        public static final class SuccessState extends HelpCentreState {
            private final Map<String, FaqCategory> data;

            public SuccessState(Map<String, FaqCategory> data) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }

            public final Map<String, FaqCategory> getData() {
                return this.data;
            }

            /**
             * Delegates to the map's equals, so two states built from different map instances with
             * the same entries are equal.
             */
            @Override
            public boolean equals(Object other) {
                boolean result;
                if (this != other) {
                    SuccessState that = other instanceof SuccessState ? (SuccessState) other : null;
                    if (that == null) {
                        result = false;
                    } else if (!Intrinsics.areEqual(this.data, that.data)) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {
                    result = true;
                }

                return result;
            }

            @Override
            public int hashCode() {
                // The map is non-null after construction, so its hashCode can be used directly.
                return this.data.hashCode();
            }

            @Override
            public String toString() {
                return "Success(data=" + this.data + ")";
            }
        }

        public static final class LoadingState extends HelpCentreState {
            /**
             * LoadingState does not override equals. The private constructor leaves INSTANCE as
             * its only value, so identity comparison is enough.
             */
            public static final HelpCentreContract.HelpCentreState.LoadingState INSTANCE;

            private LoadingState() {
                super((DefaultConstructorMarker) null);
            }

            static {
                HelpCentreContract.HelpCentreState.LoadingState instance = new LoadingState();
                INSTANCE = instance;
            }
        }
    }
}
