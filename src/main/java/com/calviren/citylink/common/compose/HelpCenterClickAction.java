/*
 * Zero-argument callback that, each time it runs, reads the owning HelpFab's current help-center
 * listener and calls it if one is set, so a listener registered after composition still takes
 * effect.
 */
package com.calviren.citylink.common.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HelpCenterClickAction extends Lambda<Unit> implements Function0<Unit> {
   final HelpFab owner;

   @Override
   public Unit invoke() {
      this.invokeHelpCenter();
      return Unit.INSTANCE;
   }

   public final void invokeHelpCenter() {
      Function0<Unit> listener = HelpFab.getHelpCenterClickListener(this.owner);
      if (listener != null) {
         listener.invoke();
      }

   }

   HelpCenterClickAction(HelpFab owner) {
      super(0);
      this.owner = owner;
   }
}
