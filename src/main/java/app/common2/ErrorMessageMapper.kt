/*
 * Turns a Throwable into a user-facing Message, or into null for maintenance and forbidden errors.
 * map dispatches on the exception type. API error responses go through fromApiError, and network
 * and timeout failures get fixed string-resource messages. Any other type is reported to analytics
 * and logged, then falls back to a generic prompt. fromApiError, noNetworkMessage and
 * timeoutMessage are public too, so callers can build those messages directly without going
 * through map.
 */
package app.common2

import app.analytics2.AnalyticsTracker
import app.analytics3.AnalyticsEventBuilder
import app.resources2.StringIds
import com.calviren.citylink.domain.exception.ApiErrorResponseException
import com.calviren.citylink.domain.exception.ForbiddenException
import com.calviren.citylink.domain.exception.MaintenanceException
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import timber.log.Timber

class ErrorMessageMapper(private val analyticsComponent: AnalyticsTracker) {

    fun map(t: Throwable): Message? {
        // Branches are checked in order, and a type matching none of them counts as unhandled, so
        // a new exception type needs its own branch here to stay out of the analytics report.
        return when (t) {
            is ApiErrorResponseException -> fromApiError(t)
            is NoNetworkException -> noNetworkMessage()
            is TimeOutException -> timeoutMessage()
            is MaintenanceException, is ForbiddenException -> null
            else -> reportUnhandled(t)
        }
    }

    private fun reportUnhandled(t: Throwable): Message {
        // The event label records the exception's simple class name and its message, using an
        // empty string when the message is null.
        analyticsComponent.trackEvent(
            AnalyticsEventBuilder(
                "Unhandled exceptions",
                "Unhandled exception propagated to UI",
                "Exception type: ${t::class.java.simpleName}, message: ${t.message ?: ""}"
            ).build()
        )
        Timber.e(t, "Undeliverable exception received, not sure what to do")
        return genericError()
    }

    fun fromApiError(
        exception: ApiErrorResponseException,
        fallbackTitleResId: Int? = null,
        fallbackMessageResId: Int? = null
    ): Message {
        val mappedText = exception.errorText

        if (mappedText == null) {
            Timber.e(exception, "Unmapped api error response propagated to UI. " +
                    "Http status code: ${exception.statusCode}"
            )
        }

        // Server-provided text wins. The fallback resources are used only when both are given, so
        // a call passing just fallbackTitleResId still ends in the generic prompt.
        return when {
            mappedText != null -> Message.Prompt.Builder()
                .title(mappedText.title)
                .message(mappedText.message)
                .build()

            fallbackTitleResId != null && fallbackMessageResId != null -> {
                Message.Prompt.Builder()
                    .title(fallbackTitleResId)
                    .message(fallbackMessageResId)
                    .build()
            }

            else -> genericError()
        }
    }

    private fun genericError(): Message {
        return Message.Prompt.Builder()
            .title(StringIds.genericErrorTitle)
            .message(StringIds.genericErrorMessage)
            .build()
    }

    fun noNetworkMessage(): Message {
        // Unlike the other messages here, this is a Transient built from one string resource, with
        // no title.
        return Message.Transient(Textual.Res(StringIds.noConnectionMessage))
    }

    fun timeoutMessage(): Message {
        return Message.Prompt.Builder()
            .title(StringIds.timeoutErrorTitle)
            .message(StringIds.timeoutErrorMessage)
            .build()
    }
}
