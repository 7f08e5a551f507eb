package app.helpcentre.search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchResult;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts only results that have a non-blank title and live URL.
 */
final class MissingTitleOrUrlFilter extends Lambda<Boolean> implements Function1<FunnelbackSearchResult.ResultItem, Boolean> {

    public static final MissingTitleOrUrlFilter INSTANCE = new MissingTitleOrUrlFilter();

    MissingTitleOrUrlFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(FunnelbackSearchResult.ResultItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String title = it.getTitle();
        boolean hasTitleAndUrl = false;
        // Title and live URL must both be non-null and not rejected by StringsKt.isBlank. The URL is read only
        // if the title passes.
        if (title != null && !StringsKt.isBlank(title)) {
            String link = it.getLiveUrl();
            if (link != null && !StringsKt.isBlank(link)) {
                hasTitleAndUrl = true;
            }
        }
        return hasTitleAndUrl;
    }
}
