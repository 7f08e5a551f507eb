package app.tags.availability;

import com.calviren.citylink.domain.exception.tag.LostReplacementOrderTagException;
import com.calviren.citylink.domain.model.etags.TagTransactionDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ts.c0_2;
import ts.y_2;

/**
 * Wraps any failure of the lost or stolen replacement order in LostReplacementOrderTagException,
 * keeping the original as the cause.
 */
final class ReplacementErrorMapper extends Lambda<c0_2<? extends TagTransactionDetails>>
        implements Function1<Throwable, c0_2<? extends TagTransactionDetails>> {
    public static final ReplacementErrorMapper INSTANCE = new ReplacementErrorMapper();

    ReplacementErrorMapper() {
        // Arity 1: the function takes one Throwable.
        super(1);
    }

    @Override
    public final c0_2<? extends TagTransactionDetails> invoke(Throwable it) {
        return y_2.r(new LostReplacementOrderTagException(it));
    }
}
