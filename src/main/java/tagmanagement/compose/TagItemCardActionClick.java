/*
 * Click handler for the action row of a tag card: running it with no arguments passes the captured
 * tag and the button state's current action to the action callback, then returns Unit.
 */
package tagmanagement.compose;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementAction;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagAdapter.ActionButtonState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TagItemCardActionClick extends Lambda implements kotlin.jvm.functions.Function0 {
   final kotlin.jvm.functions.Function2<ETag, TagManagementAction, Unit> onETagAction;
   final ETag tagItem;
   final ActionButtonState actionButtonState;

   TagItemCardActionClick(kotlin.jvm.functions.Function2<? super ETag, ? super TagManagementAction, Unit> onETagAction, ETag tagItem, ActionButtonState actionButtonState) {
      super(0);
      this.onETagAction = (kotlin.jvm.functions.Function2<ETag, TagManagementAction, Unit>) onETagAction;
      this.tagItem = tagItem;
      this.actionButtonState = actionButtonState;
   }

   @Override
   public Object invoke() {
      onClick();
      return Unit.INSTANCE;
   }

   public final void onClick() {
      // The action is read from actionButtonState at click time, not at construction, so the
      // callback gets whatever getAction returns when the row is tapped.
      this.onETagAction.invoke(this.tagItem, this.actionButtonState.getAction());
   }
}
