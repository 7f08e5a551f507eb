package com.calviren.citylink.features.chat.presentation;

import ku.p_2;

import lu.u_2;

import app.compose.locals.l_2;
import app.compose.locals.o_2;

import yt.f0_2;

final class ChatActivityContent extends u_2 implements p_2 {
   public static final ChatActivityContent instance = new ChatActivityContent();

   ChatActivityContent() {
      // Arity 2: the composer and the changed flags.
      super(2);
   }

   @Override
   public Object n(Object composer, Object changed) {
      // A changed value that is not a Number throws ClassCastException here.
      this.invoke((l_2)composer, ((Number)changed).intValue());
      return f0_2.a;
   }

   public final void invoke(l_2 composer, int $changed) {
      // Recompose unless the inputs are unchanged and the composer may skip.
      if (($changed & 11) != 2 || !composer.s()) {
         // The trace start and its o_2.T() are both guarded by o_2.I(), so they always run as a
         // pair.
         if (o_2.I()) {
            o_2.U(-187335506, $changed, -1, "com.calviren.citylink.features.chat.presentation.ComposableSingletons$ChatActivityKt.lambda-1.<anonymous> (ChatActivity.kt:30)");
         }

         // ChatModal gets null for both leading arguments.
         ChatModalKt.ChatModal(null, null, composer, 0, 3);
         if (o_2.I()) {
            o_2.T();
         }

      } else {
         composer.z();
      }
   }
}
