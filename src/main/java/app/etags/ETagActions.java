/*
 * Maps an eTag status to the tag-management action offered for it.
 */
package app.etags;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementAction;

import kotlin.jvm.internal.Intrinsics;

public final class ETagActions {
    public static final TagManagementAction toAction(ETag.Status status) {
        // A null status is rejected before the switch runs.
        Intrinsics.checkNotNullParameter(status, "<this>");
        TagManagementAction tagManagementAction;
        switch (status) {
            case ACTIVE:
                tagManagementAction = TagManagementAction.REPORT_PROBLEM;
                break;
            // ORDERED and ISSUED fall through to the same NEED_HELP action.
            case ORDERED:
            case ISSUED:
                tagManagementAction = TagManagementAction.NEED_HELP;
                break;
            case USER_REPORTED_FAULTY:
                tagManagementAction = TagManagementAction.AWAITING_RETURN;
                break;
            case SYSTEM_DETECTED_FAULTY:
                tagManagementAction = TagManagementAction.ORDER_REPLACEMENT;
                break;
            // Any status not listed above, such as LOST or STOLEN, gets NO_ACTION.
            default:
                tagManagementAction = TagManagementAction.NO_ACTION;
                break;
        }
        return tagManagementAction;
    }
}
