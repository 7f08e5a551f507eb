/*
 * Checks the error mappers used by the tag and payment flows. Each INSTANCE is a Kotlin Function1
 * from a Throwable to a Single, and the tests read the error that this Single emits. assertWraps
 * feeds in an IOException and expects a new exception of the given class whose cause is that same
 * IOException object.
 */
package app.tags.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;

import org.junit.Test;

import com.calviren.citylink.domain.exception.PaymentException;
import com.calviren.citylink.domain.exception.tag.FaultyTagReplacementOrderException;
import com.calviren.citylink.domain.exception.tag.LostReplacementOrderTagException;
import com.calviren.citylink.domain.exception.tag.UpdateTagStatusException;
import com.calviren.lib.core.domain.exception.NoNetworkException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;

public class TagErrorMappersTest {
    private static Throwable errorOf(Function1<Throwable, ? extends SingleSource<?>> mapper, Throwable failure) {
        // test() subscribes a TestObserver, so the error is captured synchronously; if the Single
        // emitted no error, get(0) would throw an index error.
        return ((Single<?>) mapper.invoke(failure)).test().errors().get(0);
    }

    private static void assertWraps(Function1<Throwable, ? extends SingleSource<?>> mapper, Class<?> type) {
        IOException failure = new IOException("server");
        Throwable error = errorOf(mapper, failure);
        assertEquals(type, error.getClass());
        assertSame(failure, error.getCause());
    }

    @Test
    public void paymentFailuresAreWrappedExceptLostConnection() {
        assertWraps(PaymentErrorMapper.INSTANCE, PaymentException.class);
        NoNetworkException offline = new NoNetworkException();
        // NoNetworkException comes back as the very same object, not wrapped.
        assertSame(offline, errorOf(PaymentErrorMapper.INSTANCE, offline));
    }

    @Test
    public void eachTagFlowWrapsItsFailureInItsOwnException() {
        assertWraps(FaultyOrderErrorMapper.INSTANCE, FaultyTagReplacementOrderException.class);
        assertWraps(ReplacementErrorMapper.INSTANCE, LostReplacementOrderTagException.class);
        assertWraps(UpdateStatusErrorMapper.INSTANCE, UpdateTagStatusException.class);
        // The lost-tag mapper produces the same UpdateTagStatusException as the status-update
        // mapper.
        assertWraps(LostTagErrorMapper.INSTANCE, UpdateTagStatusException.class);
    }
}
