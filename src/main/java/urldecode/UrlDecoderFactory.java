package urldecode;

import app.payments.card.UrlDecoder;
import decoding.UrlDecoderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrlDecoderFactory implements Factory<UrlDecoder>{

	public static UrlDecoder provideUrlDecoder(UrlDecoderModule module,
			UrlDecoderUseCase urlDecoderUseCase) {
		// urlDecoder returns its argument after a null check, so this yields urlDecoderUseCase.
		return Preconditions.checkNotNullFromProvides(module.urlDecoder(urlDecoderUseCase));
	}
}
