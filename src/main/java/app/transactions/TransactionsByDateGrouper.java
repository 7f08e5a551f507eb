/*
 * Groups cached transactions into lists keyed by the Calendar converted from each transaction's
 * date-time. Both the keys and the transactions within each list keep their input order.
 */
package app.transactions;

import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.time2.DateFormatter;

public final class TransactionsByDateGrouper {

    public final Map<Calendar, List<CachedTransaction>> groupByTransactionDate(List<CachedTransaction> transactions) {
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        Map grouped = new LinkedHashMap();
        Iterator iterator = transactions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            CachedTransaction transaction = (CachedTransaction) element;
            // Grouping relies on Calendar equality, so two transactions share a list only when
            // their converted Calendars are equal.
            Calendar calendar = DateFormatter.INSTANCE.toCalendar(transaction.getTransaction().getTransactionDateTime());
            Object group = grouped.get(calendar);
            // The first transaction for a key creates that key's list.
            if (group == null) {
                ArrayList arrayList = new ArrayList();
                grouped.put(calendar, arrayList);
                group = arrayList;
            }
            ((List) group).add(element);
        }
        return grouped;
    }
}
