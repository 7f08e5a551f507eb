/*
 * Translates each RecoveryState from RequestPasswordRecoveryUseCase into the RecoveryResult that
 * StartPasswordRecovery exposes. Any SendingState becomes Sending.SendingComms, and any CodeState
 * becomes Completed.Success. One shared instance is used because the mapper holds no state.
 */
package forgotpassword;

import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState;
import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.CodeState;
import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.SendingState;
import forgotpassword.StartPasswordRecovery.RecoveryResult;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecoveryOutcomeMapper extends Lambda<RecoveryResult> implements Function1<RecoveryState, RecoveryResult> {
    public static final RecoveryOutcomeMapper instance = new RecoveryOutcomeMapper();

    RecoveryOutcomeMapper() {
        super(1);
    }

    @Override
    public final RecoveryResult invoke(RecoveryState recoveryState) {
        Intrinsics.checkNotNullParameter(recoveryState, "it");
        if (recoveryState instanceof SendingState) {
            return new RecoveryResult.Sending.SendingComms((SendingState) recoveryState);
        }
        if (recoveryState instanceof CodeState) {
            return new RecoveryResult.Completed.Success((CodeState) recoveryState);
        }
        // The sealed RecoveryState permits only CodeState and SendingState, so this line is
        // reached only if another subtype is added, and map would then fail with this exception.
        throw new NoWhenBranchMatchedException();
    }
}
