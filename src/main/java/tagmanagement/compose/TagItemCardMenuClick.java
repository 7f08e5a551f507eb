package tagmanagement.compose;

import com.calviren.citylink.domain.model.etags.ETag;

import lu.u_2;

import yt.f0_2;

/**
 * Click handler for the card body. It only forwards the captured tag to onMenuOptionClick.
 */
final class TagItemCardMenuClick extends u_2 implements ku.a_2 {
   final ku.l_2<ETag, f0_2> onMenuOptionClick;
   final ETag tagItem;

   TagItemCardMenuClick(ku.l_2<? super ETag, f0_2> onMenuOptionClick, ETag tagItem) {
      super(0);
      this.onMenuOptionClick = (ku.l_2<ETag, f0_2>) onMenuOptionClick;
      this.tagItem = tagItem;
   }

   @Override
   public Object invoke() {
      invoke_2();
      return f0_2.a;
   }

   public final void invoke_2() {
      this.onMenuOptionClick.invoke(this.tagItem);
   }
}
