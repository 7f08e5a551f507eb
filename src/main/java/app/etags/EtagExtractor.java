/*
 * Function that unwraps the ETag held in an EtagDetails. Its shared instance is the first step of
 * EtagListLoader.filterActiveTags, before the active-status filter.
 */
package app.etags;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.etags.EtagDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EtagExtractor extends Lambda<ETag> implements Function1<EtagDetails, ETag> {
    public static final EtagExtractor INSTANCE = new EtagExtractor();

    @Override
    public final ETag invoke(EtagDetails it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEtag();
    }

    EtagExtractor() {
        super(1);
    }
}
