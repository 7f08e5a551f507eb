package app.helpcentre.search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchResult;
import com.calviren.lib.helpcentre.domain.model.HelpArticle;

import ku.l_2;

import lu.t_2;
import lu.u_2;

/**
 * Expects items already accepted by MissingTitleOrUrlFilter. A missing title or URL is not
 * defaulted here.
 */
final class HelpArticleConverter extends u_2<HelpArticle> implements l_2<FunnelbackSearchResult.ResultItem, HelpArticle> {

    public static final HelpArticleConverter INSTANCE = new HelpArticleConverter();

    HelpArticleConverter() {
        super(1);
    }

    @Override
    public final HelpArticle invoke(FunnelbackSearchResult.ResultItem it) {
        t_2.g(it, "it");
        CharSequence charSequence = it.getTitle();
        t_2.d(charSequence);

        CharSequence maybeSummary = it.getSummary();
        // The summary is optional, and null becomes an empty string.
        if (maybeSummary == null) {
            maybeSummary = "";
        }
        CharSequence summary = maybeSummary;

        CharSequence liveUrl = it.getLiveUrl();
        t_2.d(liveUrl);

        // Argument order is title, summary, then live URL.
        return new HelpArticle((String) charSequence, (String) summary, (String) liveUrl);
    }
}
