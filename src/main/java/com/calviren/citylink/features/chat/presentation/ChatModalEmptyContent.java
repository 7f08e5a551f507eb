package com.calviren.citylink.features.chat.presentation;

import ku.p_2;

import lu.u_2;

import app.compose.locals.l_2;
import app.compose.locals.o_2;

import yt.f0_2;

final class ChatModalEmptyContent extends u_2 implements p_2 {
   public static final ChatModalEmptyContent instance = new ChatModalEmptyContent();

   ChatModalEmptyContent() {
      // Arity 2: the composer and the changed flags.
      super(2);
   }

   @Override
   public Object n(Object composer, Object changed) {
      this.invoke((l_2)composer, ((Number)changed).intValue());
      return f0_2.a;
   }

   /**
    * Nothing is drawn in either branch; when not skipped, only the guarded trace calls run.
    */
   public final void invoke(l_2 composer, int $changed) {
      // Recompose unless the inputs are unchanged and the composer may skip.
      if (($changed & 11) != 2 || !composer.s()) {
         if (o_2.I()) {
            o_2.U(497038696, $changed, -1, "com.calviren.citylink.features.chat.presentation.ComposableSingletons$ChatModalKt.lambda-1.<anonymous> (ChatModal.kt:59)");
         }

         // Paired with the o_2.U call above under the same o_2.I() check.
         if (o_2.I()) {
            o_2.T();
         }

      } else {
         composer.z();
      }
   }
}
