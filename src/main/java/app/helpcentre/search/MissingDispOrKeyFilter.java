package app.helpcentre.search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchSuggestion;

import kotlin.text.n_2;

import ku.l_2;

import lu.t_2;
import lu.u_2;

/**
 * Accepts only suggestions that have a non-blank display text and key.
 */
final class MissingDispOrKeyFilter extends u_2<Boolean> implements l_2<FunnelbackSearchSuggestion, Boolean> {

    public static final MissingDispOrKeyFilter INSTANCE = new MissingDispOrKeyFilter();

    MissingDispOrKeyFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(FunnelbackSearchSuggestion it) {
        t_2.g(it, "it");
        String disp = it.getDisp();
        boolean hasDispAndKey = false;
        // Display text and key must both be non-null and not rejected by n_2.y. The key is read
        // only if the display text passes.
        if (disp != null && !n_2.y(disp)) {
            String key = it.getKey();
            if (key != null && !n_2.y(key)) {
                hasDispAndKey = true;
            }
        }
        return hasDispAndKey;
    }

}
