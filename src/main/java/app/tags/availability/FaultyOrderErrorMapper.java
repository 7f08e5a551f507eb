/*
 * Turns any error raised while placing a faulty-tag replacement order into a failed Single holding
 * a FaultyTagReplacementOrderException built from the original throwable. OrderProcessor passes
 * its shared INSTANCE to onErrorResumeNext on the order step.
 */
package app.tags.availability;

import com.calviren.citylink.domain.exception.tag.FaultyTagReplacementOrderException;
import com.calviren.citylink.domain.model.etags.TagTransactionDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;
import io.reactivex.Single;

final class FaultyOrderErrorMapper extends Lambda<SingleSource<? extends TagTransactionDetails>>
        implements Function1<Throwable, SingleSource<? extends TagTransactionDetails>> {
    public static final FaultyOrderErrorMapper INSTANCE = new FaultyOrderErrorMapper();

    FaultyOrderErrorMapper() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    @Override
    public final SingleSource<? extends TagTransactionDetails> invoke(Throwable it) {
        return Single.error(new FaultyTagReplacementOrderException(it));
    }
}
