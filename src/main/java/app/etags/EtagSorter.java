/*
 * Orders eTags by a fixed status rank, and within the same status by order date.
 */
package app.etags;

import com.calviren.citylink.domain.model.etags.ETag;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EtagSorter {
    /**
     * Rank per status; a lower rank sorts first. A status missing from this map ranks as 99, after
     * all listed ones.
     */
    private static final Map<ETag.Status, Integer> STATUS_ORDER = MapsKt.mapOf(
            TuplesKt.to(ETag.Status.SYSTEM_DETECTED_FAULTY, 1),
            TuplesKt.to(ETag.Status.ORDERED, 2),
            TuplesKt.to(ETag.Status.ISSUED, 3),
            TuplesKt.to(ETag.Status.ACTIVE, 4),
            TuplesKt.to(ETag.Status.USER_REPORTED_FAULTY, 5),
            TuplesKt.to(ETag.Status.LOST, 6),
            TuplesKt.to(ETag.Status.STOLEN, 7)
    );

    public static final List<ETag> sortByStatusAndDate(List<ETag> tags) {
        Intrinsics.checkNotNullParameter(tags, "<this>");
        // Returns a new sorted list. Kotlin's sortedWith is stable, so tags that compare equal
        // keep their input order.
        return CollectionsKt.sortedWith(tags, (t1, t2) -> {
            int n;
            // Within the same status, order dates sort ascending. A missing order date counts as
            // 0, so it sorts first.
            if (t1.getStatus() == t2.getStatus()) {
                Date date = t1.getOrderDate();
                long t1Date = date != null ? date.getTime() : 0L;
                Date t2OrderDate = t2.getOrderDate();
                n = Long.compare(t1Date, t2OrderDate != null ? t2OrderDate.getTime() : 0L);
            } else {
                Integer t1Rank = STATUS_ORDER.get(t1.getStatus());
                int t1Order = t1Rank != null ? t1Rank : 99;
                Integer t2Rank = STATUS_ORDER.get(t2.getStatus());
                // Ranks are small, so the subtraction cannot overflow. For example, ORDERED (2)
                // against ACTIVE (4) gives -2, so ORDERED comes first.
                n = t1Order - (t2Rank != null ? t2Rank : 99);
            }
            return n;
        });
    }


}
