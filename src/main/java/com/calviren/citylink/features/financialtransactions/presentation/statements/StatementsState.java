/*
 * Represents the statements screen as exactly one of five states. Loading and Empty are single
 * shared instances with no data. ContentAvailable holds the list of years, the selected year and
 * that year's statements. Error and NoNetwork each wrap the failure that caused them. The three
 * states that carry data compare, hash and print by their fields, so two states built from equal
 * data are equal.
 */
package com.calviren.citylink.features.financialtransactions.presentation.statements;

import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.linktdomain.model.Statement;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatementsState {
    private StatementsState() {
    }

    /**
     * The marker parameter is never read. Every subclass reaches the private constructor through
     * this overload and passes null.
     */
    public StatementsState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Loading extends StatementsState {
        /**
         * Loading has no fields and does not override equals, so comparisons against it work by
         * identity with this one instance.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Empty extends StatementsState {
        /**
         * Empty is a shared no-data instance like Loading and is likewise compared by identity.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class ContentAvailable extends StatementsState {
        private final List<String> years;
        private final String selectedYear;
        private final List<Statement> statementsForSelectedYear;

        /**
         * Each argument is checked for null in parameter order, and the constructor throws before
         * any field is assigned. The lists are stored by reference as passed.
         */
        public ContentAvailable(List<String> years, String selectedYear, List<Statement> statementsForSelectedYear) {
            super(null);
            Intrinsics.checkNotNullParameter(years, "years");
            Intrinsics.checkNotNullParameter(selectedYear, "selectedYear");
            Intrinsics.checkNotNullParameter(statementsForSelectedYear, "statementsForSelectedYear");
            this.years = years;
            this.selectedYear = selectedYear;
            this.statementsForSelectedYear = statementsForSelectedYear;
        }

        public final String getSelectedYear() {
            return this.selectedYear;
        }

        /**
         * The getter name differs from the field name, but toString still prints the field name
         * statementsForSelectedYear.
         */
        public final List<Statement> getStatements() {
            return this.statementsForSelectedYear;
        }

        public final List<String> getYears() {
            return this.years;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContentAvailable)) {
                return false;
            }
            ContentAvailable that = (ContentAvailable)other;
            // Fields are compared in declaration order and the check stops at the first mismatch.
            // The lists compare element by element through List.equals.
            if (!Intrinsics.areEqual(this.years, that.years)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedYear, that.selectedYear)) {
                return false;
            }
            return Intrinsics.areEqual(this.statementsForSelectedYear, that.statementsForSelectedYear);
        }

        @Override
        public int hashCode() {
            // Hashes combine as (years*31 + selectedYear)*31 + statements, with int overflow
            // wrapping. For example, component hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
            return (this.years.hashCode() * 31 + this.selectedYear.hashCode()) * 31 + this.statementsForSelectedYear.hashCode();
        }

        @Override
        public String toString() {
            List<String> years = this.years;
            String selectedYear = this.selectedYear;
            List<Statement> statementsForSelectedYear = this.statementsForSelectedYear;
            return "ContentAvailable(years=" + years + ", selectedYear=" + selectedYear + ", statementsForSelectedYear=" + statementsForSelectedYear + ")";
        }
    }

    public static final class Error extends StatementsState {
        private final Throwable cause;
        public Error(Throwable cause) {
            super(null);
            // A null cause is rejected at construction, so getCause never returns null.
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Error))
                return false;
            Error that = (Error)other;
            // Equality defers to the cause's own equals. Throwable keeps Object's identity equals,
            // so two Error states match only when they share one Throwable object, unless the
            // cause's class overrides equals.
            return Intrinsics.areEqual(this.cause, that.cause);
        }

        @Override
        public int hashCode() {
            return this.cause.hashCode();
        }

        @Override
        public String toString() {
            return "Error(cause=" + this.cause + ")";
        }
    }

    public static final class NoNetwork extends StatementsState {
        /**
         * The narrower NoNetworkException type lets a missing-network failure be told apart from a
         * generic Error by state type alone.
         */
        private final NoNetworkException cause;
        public NoNetwork(NoNetworkException cause) {
            super(null);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        public final NoNetworkException getCause() {
            return this.cause;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof NoNetwork))
                return false;
            NoNetwork that = (NoNetwork)other;
            return Intrinsics.areEqual(this.cause, that.cause);
        }

        @Override
        public int hashCode() {
            return this.cause.hashCode();
        }

        @Override
        public String toString() {
            return "NoNetwork(cause=" + this.cause + ")";
        }
    }
}
