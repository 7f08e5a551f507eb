/*
 * Checks that EtagSorter.sortByStatusAndDate orders tags by a fixed status rank and, within one
 * status, by order date with the oldest first. The tag helper builds an ETag in which only the id,
 * status and order date vary. The ids helper reduces the sorted result to its ids, so the whole
 * order is compared in one assertion.
 */
package app.etags;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.etags.ETag.Status;
import com.calviren.lib.core.domain.model.VehicleClass;

public class EtagSorterTest {
    private static ETag tag(String id, Status status, Long orderDate) {
        // A null orderDate gives a tag with no date, and within ACTIVE that tag sorts before any
        // dated tag.
        return new ETag(id, null, null, VehicleClass.CAR, status, ETag.Type.TYPE_A, null, null,
                orderDate == null ? null : new Date(orderDate), null);
    }

    private static List<String> ids(List<ETag> tags) {
        List<String> ids = new ArrayList<>();
        for (ETag tag : tags) {
            ids.add(tag.getId());
        }
        return ids;
    }

    @Test
    public void tagsAreOrderedByStatusRankThenOldestOrderFirst() {
        // The input is the exact reverse of the expected order, so returning the list as given
        // fails the assertion.
        List<ETag> tags = List.of(
                tag("unknown", Status.UNKNOWN, 1L),
                tag("stolen", Status.STOLEN, 1L),
                tag("lost", Status.LOST, 1L),
                tag("reported", Status.USER_REPORTED_FAULTY, 1L),
                tag("activeNew", Status.ACTIVE, 2000L),
                tag("activeOld", Status.ACTIVE, 1000L),
                tag("activeUndated", Status.ACTIVE, null),
                tag("issued", Status.ISSUED, 1L),
                tag("ordered", Status.ORDERED, 1L),
                tag("detected", Status.SYSTEM_DETECTED_FAULTY, 1L));
        // Expected rank: system-detected faulty, ordered, issued, active, user-reported faulty,
        // lost, stolen, unknown. Among the active tags the undated one leads, then 1000 ms before
        // 2000 ms.
        assertEquals(List.of("detected", "ordered", "issued", "activeUndated", "activeOld", "activeNew",
                "reported", "lost", "stolen", "unknown"), ids(EtagSorter.sortByStatusAndDate(tags)));
    }
}
