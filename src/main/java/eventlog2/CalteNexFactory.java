package eventlog2;

import app.caltenex.CalteNexUseCaseImpl;
import app.caltenex.ErrorReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalteNexFactory implements Factory<ErrorReporter> {
	/**
	 * Static provider that obtains the ErrorReporter through the module's binding method rather
	 * than constructing one here.
	 */
	public static ErrorReporter provideCalteNex(CalteNexModule calteNexModule, CalteNexUseCaseImpl calteNexUseCaseImpl) {
		return Preconditions.checkNotNullFromProvides(calteNexModule.bindCalteNex(calteNexUseCaseImpl));
	}
}
