/*
 * Stores the dismissed Vmf banner transaction ids as a string set, after checking at run time that
 * each element really is a String, since erased generics can let other types into a Set<String>.
 */
package app.datastore;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class BannerDismissedIdsEdit extends Lambda implements Function1 {
    final Set<String> value;

    BannerDismissedIdsEdit(Set<String> value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        Set<String> set = this.value;
        // Any non-null Set is a Collection, so only a null value skips the copy and reaches the
        // exception below.
        boolean isCollection = set instanceof Collection;
        ArrayList list = null;
        if (isCollection) {
            Iterable<String> iterable = (Iterable) set;
            ArrayList strings = new ArrayList<>();
            for (Object element : iterable) {
                if (element instanceof String) {
                    strings.add(element);
                }
            }
            // Only accepted when every element turned out to be a String.
            if (strings.size() == ((Collection) set).size()) {
                list = strings;
            }
        }
        if (list == null) {
            // Thrown for a null set or for any element that is not a String, such as a null
            // element; nothing is staged in that case.
            throw new IllegalArgumentException("All collection elements must be of the specified type".toString());
        }
        // toSet builds a new set, so later changes to the caller's set do not alter what is
        // staged.
        edit.putStringSet("vmf_banner_dismissed_transaction_ids", CollectionsKt.toSet((Iterable) list));
    }

    @Override
    public Object invoke(Object object) {
        this.write((SharedPreferences.Editor) object);
        return Unit.INSTANCE;
    }
}
