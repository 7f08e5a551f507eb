/*
 * Models three kinds of summary entries as value types. Month carries a period label, trip and
 * payment count labels with BigDecimal amounts, and the YearMonth it covers. EmptyMonth carries
 * only a period label and a text label. Footer carries two flags plus button and error text. Each
 * type compares, hashes and prints field by field, so entries built from equal data are
 * interchangeable.
 */
package com.calviren.citylink.features.financialtransactions.presentation.summary;

import com.calviren.citylink.features.financialtransactions.domain.model.YearMonth;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * No permits clause is given, so Java infers the permitted subclasses as the three nested final
 * classes declared here.
 */
public abstract sealed class SummaryState {
    private SummaryState() {
    }

    /**
     * The marker argument is ignored. Each subclass calls this overload with null to reach the
     * private constructor.
     */
    public SummaryState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Month extends SummaryState {
        private final String summaryPeriod;
        private final String tripsCountLabel;
        private final BigDecimal tripsAmount;
        private final String paymentsCountLabel;
        private final BigDecimal paymentsAmount;
        private final YearMonth month;

        /**
         * The six arguments are null-checked in order. The first null throws an exception naming
         * that parameter, and no field is assigned.
         */
        public Month(String summaryPeriod, String tripsCountLabel, BigDecimal tripsAmount, String paymentsCountLabel, BigDecimal paymentsAmount, YearMonth month) {
            super(null);
            Intrinsics.checkNotNullParameter(summaryPeriod, "summaryPeriod");
            Intrinsics.checkNotNullParameter(tripsCountLabel, "tripsCountLabel");
            Intrinsics.checkNotNullParameter(tripsAmount, "tripsAmount");
            Intrinsics.checkNotNullParameter(paymentsCountLabel, "paymentsCountLabel");
            Intrinsics.checkNotNullParameter(paymentsAmount, "paymentsAmount");
            Intrinsics.checkNotNullParameter(month, "month");
            this.summaryPeriod = summaryPeriod;
            this.tripsCountLabel = tripsCountLabel;
            this.tripsAmount = tripsAmount;
            this.paymentsCountLabel = paymentsCountLabel;
            this.paymentsAmount = paymentsAmount;
            this.month = month;
        }

        public final YearMonth getMonth() {
            return this.month;
        }

        public final BigDecimal getPaymentsAmount() {
            return this.paymentsAmount;
        }

        public final String getPaymentsCountLabel() {
            return this.paymentsCountLabel;
        }

        public final String getSummaryPeriod() {
            return this.summaryPeriod;
        }

        public final BigDecimal getTripsAmount() {
            return this.tripsAmount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Month)) {
                return false;
            }
            Month that = (Month)other;
            if (!Intrinsics.areEqual(this.summaryPeriod, that.summaryPeriod)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tripsCountLabel, that.tripsCountLabel)) {
                return false;
            }
            // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two Month
            // entries unequal even though the values match numerically.
            if (!Intrinsics.areEqual(this.tripsAmount, that.tripsAmount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentsCountLabel, that.paymentsCountLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentsAmount, that.paymentsAmount)) {
                return false;
            }
            // month is compared last, after the five display fields, through YearMonth's own
            // equals.
            return Intrinsics.areEqual(this.month, that.month);
        }

        public final String getTripsCountLabel() {
            return this.tripsCountLabel;
        }

        @Override
        public int hashCode() {
            // Six field hashes are folded left to right as h = h*31 + next, with overflow
            // wrapping. Because BigDecimal.hashCode also depends on scale, it stays consistent
            // with the scale-sensitive equals.
            return ((((this.summaryPeriod.hashCode() * 31 + this.tripsCountLabel.hashCode()) * 31 + this.tripsAmount.hashCode()) * 31 + this.paymentsCountLabel.hashCode()) * 31 + this.paymentsAmount.hashCode()) * 31 + this.month.hashCode();
        }

        @Override
        public String toString() {
            String summaryPeriod = this.summaryPeriod;
            String tripsCountLabel = this.tripsCountLabel;
            BigDecimal tripsAmount = this.tripsAmount;
            String paymentsCountLabel = this.paymentsCountLabel;
            BigDecimal paymentsAmount = this.paymentsAmount;
            YearMonth yearMonth = this.month;
            return "Month(summaryPeriod=" + summaryPeriod + ", tripsCountLabel=" + tripsCountLabel + ", tripsAmount=" + tripsAmount + ", paymentsCountLabel=" + paymentsCountLabel + ", paymentsAmount=" + paymentsAmount + ", month=" + yearMonth + ")";
        }
    }

    public static final class Footer extends SummaryState {
        private final boolean isMoreAvailable;
        private final boolean isLoadingMore;
        private final String btnViewMoreText;

        /**
         * errorText cannot be null, so every Footer carries some error string, and a caller must
         * supply one even when only the flags matter.
         */
        private final String errorText;

        /**
         * The two booleans need no check. Only the string parameters are null-checked.
         */
        public Footer(boolean isMoreAvailable, boolean isLoadingMore, String btnViewMoreText, String errorText) {
            super(null);
            Intrinsics.checkNotNullParameter(btnViewMoreText, "btnViewMoreText");
            Intrinsics.checkNotNullParameter(errorText, "errorText");
            this.isMoreAvailable = isMoreAvailable;
            this.isLoadingMore = isLoadingMore;
            this.btnViewMoreText = btnViewMoreText;
            this.errorText = errorText;
        }

        public final String getBtnViewMoreText() {
            return this.btnViewMoreText;
        }

        public final String getErrorText() {
            return this.errorText;
        }

        public final boolean isLoadingMore() {
            return this.isLoadingMore;
        }

        public final boolean isMoreAvailable() {
            return this.isMoreAvailable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Footer)) {
                return false;
            }
            Footer that = (Footer)other;
            // The boolean flags are compared before the strings, so entries that differ in a flag
            // are rejected without any string comparison.
            if (this.isMoreAvailable != that.isMoreAvailable) {
                return false;
            }
            if (this.isLoadingMore != that.isLoadingMore) {
                return false;
            }
            if (!Intrinsics.areEqual(this.btnViewMoreText, that.btnViewMoreText)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorText, that.errorText);
        }

        @Override
        public int hashCode() {
            // Each boolean contributes 1 or 0. With isMoreAvailable true and isLoadingMore false,
            // the first step gives 1*31+0 = 31, which is then multiplied by 31 before the text
            // hashes are added.
            int moreAvailableHash = this.isMoreAvailable ? 1 : 0;
            int loadingMoreHash = this.isLoadingMore ? 1 : 0;
            return ((moreAvailableHash * 31 + loadingMoreHash) * 31 + this.btnViewMoreText.hashCode()) * 31 + this.errorText.hashCode();
        }

        @Override
        public String toString() {
            boolean isMoreAvailable = this.isMoreAvailable;
            boolean isLoadingMore = this.isLoadingMore;
            String btnViewMoreText = this.btnViewMoreText;
            String errorText = this.errorText;
            return "Footer(isMoreAvailable=" + isMoreAvailable + ", isLoadingMore=" + isLoadingMore + ", btnViewMoreText=" + btnViewMoreText + ", errorText=" + errorText + ")";
        }
    }

    public static final class EmptyMonth extends SummaryState {
        private final String summaryPeriod;
        private final String label;

        /**
         * Both labels are required non-null. Unlike Month, an EmptyMonth carries no amounts and no
         * YearMonth.
         */
        public EmptyMonth(String summaryPeriod, String label) {
            super(null);
            Intrinsics.checkNotNullParameter(summaryPeriod, "summaryPeriod");
            Intrinsics.checkNotNullParameter(label, "label");
            this.summaryPeriod = summaryPeriod;
            this.label = label;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getSummaryPeriod() {
            return this.summaryPeriod;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptyMonth)) {
                return false;
            }
            EmptyMonth that = (EmptyMonth)other;
            if (!Intrinsics.areEqual(this.summaryPeriod, that.summaryPeriod)) {
                return false;
            }
            return Intrinsics.areEqual(this.label, that.label);
        }

        @Override
        public int hashCode() {
            // The hash is summaryPeriod*31 + label, in the same field order equals uses.
            return this.summaryPeriod.hashCode() * 31 + this.label.hashCode();
        }

        @Override
        public String toString() {
            String summaryPeriod = this.summaryPeriod;
            String label = this.label;
            return "EmptyMonth(summaryPeriod=" + summaryPeriod + ", label=" + label + ")";
        }
    }
}
