/*
 * Represents the outcome of a sign-up as one of three nested types. Success and FailInitialPayment
 * each hold a required receipt. Fail holds an optional reference number, mnemonic and exception,
 * any of which may be null. Callers tell the outcomes apart by checking which subclass they have.
 */
package com.calviren.citylink.domain.model.signuplegacy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SignUpResponse {

    public static final class Success extends SignUpResponse {
        private final SignupReceipt receipt;

        public Success(SignupReceipt receipt) {
            // The only base constructor subclasses can reach takes a marker, so null is passed and
            // ignored.
            super(null);
            // A null receipt throws here, before the field is set.
            Intrinsics.checkNotNullParameter(receipt, "receipt");
            this.receipt = receipt;
        }

        public final SignupReceipt getReceipt() {
            return this.receipt;
        }
    }

    public static final class FailInitialPayment extends SignUpResponse {
        private final SignupReceipt receipt;

        public FailInitialPayment(SignupReceipt receipt) {
            super(null);
            // Same rule as Success: the receipt must be non-null.
            Intrinsics.checkNotNullParameter(receipt, "receipt");
            this.receipt = receipt;
        }

        public final SignupReceipt getReceipt() {
            return this.receipt;
        }
    }

    public static final class Fail extends SignUpResponse {
        private final Throwable exception;
        private final String mnemonic;
        private final String referenceNumber;

        /**
         * All three values may be null, so readers must check each before use.
         */
        public Fail(String referenceNumber, String mnemonic, Throwable exception) {
            super(null);
            this.referenceNumber = referenceNumber;
            this.mnemonic = mnemonic;
            this.exception = exception;
        }

        public final Throwable getException() {
            return this.exception;
        }

        public final String getMnemonic() {
            return this.mnemonic;
        }

        public final String getReferenceNumber() {
            return this.referenceNumber;
        }

        /**
         * Mask 7 has bits 1, 2 and 4 set, so every argument falls back to null.
         */
        public Fail() {
            this(null, null, null, 7, null);
        }

        // Bits of mask mark arguments that fall back to null
        public Fail(String referenceNumber, String mnemonic, Throwable exception, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: mask 2 keeps referenceNumber and exception but replaces mnemonic with null.
            this((mask & 1) != 0 ? null : referenceNumber, (mask & 2) != 0 ? null : mnemonic, (mask & 4) != 0 ? null : exception);
        }
    }

    /**
     * The marker is ignored; this constructor only gives the nested classes a way to reach the
     * private one.
     */
    public SignUpResponse(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private SignUpResponse() {
    }
}
