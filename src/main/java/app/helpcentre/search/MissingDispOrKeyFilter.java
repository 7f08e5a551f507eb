package app.helpcentre.search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchSuggestion;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts only suggestions that have a non-blank display text and key.
 */
final class MissingDispOrKeyFilter extends Lambda<Boolean> implements Function1<FunnelbackSearchSuggestion, Boolean> {

    public static final MissingDispOrKeyFilter INSTANCE = new MissingDispOrKeyFilter();

    MissingDispOrKeyFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(FunnelbackSearchSuggestion it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String disp = it.getDisp();
        boolean hasDispAndKey = false;
        // Display text and key must both be non-null and not rejected by StringsKt.isBlank. The key is read
        // only if the display text passes.
        if (disp != null && !StringsKt.isBlank(disp)) {
            String key = it.getKey();
            if (key != null && !StringsKt.isBlank(key)) {
                hasDispAndKey = true;
            }
        }
        return hasDispAndKey;
    }

}
