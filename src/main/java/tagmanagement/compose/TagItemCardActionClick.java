package tagmanagement.compose;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementAction;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementUiState.ActionButtonState;

import lu.u_2;

import yt.f0_2;

/**
 * Click handler for the card's action row. The fields are final, so the tag and state are the ones
 * captured when the row was built. getAction() is still read only at tap time.
 */
final class TagItemCardActionClick extends u_2 implements ku.a_2 {
   final ku.p_2<ETag, TagManagementAction, f0_2> onETagAction;
   final ETag tagItem;
   final ActionButtonState actionButtonState;

   TagItemCardActionClick(ku.p_2<? super ETag, ? super TagManagementAction, f0_2> onETagAction, ETag tagItem, ActionButtonState actionButtonState) {
      super(0);
      this.onETagAction = (ku.p_2<ETag, TagManagementAction, f0_2>) onETagAction;
      this.tagItem = tagItem;
      this.actionButtonState = actionButtonState;
   }

   @Override
   public Object invoke() {
      invoke_2();
      return f0_2.a;
   }

   public final void invoke_2() {
      this.onETagAction.n(this.tagItem, this.actionButtonState.getAction());
   }
}
