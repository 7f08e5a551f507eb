/*
 * Maps a tag's status to the string resource id of its label. ORDERED and ISSUED each get their
 * own label, and any other status falls back to the ordered label. HelpView uses it as the
 * initializer of a saved value keyed on the status.
 */
package tagmanagement.compose;

import com.calviren.citylink.Strings;
import com.calviren.citylink.domain.model.etags.ETag;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusLabelResolver extends Lambda<Integer> implements Function0<Integer> {
    final ETag tagItem;

    @Override
    public final Integer invoke() {
        ETag.Status status = this.tagItem.getStatus();
        int labelRes;
        // A null status makes this enum switch throw NullPointerException.
        switch (status) {
            case ORDERED:
                labelRes = Strings.orderedStatusLabel;
                break;
            case ISSUED:
                labelRes = Strings.issuedStatusLabel;
                break;
            default:
                labelRes = Strings.orderedStatusLabel;
                break;
        }
        return labelRes;
    }

    StatusLabelResolver(ETag tagItem) {
        super(0);
        this.tagItem = tagItem;
    }
}
