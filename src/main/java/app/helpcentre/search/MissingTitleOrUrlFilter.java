package app.helpcentre.search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchResult;

import kotlin.text.n_2;

import ku.l_2;

import lu.t_2;
import lu.u_2;

/**
 * Accepts only results that have a non-blank title and live URL.
 */
final class MissingTitleOrUrlFilter extends u_2<Boolean> implements l_2<FunnelbackSearchResult.ResultItem, Boolean> {

    public static final MissingTitleOrUrlFilter INSTANCE = new MissingTitleOrUrlFilter();

    MissingTitleOrUrlFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(FunnelbackSearchResult.ResultItem it) {
        t_2.g(it, "it");
        String title = it.getTitle();
        boolean hasTitleAndUrl = false;
        // Title and live URL must both be non-null and not rejected by n_2.y. The URL is read only
        // if the title passes.
        if (title != null && !n_2.y(title)) {
            String link = it.getLiveUrl();
            if (link != null && !n_2.y(link)) {
                hasTitleAndUrl = true;
            }
        }
        return hasTitleAndUrl;
    }
}
