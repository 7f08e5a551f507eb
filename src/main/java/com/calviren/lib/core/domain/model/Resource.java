package com.calviren.lib.core.domain.model;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The state of a value being loaded: Loading (maybe with earlier data), Success with the data, or
 * Error with its cause (maybe with earlier data).
 */
public abstract sealed class Resource<T> permits Resource.Success, Resource.Loading, Resource.Error {

    private final T data;

    private Resource(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(data, ((Resource<?>) other).data);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data);
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(data);
        }

        @Override
        public String toString() {
            return "Success(data=" + getData() + ")";
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading(T data) {
            super(data);
        }

        public Loading() {
            this(null);
        }

        // Bit 0 of the mask means the data was left out, so it is null.
        public Loading(T data, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? null : data);
        }

        @Override
        public String toString() {
            return "Loading(data=" + getData() + ")";
        }
    }

    public static final class Error<T> extends Resource<T> {
        private final Throwable cause;

        public Error(Throwable cause, T data) {
            super(data);
            this.cause = cause;
        }

        public Error(Throwable cause) {
            this(cause, null);
        }

        // Bit 1 of the mask means the data was left out, so it is null.
        public Error(Throwable cause, T data, int defaultsMask, DefaultConstructorMarker marker) {
            this(cause, (defaultsMask & 2) != 0 ? null : data);
        }

        public Throwable getCause() {
            return cause;
        }

        public Throwable getThrowable() {
            return cause;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other) && Objects.equals(cause, ((Error<?>) other).cause);
        }

        @Override
        public int hashCode() {
            return super.hashCode() * 31 + Objects.hashCode(cause);
        }

        @Override
        public String toString() {
            return "Error(cause=" + cause + ", data=" + getData() + ")";
        }
    }
}
