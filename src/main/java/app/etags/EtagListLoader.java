/*
 * Produces the current user's active eTags, latest start date first. loadActiveTags loads the
 * profile and flatMaps it into the eTag request through EtagsFetcher. It then maps the resulting
 * details list through ActiveTagFilter, which calls back into filterActiveTags on this same
 * loader. Nothing runs until the returned Single is subscribed.
 */
package app.etags;

import gateway.AccountGateway;
import gateway.EtagGateway;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.etags.EtagDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class EtagListLoader {
    private final AccountGateway profileRepository;
    private final EtagGateway etagRepository;

    public EtagListLoader(AccountGateway profileRepository, EtagGateway etagRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(etagRepository, "etagRepository");
        this.profileRepository = profileRepository;
        this.etagRepository = etagRepository;
    }

    /**
     * Lets the Rx flatMap lambda call a stored Function1, casting its result to the SingleSource
     * that flatMap needs.
     */
    private static final SingleSource applyMapSingle(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (SingleSource) $tmp0.invoke(o);
    }

    private static final List applyMapList(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(o);
    }

    public final Single<List<ETag>> loadActiveTags() {

        Single call = AccountGateway.AccountGatewayDefaults.getProfile$default(profileRepository, false, false, 3, null);
        final Function1 fetcher = new EtagsFetcher(this.etagRepository);
        call = call.flatMap(o -> applyMapSingle(fetcher, o));
        final ActiveTagFilter filter = new ActiveTagFilter(this);
        Single<List<ETag>> listCall = call.map(o -> applyMapList(filter, o));
        Intrinsics.checkNotNullExpressionValue(listCall, "profileRepository.getPro\u2026           .map(::filter)");
        return listCall;
    }

    public final List<ETag> filterActiveTags(List<EtagDetails> tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        // Lazily unwraps each detail to its ETag and keeps the ACTIVE ones. It then sorts them
        // with StartDateComparator and copies the result into a new list. An empty input gives an
        // empty list. A missing start date counts as 0, so start dates 10, null and 30 come out as
        // 30, 10, null.
        return SequencesKt.toList(SequencesKt.sortedWith(SequencesKt.filter(SequencesKt.map(CollectionsKt.asSequence(tags), EtagExtractor.INSTANCE), ActiveStatusPredicate.INSTANCE), new StartDateComparator<>()));
    }
}
