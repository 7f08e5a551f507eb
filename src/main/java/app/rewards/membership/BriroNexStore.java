/*
 * Declares the action and state types of BriroNexStore, a SuspendFunction typed by MembershipState
 * and MembershipAction. MembershipLoaded carries a loaded BriroNex, and MembershipState holds one
 * flag.
 */
package app.rewards.membership;

import com.calviren.citylink.features.brironex.domain.model.BriroNex;

import kotlin.jvm.internal.Intrinsics;

import async.SuspendFunction;

public interface BriroNexStore extends SuspendFunction<BriroNexStore.MembershipState, BriroNexStore.MembershipAction> {

    interface MembershipAction {
        final class MembershipLoaded implements MembershipAction {
            private final BriroNex briroNex;

            public MembershipLoaded(final BriroNex briroNex) {
                // A null BriroNex throws here, before the field is set, so getBriroNex never
                // returns null.
                Intrinsics.checkNotNullParameter(briroNex, "briroNex");
                this.briroNex = briroNex;
            }

            public final BriroNex getBriroNex() {
                return this.briroNex;
            }
        }
    }

    final class MembershipState {
        private final boolean isEnabled;

        public MembershipState(final boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }
    }
}
