package decoration;

import android.content.Context;
import android.util.TypedValue;

/**
 * A vertical list divider inset from the start by the given dp, e.g. to line up with row text
 * after an icon.
 */
public class InsetDividerDecoration extends ListDividerDecoration {

    public InsetDividerDecoration(Context context, int insetStartDp) {
        super(context, VERTICAL, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, insetStartDp,
                context.getResources().getDisplayMetrics())));
    }
}
