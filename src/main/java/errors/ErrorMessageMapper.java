/*
 * Turns a Throwable into a user-facing Message, reading every title and body through the
 * ResourceProvider by string id. toMessage is the entry point: API error responses go through
 * mapApiError, network failures give a transient message, timeouts give an alert, maintenance and
 * forbidden errors give Message.Nothing, and any other throwable is logged, tracked as an
 * analytics event and shown as the generic alert. mapApiError prefers the error text carried by
 * the exception, then caller-supplied fallback ids, then the generic alert.
 */
package errors;

import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.citylink.domain.exception.ForbiddenException;
import com.calviren.citylink.domain.exception.MaintenanceException;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.tuui.model.Message;

import resources.ResourceProvider;

import app.resources2.StringIds;

import app.analytics3.AnalyticsEventBuilder;

import app.analytics2.AnalyticsTracker;

import app.logging.Logger;

public final class ErrorMessageMapper {
    private final ResourceProvider resources;
    private final AnalyticsTracker analyticsComponent;

    public ErrorMessageMapper(ResourceProvider resources, AnalyticsTracker analyticsComponent) {
        this.resources = resources;
        this.analyticsComponent = analyticsComponent;
    }

    public final Message createNoNetworkMessage() {
        return new Message.Transient(resources.getString(StringIds.noNetworkMessage));
    }

    public final Message createTimeOutAlert() {
        return new Message.Alert(resources.getString(StringIds.timeOutTitle), resources.getString(StringIds.timeOutMessage));
    }

    /**
     * API errors go through the static helper with mask 6 and null fallbacks, so an API error
     * without its own text always ends as the generic alert here. Message.Nothing means no message
     * is shown for maintenance and forbidden errors.
     */
    public final Message toMessage(Throwable t) {
        return t instanceof ApiErrorResponseException
                ? mapApiError$default(this, (ApiErrorResponseException) t, null, null, 6, null)
                : t instanceof NoNetworkException
                    ? createNoNetworkMessage()
                    : t instanceof TimeOutException
                        ? createTimeOutAlert()
                        : (t instanceof MaintenanceException || (t instanceof ForbiddenException))
                            ? Message.Nothing.INSTANCE
                            : reportUnhandled(t);
    }

    /**
     * Applies defaults by bit mask before delegating: bit 2 clears num and bit 4 clears num2; obj
     * is not used. Example: mask 6 (binary 110) sets both bits, so mapApiError gets null for both
     * fallbacks whatever was passed.
     */
    public static Message.Alert mapApiError$default(
            ErrorMessageMapper errorMessageMapper,
            ApiErrorResponseException apiErrorResponseException, Integer num, Integer num2,
            int i, Object obj) {
        if ((i & 2) != 0) {
            num = null;
        }
        if ((i & 4) != 0) {
            num2 = null;
        }
        return errorMessageMapper.mapApiError(apiErrorResponseException, num, num2);
    }

    /**
     * A missing error text is only logged with the HTTP status code, never thrown. Fallback ids
     * are used only when both are non-null; if either is null the generic alert is returned
     * instead.
     */
    public final Message.Alert mapApiError(ApiErrorResponseException exception, Integer fallbackTitle, Integer fallbackMessage) {
        ApiErrorResponseException.ErrorTextResources errorTextResources = exception.getErrorText();
        if (errorTextResources == null) {
            String str = "Unmapped api error response propagated to UI. Http status code: " + exception.getStatusCode();
            Logger.error(exception,
                str
            );
        }
        return errorTextResources != null
                ? new Message.Alert(resources.getString(errorTextResources.getTitle()), resources.getString(errorTextResources.getMessage()))
                : (fallbackTitle == null || fallbackMessage == null
                        ? createDefaultAlert()
                        : new Message.Alert(resources.getString(fallbackTitle), resources.getString(fallbackMessage))
                  );
    }

    private final Message.Alert createDefaultAlert() {
        return new Message.Alert(resources.getString(StringIds.genericErrorTitle), resources.getString(StringIds.genericErrorMessage));
    }

    /**
     * Sends one analytics event whose label holds the simple class name and the message, with an
     * empty string when the message is null. It then logs the throwable and falls back to the
     * generic alert, so an unknown error still shows the user something.
     */
    private final Message reportUnhandled(Throwable throwable) {
        String message = throwable.getMessage();
        this.analyticsComponent.trackEvent(new AnalyticsEventBuilder("Unhandled exceptions", "Unhandled exception propagated to UI",
                "Exception type: " + throwable.getClass().getSimpleName() + ", message: " + (message == null ? "" : message), null, null, 24, null).build());
        Logger.error(throwable, "Undeliverable exception received, not sure what to do");
        return createDefaultAlert();
    }
}
