/*
 * Final map step on the non-legacy recovery path. It discards the Optional from getMaskedContact,
 * which SaveSessionToken has already stored, and always returns the CodeState fixed at
 * construction: Code or Loading, depending on the contact method.
 */
package forgotpassword;

import java.util.Optional;

import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReturnCodeState extends Lambda<RecoveryState> implements Function1<Optional<String>, RecoveryState> {
    final RecoveryState.CodeState codeState;

    ReturnCodeState(RecoveryState.CodeState codeState) {
        super(1);
        this.codeState = codeState;
    }

    @Override
    public final RecoveryState invoke(Optional<String> optional) {
        Intrinsics.checkNotNullParameter(optional, "it");
        return this.codeState;
    }
}
