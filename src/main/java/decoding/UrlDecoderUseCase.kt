package decoding

import app.payments.card.UrlDecoder
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decodes URL-encoded text (percent escapes, '+' as space) with the request's encoding, off the
 * main thread.
 */
class UrlDecoderUseCase : UrlDecoder {

    override suspend fun execute(param: UrlDecoder.DecodeRequest): String =
        withContext(Dispatchers.IO) {
            URLDecoder.decode(param.urlToDecode, param.encodingName)
        }
}
