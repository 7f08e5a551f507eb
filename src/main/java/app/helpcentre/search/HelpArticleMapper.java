/*
 * Turns Funnelback search responses into domain lists. Each list is built as a lazy sequence: the
 * matching filter drops incomplete entries, the matching converter maps the rest, and the result
 * is collected into a list in the original order.
 */
package app.helpcentre.search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchResult;
import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchSuggestion;
import com.calviren.lib.helpcentre.domain.model.HelpArticle;
import com.calviren.lib.helpcentre.domain.model.SearchSuggestion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

/**
 * Maps Funnelback search results and suggestions to domain models, omitting entries with missing data.
 */
public final class HelpArticleMapper {

    public HelpArticleMapper() {
    }

    public List<HelpArticle> toHelpArticles(FunnelbackSearchResult searchResult) {
        Intrinsics.checkNotNullParameter(searchResult, "searchResult");
        final List<FunnelbackSearchResult.ResultItem> maybeResults = searchResult.getResults();
        List<HelpArticle> list;
        if (maybeResults != null) {
            // A null results field skips this chain, so toHelpArticles returns an empty list
            // instead of failing.
            Sequence capsTokens = CollectionsKt.asSequence((Iterable) maybeResults);
            if (capsTokens != null) {
                // Each item is filtered before it is mapped, so HelpArticleConverter's non-null
                // checks on title and URL hold. For example, results [A with a blank title, B
                // complete] give [B].
                Sequence streams = SequencesKt.filter(capsTokens, MissingTitleOrUrlFilter.INSTANCE);
                if (streams != null) {
                    Sequence articles = SequencesKt.map(streams, HelpArticleConverter.INSTANCE);
                    if (articles != null) {
                        // Nothing runs until toList pulls each item through filter and map.
                        list = SequencesKt.toList(articles);
                        if (list != null) {
                            return list;
                        }
                    }
                }
            }
        }
        // Any null along the chain falls back to the empty list from CollectionsKt.listOf.
        list = CollectionsKt.listOf();
        return list;
    }

    public List<SearchSuggestion> toSearchSuggestions(List<FunnelbackSearchSuggestion> suggestions) {
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");

        // Same filter-then-map order as for articles, but a null suggestions list fails the
        // parameter check above instead of yielding an empty list.
        return SequencesKt.toList(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence((Iterable) suggestions), MissingDispOrKeyFilter.INSTANCE), SearchSuggestionConverter.INSTANCE));
    }
}
