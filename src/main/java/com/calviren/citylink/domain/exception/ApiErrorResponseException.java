/*
 * Network exception describing an error response from the API: a status code, whether the call may
 * be retried, the parsed error body, title and message resource IDs for display, and free-form
 * details. The nested ErrorTextResources pairs the two IDs, and its companion gives the default
 * title and message IDs from StringIds. Only the status code and retryable flag are always
 * present; body, error text, message, cause and details may be null.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.lib.core.domain.exception.NetworkIOException;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.resources2.StringIds;

public class ApiErrorResponseException extends NetworkIOException implements Serializable {
    /**
     * Parsed error body from the response, or null when none was supplied.
     */
    private final ApiErrorBody body;
    private final String details;
    private final ErrorTextResources errorText;
    /**
     * Supplied by whoever throws the exception; nothing in this class works it out.
     */
    private final boolean retryable;
    private final int statusCode;

    public ApiErrorResponseException(int statusCode, boolean retryable, ApiErrorBody body, ErrorTextResources errorText, String message, Throwable cause, String details) {
        super(message, cause);
        this.statusCode = statusCode;
        this.retryable = retryable;
        this.body = body;
        this.errorText = errorText;
        this.details = details;
    }

    // Each set bit in mask replaces the matching optional argument with null.
    public ApiErrorResponseException(int statusCode, boolean retryable, ApiErrorBody body, ErrorTextResources errorText, String message, Throwable cause, String details, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never tested because statusCode and retryable are primitives; for
        // example mask 96, which is 32 plus 64, keeps body, errorText and message but nulls cause
        // and details.
        this(statusCode, retryable, (mask & 4) != 0 ? null : body, (mask & 8) != 0 ? null : errorText, (mask & 16) != 0 ? null : message, (mask & 32) != 0 ? null : cause, (mask & 64) != 0 ? null : details);
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final ApiErrorBody getBody() {
        return this.body;
    }

    public final ErrorTextResources getErrorText() {
        return this.errorText;
    }

    public final String getDetails() {
        return this.details;
    }

    public final boolean getRetryable() {
        return this.retryable;
    }

    /**
     * Pairs a title ID with a message ID, and two instances holding the same pair compare equal,
     * so they can be compared or used as keys by value.
     */
    public static final class ErrorTextResources implements Serializable {
        public static final ErrorTextResourcesCompanion Companion = new ErrorTextResourcesCompanion(null);
        private static final int defaultMessageRes = StringIds.default_error_message;
        private static final int defaultTitleRes = StringIds.default_error_title;
        private final int message;
        private final int title;

        public ErrorTextResources(int title, int message) {
            this.title = title;
            this.message = message;
        }

        public final int getTitle() {
            return this.title;
        }

        public final int getMessage() {
            return this.message;
        }

        /**
         * Companion that holds no state of its own and only reads the two static default IDs; its
         * public constructor takes a marker and calls the private one.
         */
        public static final class ErrorTextResourcesCompanion {
            public ErrorTextResourcesCompanion(DefaultConstructorMarker marker) {
                this();
            }

            private ErrorTextResourcesCompanion() {
            }

            public final int getDefaultTitleRes() {
                return ErrorTextResources.defaultTitleRes;
            }

            public final int getDefaultMessageRes() {
                return ErrorTextResources.defaultMessageRes;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorTextResources)) {
                return false;
            }
            ErrorTextResources errorTextResources = (ErrorTextResources) obj;
            // Equal only when both title and message IDs match; any other type gives false.
            return this.title == errorTextResources.title && this.message == errorTextResources.message;
        }

        @Override
        public int hashCode() {
            // Combines the IDs as title times 31 plus message, so title 2 and message 5 give 67;
            // large IDs wrap around in int arithmetic, and equal objects still get equal hashes.
            return (this.title * 31) + this.message;
        }

        @Override
        public String toString() {
            // For title 2 and message 5 this prints Body(title=2, message=5), labelled Body rather
            // than with the class name, which matters when searching logs.
            return "Body(title=" + this.title + ", message=" + this.message + ")";
        }
    }
}
