/*
 * Callback given to the rewards animation: calling it writes false into the shared visible state,
 * and that hides the animated block.
 */
package rewards.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class RewardsLottieViewDismiss extends Lambda implements Function0<Unit> {
    final MutableState<Boolean> $visible$delegate;

    RewardsLottieViewDismiss(MutableState<Boolean> mutableState) {
        super(0);
        this.$visible$delegate = mutableState;
    }

    @Override // Function0
    public Unit invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        // Writes through ContentLambda.setVisible, which only sets the state's value.
        RewardsLottieViewKt.ContentLambda.setVisible(this.$visible$delegate, false);
    }
}
