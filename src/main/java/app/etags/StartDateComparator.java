/*
 * Orders eTags by start date, latest first, counting a missing date as 0. Both arguments are cast
 * to ETag, so any other type throws ClassCastException.
 */
package app.etags;

import com.calviren.citylink.domain.model.etags.ETag;

import java.util.Comparator;
import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

public final class StartDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Date date = ((ETag) t2).getStartDate();
        Long t2Date = date != null ? date.getTime() : 0L;
        Date date1 = ((ETag) t).getStartDate();
        return ComparisonsKt.compareValues(t2Date, date1 != null ? date1.getTime() : 0L);
    }
}
