/*
 * Declares an asynchronous use case that turns a parameter object holding cached transactions into
 * a list of cached transactions, together with that parameter type. The parameters carry a
 * legacy-filtering switch, a type string, a list of lpn strings, optional date bounds and the
 * transactions themselves. Equality and hashing cover all six fields, so two parameter objects
 * built from equal inputs can stand in for each other as map keys or in sets.
 */
package app.transactions;

import async.SuspendFunction;

import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface GetCachedTransactionsUseCase extends SuspendFunction<GetCachedTransactionsUseCase.GetCachedTransactionsParams, List<? extends CachedTransaction>> {

    final class GetCachedTransactionsParams {

        private final boolean useLegacyFiltering;
        private final String type;
        private final List<String> lpnList;
        /**
         * Unlike the other reference fields, the two date bounds may be null; equals, hashCode and
         * toString all handle that case.
         */
        private final Calendar dateRangeTo;
        private final Calendar dateRangeFrom;
        private final List<CachedTransaction> transactions;

        /**
         * dateRangeTo comes before dateRangeFrom in the argument list; both are Calendar, so
         * swapped arguments still compile.
         */
        public GetCachedTransactionsParams(boolean useLegacyFiltering,
                                           String type,
                                           List<String> lpnList,
                                           Calendar dateRangeTo,
                                           Calendar dateRangeFrom,
                                           List<CachedTransaction> transactions) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(lpnList, "lpnList");
            Intrinsics.checkNotNullParameter(transactions, "transactions");
            this.useLegacyFiltering = useLegacyFiltering;
            this.type = type;
            this.lpnList = lpnList;
            this.dateRangeTo = dateRangeTo;
            this.dateRangeFrom = dateRangeFrom;
            this.transactions = transactions;
        }

        public final Calendar getDateRangeFrom() {
            return dateRangeFrom;
        }

        public final Calendar getDateRangeTo() {
            return dateRangeTo;
        }

        public final List<String> getLpnList() {
            return lpnList;
        }

        public final List<CachedTransaction> getTransactions() {
            return transactions;
        }

        public final String getType() {
            return type;
        }

        /**
         * Compares all six fields in declaration order and stops at the first difference; Calendar
         * equality also compares settings such as the time zone, not only the instant.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetCachedTransactionsParams)) {
                return false;
            }
            GetCachedTransactionsParams that = (GetCachedTransactionsParams) other;
            if (this.useLegacyFiltering != that.useLegacyFiltering) {
                return false;
            }
            // areEqual accepts nulls on either side, which the two date fields need.
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lpnList, that.lpnList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dateRangeTo, that.dateRangeTo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dateRangeFrom, that.dateRangeFrom)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.transactions, that.transactions)) {
                return false;
            }
            return true;
        }

        public final boolean getUseLegacyFiltering() {
            return useLegacyFiltering;
        }

        @Override
        public int hashCode() {
            // Combines the same fields as equals with the usual multiplier of 31, so equal objects
            // hash equally; a null date contributes 0.
            int result = this.useLegacyFiltering ? 1 : 0;
            result = 31 * result + this.type.hashCode();
            result = 31 * result + this.lpnList.hashCode();
            result = 31 * result + (this.dateRangeTo != null ? this.dateRangeTo.hashCode() : 0);
            result = 31 * result + (this.dateRangeFrom != null ? this.dateRangeFrom.hashCode() : 0);
            // Hashing the transaction list takes time proportional to its size on every call.
            result = 31 * result + this.transactions.hashCode();
            return result;
        }

        @Override
        public String toString() {
            boolean legacyFiltering = this.useLegacyFiltering;
            String typeName = this.type;
            List<String> lpns = this.lpnList;
            Calendar rangeTo = this.dateRangeTo;
            Calendar rangeFrom = this.dateRangeFrom;
            List<CachedTransaction> transactionList = this.transactions;
            // The label reads Param rather than the class name, and the whole transaction list is
            // printed, so the output grows with the list.
            return "Param(useLegacyFiltering=" + legacyFiltering + ", type=" + typeName + ", lpnList=" + lpns + ", dateRangeTo=" + rangeTo + ", dateRangeFrom=" + rangeFrom + ", transactions=" + transactionList + ")";
        }
    }
}
