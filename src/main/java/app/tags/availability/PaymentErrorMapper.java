/*
 * Maps payment failures for OrderProcessor.payNonReturnCard. A NoNetworkException is passed on
 * as-is, so callers can still tell that the network was unreachable. Every other throwable is
 * wrapped in a PaymentException. The result is always a failed Single, never a recovered value.
 */
package app.tags.availability;

import com.calviren.citylink.domain.exception.PaymentException;
import com.calviren.citylink.domain.model.payment.PaymentStatus;
import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.core.domain.exception.NoNetworkException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;
import io.reactivex.Single;

final class PaymentErrorMapper extends Lambda<SingleSource<? extends PaymentStatus.Success>>
        implements Function1<Throwable, SingleSource<? extends PaymentStatus.Success>> {
    public static final PaymentErrorMapper INSTANCE = new PaymentErrorMapper();

    PaymentErrorMapper() {
        super(1);
    }

    @Override
    public final SingleSource<? extends PaymentStatus.Success> invoke(Throwable it) {
        // For example, a NoNetworkException comes out unchanged, while a ClassCastException from
        // the Success cast comes out as a PaymentException.
        return Single.error(it instanceof NoNetworkException ? (DomainException) it : new PaymentException(it));
    }
}
