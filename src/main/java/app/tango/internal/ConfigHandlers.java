/*
 * Builds an addErrorHandler from a BuildConfig by encoding its ErrorHandler string with
 * EncodingCharset.charset and passing the bytes to HandlerPayloads.fromBytes.
 */
package app.tango.internal;

final class ConfigHandlers
{
    static com.welrorel.protection.model.addErrorHandler<com.welrorel.protection.model.BuildConfig> createHandler(final com.welrorel.protection.model.BuildConfig config) {
        return new com.welrorel.protection.model.addErrorHandler<>(HandlerPayloads.fromBytes(config.ErrorHandler.getBytes(EncodingCharset.charset)));
    }
}
