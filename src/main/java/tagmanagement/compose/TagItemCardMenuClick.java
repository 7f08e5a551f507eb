/*
 * Click handler for a whole tag card: running it passes the captured tag to the menu-option
 * callback and returns Unit.
 */
package tagmanagement.compose;

import com.calviren.citylink.domain.model.etags.ETag;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TagItemCardMenuClick extends Lambda implements kotlin.jvm.functions.Function0 {
   final kotlin.jvm.functions.Function1<ETag, Unit> onMenuOptionClick;
   final ETag tagItem;

   TagItemCardMenuClick(kotlin.jvm.functions.Function1<? super ETag, Unit> onMenuOptionClick, ETag tagItem) {
      super(0);
      this.onMenuOptionClick = (kotlin.jvm.functions.Function1<ETag, Unit>) onMenuOptionClick;
      this.tagItem = tagItem;
   }

   @Override
   public Object invoke() {
      onClick();
      return Unit.INSTANCE;
   }

   public final void onClick() {
      // Unlike the action-row handler, no action value is attached; the callback receives just the
      // tag.
      this.onMenuOptionClick.invoke(this.tagItem);
   }
}
