/*
 * Runs a toll notice search and reports its progress as a stream of search states for the pay
 * screen. execute first asks the config gateway whether the tenant for the search's enforcement
 * state is enabled, and uses that flag to choose between the repository's two search calls. It
 * then keeps only notices that are payable or in one of four listed statuses. The stream emits
 * Loading first, then one Success with the filtered results, or a Failure naming the error's class
 * when the lookup, the search or the filtering fails. Checked exceptions raised while mapping
 * results go through sneakyThrow, so onErrorReturn can turn them into Failure.
 */
package com.calviren.citylink.features.belterix.domain.usecase;

import com.calviren.citylink.features.belterix.presentation.PayBelteRixViewModel;
import com.calviren.lib.core.domain.exception.belterix.NoNoticesFoundException;
import com.calviren.lib.core.domain.model.belterix.SearchParameters;
import com.calviren.lib.core.domain.model.belterix.BelteRix;
import com.calviren.lib.core.domain.model.belterix.BelteRixSearchResults;
import com.calviren.lib.linktdomain.model.DomainExtensionsKt;

import gateway.ConfigGateway;
import app.ixdania.BelteRixRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class SearchForTollNoticesUseCase {

    private final ConfigGateway appConfigRepository;
    private final BelteRixRepository belteRixRepository;
    /**
     * Statuses that keep a notice in the results even when isPayable() is false. For example, a
     * notice with status PENDING_DISPUTE survives filtering.
     */
    private final Set<BelteRix.Status> payableStatuses = SetsKt.setOf(
            BelteRix.Status.INPROGRESS,
            BelteRix.Status.PENDING_DISPUTE,
            BelteRix.Status.PENDING_NOMINATION,
            BelteRix.Status.PENDING_TRANSFER
    );

    public SearchForTollNoticesUseCase(
            ConfigGateway appConfigRepository,
            BelteRixRepository belteRixRepository
    ) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        Intrinsics.checkNotNullParameter(belteRixRepository, "belteRixRepository");
        this.appConfigRepository = appConfigRepository;
        this.belteRixRepository = belteRixRepository;
    }

    public Observable<PayBelteRixViewModel.SearchState> execute(final SearchParameters searchParameters) {
        Intrinsics.checkNotNullParameter(searchParameters, "searchParameters");
        // The emitted Boolean picks the search. True calls searchTollNotices and false calls
        // searchNotices, both with the same parameters.
        Single hasBeenMigrated = this.appConfigRepository.observeTenantEnabled(
                DomainExtensionsKt.toTenant(searchParameters.getEnforcementState()));
        final Function1<Boolean, SingleSource<? extends BelteRixSearchResults>> migrationMapper =
                new Function1<Boolean, SingleSource<? extends BelteRixSearchResults>>() {
                    @Override
                    public SingleSource<? extends BelteRixSearchResults> invoke(Boolean hasBeenMigrated) {
                        Intrinsics.checkNotNullParameter(hasBeenMigrated, "hasBeenMigrated");
                        return hasBeenMigrated.booleanValue()
                                ? belteRixRepository.searchTollNotices(searchParameters)
                                : belteRixRepository.searchNotices(searchParameters);
                    }
                };
        final Function1<BelteRixSearchResults, PayBelteRixViewModel.SearchState> resultsMapper =
                new Function1<BelteRixSearchResults, PayBelteRixViewModel.SearchState>() {
                    @Override
                    public PayBelteRixViewModel.SearchState invoke(BelteRixSearchResults results) {
                        Intrinsics.checkNotNullParameter(results, "results");
                        // A single notice found by its number must be displayable, otherwise the search fails
                        if (searchParameters instanceof SearchParameters.NoticeNumberSearchParams
                                && results.getTollNotices().size() == 1) {
                            BelteRix notice = results.getTollNotices().get(0);
                            // A notice-number search with exactly one hit that is neither payable
                            // nor in payableStatuses fails with this specific exception rather
                            // than the generic no-notices one. It ends up as a Failure carrying
                            // this nested class's qualified name.
                            if (!isPayableOrPending(notice)) {
                                throw sneakyThrow(new NoticeNumberSearchResultCannotBeDisplayedException());
                            }
                        }
                        // Keeps the repository's order while dropping notices that fail
                        // isPayableOrPending.
                        List<BelteRix> tollNotices = new ArrayList<>();
                        for (BelteRix notice : results.getTollNotices()) {
                            if (isPayableOrPending(notice)) {
                                tollNotices.add(notice);
                            }
                        }
                        List<BelteRix> additionalResults = results.getAdditionalResults();
                        List<BelteRix> filteredAdditionalResults;
                        // A null additional list stays null instead of becoming empty, so the copy
                        // keeps the distinction between no list and an empty one.
                        if (additionalResults != null) {
                            filteredAdditionalResults = new ArrayList<>();
                            for (BelteRix notice : additionalResults) {
                                if (isPayableOrPending(notice)) {
                                    filteredAdditionalResults.add(notice);
                                }
                            }
                        } else {
                            filteredAdditionalResults = null;
                        }
                        // Only the two notice lists are replaced; every other field of the results
                        // is carried over by copy.
                        BelteRixSearchResults filteredResults = results.copy(tollNotices, filteredAdditionalResults);
                        // Emptiness is judged after filtering and only on the main list. For
                        // example, two returned notices that are both unpayable and outside
                        // payableStatuses lead to a Failure for NoNoticesFoundException, even if
                        // additional results remain.
                        if (filteredResults.getTollNotices().isEmpty()) {
                            throw sneakyThrow(new NoNoticesFoundException(false));
                        }
                        return new PayBelteRixViewModel.SearchState.Success(searchParameters, filteredResults);
                    }
                };
        // Loading is prepended so subscribers see it before any search outcome. The Single from
        // the config lookup is flattened into the chosen search, then turned into an Observable so
        // one Success can follow Loading.
        Observable startWith = hasBeenMigrated.flatMap(hasBeenMigrated2 -> (SingleSource) invokeMigrationCheck(
                migrationMapper,
                hasBeenMigrated2
        )).toObservable().map(object -> applyResultsMapper(
                resultsMapper,
                object
        )).startWith(
                new PayBelteRixViewModel.SearchState.Loading(searchParameters));
        // Turns any error into a Failure that carries the search parameters and the Kotlin
        // qualified name of the error's runtime class, not its message.
        final Function1<Throwable, PayBelteRixViewModel.SearchState> errorMapper = new Function1<Throwable, PayBelteRixViewModel.SearchState>() {
            @Override
            public PayBelteRixViewModel.SearchState invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new PayBelteRixViewModel.SearchState.Failure(
                        searchParameters, Reflection.getOrCreateKotlinClass(it.getClass()).getQualifiedName());
            }
        };
        // Errors from the config lookup, either search or resultsMapper all become one Failure
        // item, after which the stream completes. A Loading already emitted is not withdrawn.
        Observable result = startWith.onErrorReturn(o -> applyErrorMapper(errorMapper, o));
        Intrinsics.checkNotNullExpressionValue(result, "fun execute(searchParame\u2026t::class.qualifiedName) }");
        return result;
    }

    /**
     * Adapters that let the raw-typed Rx lambdas call the Function1 objects. Each casts the
     * untyped result to what the stream expects.
     */
    private static final SingleSource invokeMigrationCheck(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (SingleSource) mapper.invoke(value);
    }

    private static final PayBelteRixViewModel.SearchState applyResultsMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (PayBelteRixViewModel.SearchState) mapper.invoke(value);
    }

    private static final PayBelteRixViewModel.SearchState applyErrorMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (PayBelteRixViewModel.SearchState) mapper.invoke(value);
    }

    // Throws a checked exception from a function that cannot declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so the original checked exception
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and it never actually returns.
        throw (T) thrown;
    }

    /**
     * Checked exception raised only by the single-result notice-number check in execute.
     */
    public static final class NoticeNumberSearchResultCannotBeDisplayedException extends Exception {}

    /**
     * A notice passes if it reports itself payable or its status is in payableStatuses. Either
     * condition alone is enough.
     */
    private boolean isPayableOrPending(BelteRix belteRix) {
        return belteRix.isPayable() || payableStatuses.contains(belteRix.getStatus());
    }
}
