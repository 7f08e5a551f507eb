/*
 * Builds the statements screen state from statements grouped by period key. An empty map, or a
 * period with no entry, yields Loading; otherwise the result is ContentAvailable holding every
 * period key, the chosen period and that period's statements.
 */
package seltevex;

import com.calviren.citylink.features.financialtransactions.presentation.statements.StatementsState;
import com.calviren.lib.linktdomain.model.Statement;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SelteVexFactory {
    public static final SelteVexFactory INSTANCE = new SelteVexFactory();

    public final StatementsState fromAllData(Map<String, ? extends List<Statement>> allData, String period) {
        StatementsState loading;
        Intrinsics.checkNotNullParameter(allData, "allData");
        if (allData.isEmpty()) {
            loading = StatementsState.Loading.INSTANCE;
        } else {
            // Without a selected period, fall back to the first available one
            if (period == null) {
                // Which key counts as first depends on the map's iteration order, for example
                // insertion order for a LinkedHashMap.
                period = (String) CollectionsKt.first((Iterable) allData.keySet());
            }
            List<Statement> list = allData.get(period);
            // Example: period "B" is asked for but the map holds only "A" and "C". The missing
            // entry, or a null value, is logged to Timber and reported as Loading rather than
            // thrown.
            if (list == null) {
                timber.log.Timber.e(new IllegalStateException("No data for selected year " + period));
                loading = StatementsState.Loading.INSTANCE;
            } else {
                // toList copies the keys into a new list, so the state does not follow later
                // changes to the map's keys.
                loading = new StatementsState.ContentAvailable(CollectionsKt.toList((Iterable) allData.keySet()), period, list);
            }
        }
        return loading;
    }

    private SelteVexFactory() {
    }
}
