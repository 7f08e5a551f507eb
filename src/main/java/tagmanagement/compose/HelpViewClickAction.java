/*
 * Carries a tag-management click as a zero-argument function. It holds a callback, a tag and a
 * button state, and each call passes the tag and the state's action to the callback. HelpView
 * creates one for its text button.
 */
package tagmanagement.compose;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagAdapter;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class HelpViewClickAction extends Lambda implements Function0 {
    final Function2<ETag, TagManagementAction, Unit> onETagAction;
    final ETag tagItem;
    final TagAdapter.ActionButtonState actionButtonState;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * The action is read from actionButtonState on each call rather than stored when the object is
     * built.
     */
    public final void invokeAction() {
        this.onETagAction.invoke(this.tagItem, this.actionButtonState.getAction());
    }

    HelpViewClickAction(Function2<? super ETag, ? super TagManagementAction, Unit> onETagAction, ETag tagItem, TagAdapter.ActionButtonState actionButtonState) {
        super(0);
        this.onETagAction = (Function2<ETag, TagManagementAction, Unit>) onETagAction;
        this.tagItem = tagItem;
        this.actionButtonState = actionButtonState;
    }
}
