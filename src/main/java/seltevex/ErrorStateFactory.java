/*
 * Maps a Throwable to a statements screen state: a NoNetworkException becomes NoNetwork and any
 * other throwable becomes Error, each keeping the original exception.
 */
package seltevex;

import com.calviren.citylink.features.financialtransactions.presentation.statements.StatementsState;
import com.calviren.lib.core.domain.exception.NoNetworkException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateFactory {
    /**
     * Single shared instance; the private constructor stops other instances being created.
     */
    public static final ErrorStateFactory INSTANCE = new ErrorStateFactory();

    public final StatementsState fromError(Throwable throwable) {
        StatementsState error;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof NoNetworkException) {
            error = new StatementsState.NoNetwork((NoNetworkException) throwable);
        } else {
            error = new StatementsState.Error(throwable);
        }
        return error;
    }

    private ErrorStateFactory() {
    }
}
