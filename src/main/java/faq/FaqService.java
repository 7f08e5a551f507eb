/*
 * Fetches the FAQs for a tenant and emits them as a map from category name to category. The tenant
 * becomes a city code for the repository call. The result is converted by FaqsToCategoryMap,
 * failures pass through mapNetworkError, and the whole chain is subscribed on the io scheduler.
 */
package faq;

import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.faq.domain.model.FaqCategory;
import com.calviren.lib.faq.domain.model.Faqs;
import com.calviren.lib.linktdomain.model.Tenant;

import app.faq3.FaqRepository;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class FaqService {
    private final FaqRepository faqRepository;

    public FaqService(FaqRepository faqRepository) {
        Intrinsics.checkNotNullParameter(faqRepository, "faqRepository");
        this.faqRepository = faqRepository;
    }

    /**
     * Each of the three tenants maps to one city code. Any other constant reaches the throw, so
     * adding a tenant requires a new case here.
     */
    private final String tenantCode(Tenant tenant) {
        switch (tenant) {
            case LINKT_NSW:
                return "sydney";
            case LINKT_VIC:
                return "melbourne";
            case LINKT_QLD:
                return "brisbane";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Adapters that invoke a Function1 and cast its result, so the Rx lambdas can call the untyped
     * mapper and error handler.
     */
    private static final Map mapToCategoryMap(Function1 mapper, Object o) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Map) mapper.invoke(o);
    }

    private static final SingleSource mapToFaqs(Function1 mapper, Object o) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (SingleSource)mapper.invoke(o);
    }

    public final Single<Map<String, FaqCategory>> fetchAll(Tenant tenant) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Single<Faqs> faqsCall = faqRepository.fetchFaqs(tenantCode(tenant));

        final Function1 mapper = FaqsToCategoryMap.instance;

        // Network failures are turned into domain exceptions and re-emitted as errors.
        Function1 errorHandler = new Function1<Throwable, SingleSource<? extends Map<String, ? extends FaqCategory>>>() {
            @Override
            public final SingleSource<? extends Map<String, FaqCategory>> invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return Single.error(FaqService.this.mapNetworkError(it));
            }
        };

        // The map step comes first, so an exception thrown while building the map also reaches
        // onErrorResumeNext. subscribeOn applies to the whole chain, which puts the repository
        // call on an io thread.
        Single next = faqsCall.map(o -> mapToCategoryMap(mapper, o))
                .onErrorResumeNext(o -> mapToFaqs(errorHandler, o))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(next, "fun fetchAll(tenant: Ten…scribeOn(Schedulers.io())");

        return next;
    }

    /**
     * SocketException and UnknownHostException become NoNetworkException, and
     * SocketTimeoutException becomes TimeOutException. Each keeps the original as its cause, and
     * any other throwable is returned unchanged.
     */
    private final Throwable mapNetworkError(Throwable throwable) {
        if (throwable instanceof SocketException) {
            return new NoNetworkException(null, throwable, 1, null);
        }
        if (throwable instanceof UnknownHostException) {
            return new NoNetworkException(null, throwable, 1, null);
        }
        return throwable instanceof SocketTimeoutException ? new TimeOutException(null, throwable, 1, null) : throwable;
    }
}
