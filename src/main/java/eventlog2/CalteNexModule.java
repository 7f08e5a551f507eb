/*
 * Exposes a CalteNexUseCaseImpl as the ErrorReporter by returning the same object after rejecting
 * null.
 */
package eventlog2;

import app.caltenex.CalteNexUseCaseImpl;
import app.caltenex.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

public final class CalteNexModule {
	public final ErrorReporter bindCalteNex(CalteNexUseCaseImpl calteNexUseCaseImpl) {
		Intrinsics.checkNotNullParameter(calteNexUseCaseImpl, "calteNexUseCaseImpl");
		return calteNexUseCaseImpl;
	}
}
