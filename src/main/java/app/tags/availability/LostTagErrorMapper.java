/*
 * Turns a failure from marking a lost or stolen tag into a failed Single holding an
 * UpdateTagStatusException built from the original throwable. OrderProcessor uses it on the
 * createTagOrder step of the lost/stolen flow.
 */
package app.tags.availability;

import com.calviren.citylink.domain.exception.tag.UpdateTagStatusException;
import com.calviren.citylink.domain.model.etags.TagTransactionDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;
import io.reactivex.Single;

final class LostTagErrorMapper extends Lambda<SingleSource<? extends TagTransactionDetails>>
        implements Function1<Throwable, SingleSource<? extends TagTransactionDetails>> {
    public static final LostTagErrorMapper INSTANCE = new LostTagErrorMapper();

    LostTagErrorMapper() {
        // Arity 1 matches the single Throwable argument of invoke.
        super(1);
    }

    @Override
    public final SingleSource<? extends TagTransactionDetails> invoke(Throwable it) {
        return Single.error(new UpdateTagStatusException(it));
    }
}
