/*
 * Orders Statement objects by document date, newest first, by comparing the second argument's date
 * with the first's.
 */
package app.transactions;

import com.calviren.lib.linktdomain.model.Statement;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DocumentDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // compareValues ranks a null date below any non-null one, so with the arguments swapped,
        // statements with null dates sort last.
        return ComparisonsKt.compareValues(((Statement) second).getDocumentDate(), ((Statement) first).getDocumentDate());
    }
}
