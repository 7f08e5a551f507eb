/*
 * Dagger factory that supplies an ErrorReporter. It fetches a CalteNexUseCaseImpl from its
 * provider and passes it through CalteNexModule.bindCalteNex.
 */
package eventlog2;

import app.caltenex.CalteNexUseCaseImpl;
import app.caltenex.ErrorReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalteNexFactory implements Factory<ErrorReporter> {
	/**
	 * Static, so it can be called without a factory instance. checkNotNullFromProvides throws if
	 * the module returns null.
	 */
	public static ErrorReporter provideCalteNex(CalteNexModule calteNexModule, CalteNexUseCaseImpl calteNexUseCaseImpl) {
		return Preconditions.checkNotNullFromProvides(calteNexModule.bindCalteNex(calteNexUseCaseImpl));
	}

	private final CalteNexModule calteNexModule;
	private final javax.inject.Provider<CalteNexUseCaseImpl> calteNexUseCaseImplProvider;

	public CalteNexFactory(CalteNexModule calteNexModule, javax.inject.Provider<CalteNexUseCaseImpl> calteNexUseCaseImplProvider) {
		this.calteNexModule = calteNexModule;
		this.calteNexUseCaseImplProvider = calteNexUseCaseImplProvider;
	}

	@Override
	public ErrorReporter get() {
		return provideCalteNex(calteNexModule, calteNexUseCaseImplProvider.get());
	}
}
