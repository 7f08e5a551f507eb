/*
 * Zero-argument callback that, each time it runs, reads the owning HelpFab's current chat listener
 * and calls it if one is set, so a listener registered after composition still takes effect.
 */
package com.calviren.citylink.common.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChatClickAction extends Lambda<Unit> implements Function0<Unit> {
   final HelpFab owner;

   @Override
   public Unit invoke() {
      // Does nothing when no listener has been set yet, because invokeChat skips the call on null.
      this.invokeChat();
      return Unit.INSTANCE;
   }

   public final void invokeChat() {
      Function0<Unit> listener = HelpFab.getChatClickListener(this.owner);
      if (listener != null) {
         listener.invoke();
      }

   }

   ChatClickAction(HelpFab owner) {
      super(0);
      this.owner = owner;
   }
}
