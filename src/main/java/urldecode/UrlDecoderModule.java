/*
 * Supplies the UrlDecoder binding by returning the given use case itself, which must therefore be
 * a UrlDecoder; a null use case is rejected.
 */
package urldecode;

import app.payments.card.UrlDecoder;
import decoding.UrlDecoderUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Module responsible for exposing [UrlDecoder] implementation
 */
public final class UrlDecoderModule{

	public final UrlDecoder urlDecoder(UrlDecoderUseCase urlDecoderUseCase) {
		Intrinsics.checkNotNullParameter(urlDecoderUseCase, "urlDecoderUseCase");
		return urlDecoderUseCase;
	}
}
