/*
 * Turns failed Retrofit responses into ApiErrorResponseException and turns any Throwable into a
 * short text label. map delegates to ApiErrorResponseMapper and falls back to a second builder
 * when reading the body fails. describe is static and uses no mapper. It checks the types in a
 * fixed order and returns at the first match, so a class that matches several branches gets the
 * earliest label.
 */
package app.errors;

import app.api.interceptor.ApiErrorResponseMapper;
import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.citylink.domain.exception.ForbiddenException;
import com.calviren.citylink.domain.exception.MaintenanceException;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;

public final class ErrorMapper {
  private final ApiErrorResponseMapper apiErrorResponseMapper;

  public ErrorMapper(ApiErrorResponseMapper apiErrorResponseMapper) {
    this.apiErrorResponseMapper = apiErrorResponseMapper;
  }

  /** The exception for an unsuccessful response, with its error body read when it has one. */
  public final ApiErrorResponseException map(retrofit2.Response<?> response, String mnemonic) {
    try {
      // toApiException may throw IOException while reading the error body; in that case
      // fromResponse builds the exception from the same response and mnemonic instead.
      return apiErrorResponseMapper.toApiException(response, mnemonic);
    } catch (java.io.IOException e) {
      return apiErrorResponseMapper.fromResponse(response, mnemonic);
    }
  }

  /**
   * Passes a null mnemonic; toException below does exactly the same.
   */
  public final ApiErrorResponseException map(retrofit2.Response<?> response) {
    return map(response, null);
  }

  public final ApiErrorResponseException toException(retrofit2.Response<?> response) {
    return map(response, null);
  }

  public static final String describe(Throwable exception) {
    String message;
    if (exception instanceof NoNetworkException) {
      return "NoNetwork";
    } else if (exception instanceof TimeOutException) {
      return "Timeout";
    } else if (exception instanceof ApiErrorResponseException) {
      // The label is "status-details"; for example status 400, mnemonic "AB" and no raw code give
      // "400-AB-rawCode Unavailable". A null mnemonic prints as "null".
      int statusCode = ((ApiErrorResponseException) exception).getStatusCode();
      ApiErrorBody body = ((ApiErrorResponseException) exception).getBody();
      String errorBodyDetails = null;
      if (body != null) {
        String apiMnemonic = body.getApiMnemonic();
        String rawCode = body.getRawCode();
        errorBodyDetails = apiMnemonic + "-" + (rawCode != null ? rawCode : "rawCode Unavailable");
      }

      // True only when the first getBody() returned null, because a concatenated string is never
      // null. Then the body's apiMessage, getDetails() and finally "unspecified" are tried in
      // turn, so status 503 with none of these gives "503-unspecified".
      if (errorBodyDetails == null) {
        ApiErrorBody fallbackBody = ((ApiErrorResponseException) exception).getBody();
        errorBodyDetails = fallbackBody != null ? fallbackBody.getApiMessage() : null;
        if (errorBodyDetails == null) {
          String details = ((ApiErrorResponseException) exception).getDetails();
          errorBodyDetails = details != null ? details : "unspecified";
        }
      }

      return statusCode + "-" + errorBodyDetails;
    } else if (exception instanceof MaintenanceException) {
      return "Maintenance";
    } else if (exception instanceof ForbiddenException) {
      String causeName;
      Throwable causeThrowable = exception.getCause();
      ApiErrorResponseException cause;
      if (causeThrowable instanceof ApiErrorResponseException) {
        cause = (ApiErrorResponseException) causeThrowable;
      } else {
        cause = null;
      }

      // A cause with a body gives "mnemonic-rawCode-message". Otherwise the cause's simple class
      // name is used, for example "Forbidden - cause: IOException", even when the cause is an
      // ApiErrorResponseException without a body. With no cause at all, the exception's own
      // message or "unknown" is used.
      ApiErrorBody causeBody = cause != null ? cause.getBody() : null;
      if (causeBody != null) {
        String apiMnemonic = causeBody.getApiMnemonic();
        String rawCode = causeBody.getRawCode();
        String rawCodeText = rawCode != null ? rawCode : "rawCode Unavailable";
        String apiMessage = causeBody.getApiMessage();
        causeName = apiMnemonic + "-" + rawCodeText + "-" + (apiMessage != null ? apiMessage : "unspecified");
      } else {
        Throwable cause2 = exception.getCause();
        if (cause2 != null) {
          causeName = cause2.getClass().getSimpleName();
        } else {
          String exceptionMessage = exception.getMessage();
          causeName = exceptionMessage != null ? exceptionMessage : "unknown";
        }
      }

      return "Forbidden - cause: " + causeName;
    } else {
      {
        String exceptionMessage = exception.getMessage();
        if (exceptionMessage == null) {
          Throwable cause = exception.getCause();
          message = cause != null ? cause.getMessage() : null;
        } else {
          message = exceptionMessage;
        }
      }
    }

    // Only the final else branch assigns message, taken from the exception's message or else its
    // cause's message, so both being null yields "Undefined".
    return message != null ? message : "Undefined";
  }
}
