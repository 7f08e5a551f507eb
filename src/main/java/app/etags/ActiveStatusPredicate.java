/*
 * Predicate that keeps only eTags whose status is ACTIVE. Its single shared instance is the filter
 * step in EtagListLoader.filterActiveTags.
 */
package app.etags;

import com.calviren.citylink.domain.model.etags.ETag;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActiveStatusPredicate extends Lambda<Boolean> implements Function1<ETag, Boolean> {
    public static final ActiveStatusPredicate INSTANCE = new ActiveStatusPredicate();

    @Override
    public final Boolean invoke(ETag it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Compares by enum identity, so any status other than ACTIVE yields false.
        return it.getStatus() == ETag.Status.ACTIVE;
    }

    ActiveStatusPredicate() {
        super(1);
    }
}
