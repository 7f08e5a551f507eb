/*
 * Maps one Funnelback result item to a HelpArticle. HelpArticleMapper applies it only after
 * MissingTitleOrUrlFilter has kept the item.
 */
package app.helpcentre.search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchResult;
import com.calviren.lib.helpcentre.domain.model.HelpArticle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HelpArticleConverter extends Lambda<HelpArticle> implements Function1<FunnelbackSearchResult.ResultItem, HelpArticle> {

    public static final HelpArticleConverter INSTANCE = new HelpArticleConverter();

    HelpArticleConverter() {
        // The arity of 1 matches the single result item that invoke takes.
        super(1);
    }

    @Override
    public final HelpArticle invoke(FunnelbackSearchResult.ResultItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CharSequence charSequence = it.getTitle();
        // This throws on a null title, which the preceding filter prevents.
        Intrinsics.checkNotNull(charSequence);

        CharSequence maybeSummary = it.getSummary();
        if (maybeSummary == null) {
            // A missing summary becomes an empty string, so the article always has text for it.
            maybeSummary = "";
        }
        CharSequence summary = maybeSummary;

        CharSequence liveUrl = it.getLiveUrl();
        Intrinsics.checkNotNull(liveUrl);

        return new HelpArticle((String) charSequence, (String) summary, (String) liveUrl);
    }
}
