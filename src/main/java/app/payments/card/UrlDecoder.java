/*
 * Declares a suspend-style function from a DecodeRequest to a decoded string. The request carries
 * the text to decode and the name of its character encoding; both are fixed at construction.
 */
package app.payments.card;

import async.SuspendFunction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface UrlDecoder extends SuspendFunction<UrlDecoder.DecodeRequest, String> {

    public final class DecodeRequest {
        private final String urlToDecode;
        private final String encodingName;

        public DecodeRequest(
                String urlToDecode,
                String encodingName
        ) {
            // A null argument throws here, before either field is set.
            Intrinsics.checkNotNullParameter(urlToDecode, "urlToDecode");
            Intrinsics.checkNotNullParameter(encodingName, "encodingName");
            this.urlToDecode = urlToDecode;
            this.encodingName = encodingName;
        }

        /**
         * The marker argument is unused and only sets this signature apart. Only bit 2 is tested:
         * a mask of 3 still swaps in "UTF-8" over any passed encoding, while a mask of 1 keeps
         * encodingName.
         */
        public DecodeRequest(
                String urlToDecode,
                String encodingName,
                int defaultsMask,
                DefaultConstructorMarker marker
        ) {
            // Bit 2 of the mask marks the encoding as left out, so UTF-8 is used
            this(urlToDecode, (defaultsMask & 2) != 0 ? "UTF-8" : encodingName);
        }

        public final String getEncodingName() {
            return encodingName;
        }

        public final String getUrlToDecode() {
            return urlToDecode;
        }
    }
}
