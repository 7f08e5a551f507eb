/*
 * Turns a failure of the replacement order in the lost/stolen flow into a failed Single holding a
 * LostReplacementOrderTagException built from the original throwable. It is kept apart from the
 * status-update mapper so callers can tell which stage failed.
 */
package app.tags.availability;

import com.calviren.citylink.domain.exception.tag.LostReplacementOrderTagException;
import com.calviren.citylink.domain.model.etags.TagTransactionDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;
import io.reactivex.Single;

final class ReplacementErrorMapper extends Lambda<SingleSource<? extends TagTransactionDetails>>
        implements Function1<Throwable, SingleSource<? extends TagTransactionDetails>> {
    public static final ReplacementErrorMapper INSTANCE = new ReplacementErrorMapper();

    ReplacementErrorMapper() {
        // Arity 1 matches the single Throwable argument of invoke.
        super(1);
    }

    @Override
    public final SingleSource<? extends TagTransactionDetails> invoke(Throwable it) {
        return Single.error(new LostReplacementOrderTagException(it));
    }
}
