/*
 * Dagger factory that produces a UrlDecoder by taking a UrlDecoderUseCase from its provider and
 * passing it to UrlDecoderModule.
 */
package urldecode;

import app.payments.card.UrlDecoder;
import decoding.UrlDecoderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrlDecoderFactory implements Factory<UrlDecoder>{

	public static UrlDecoder provideUrlDecoder(UrlDecoderModule module,
			UrlDecoderUseCase urlDecoderUseCase) {
		// checkNotNullFromProvides throws NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(module.urlDecoder(urlDecoderUseCase));
	}

	private final UrlDecoderModule module;
	private final javax.inject.Provider<UrlDecoderUseCase> urlDecoderUseCaseProvider;

	public UrlDecoderFactory(UrlDecoderModule module, javax.inject.Provider<UrlDecoderUseCase> urlDecoderUseCaseProvider) {
		this.module = module;
		this.urlDecoderUseCaseProvider = urlDecoderUseCaseProvider;
	}

	@Override
	public UrlDecoder get() {
		// Each get call requests a use case from the provider, so reuse of instances depends on
		// that provider.
		return provideUrlDecoder(module, urlDecoderUseCaseProvider.get());
	}
}
