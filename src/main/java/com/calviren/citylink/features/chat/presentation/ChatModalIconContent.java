package com.calviren.citylink.features.chat.presentation;

import ku.p_2;

import lu.u_2;

import p0.j2_2;
import p0.y1_2;

import app.compose.locals.l_2;
import app.compose.locals.o_2;

import yt.f0_2;

final class ChatModalIconContent extends u_2 implements p_2 {
   public static final ChatModalIconContent instance = new ChatModalIconContent();

   ChatModalIconContent() {
      // Arity 2: the composer and the changed flags.
      super(2);
   }

   @Override
   public Object n(Object composer, Object changed) {
      this.invoke((l_2)composer, ((Number)changed).intValue());
      return f0_2.a;
   }

   public final void invoke(l_2 composer, int $changed) {
      // Recompose unless the inputs are unchanged and the composer may skip.
      if (($changed & 11) != 2 || !composer.s()) {
         if (o_2.I()) {
            o_2.U(-1664824012, $changed, -1, "com.calviren.citylink.features.chat.presentation.ComposableSingletons$ChatModalKt.lambda-3.<anonymous> (ChatModal.kt:240)");
         }

         // The tint is the chat surface colour read from j2_2 in this composition, so it follows
         // whatever j2_2 value is current here.
         y1_2.b(n0.c_2.a(l0.b_2.a.a()), null, null, ChatThemeColorsKt.getChatSurfaceColor(j2_2.a.a(composer, j2_2.b)), composer, 48, 4);
         if (o_2.I()) {
            o_2.T();
         }

      } else {
         composer.z();
      }
   }
}
