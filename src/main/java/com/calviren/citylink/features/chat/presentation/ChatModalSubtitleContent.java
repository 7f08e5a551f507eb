package com.calviren.citylink.features.chat.presentation;

import com.calviren.citylink.StringResources;

import ku.p_2;

import lu.u_2;

import p0.j2_2;
import p0.j4_2;

import app.compose.locals.l_2;
import app.compose.locals.o_2;

import yt.f0_2;

final class ChatModalSubtitleContent extends u_2 implements p_2 {
   public static final ChatModalSubtitleContent instance = new ChatModalSubtitleContent();

   ChatModalSubtitleContent() {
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
            o_2.U(1945103155, $changed, -1, "com.calviren.citylink.features.chat.presentation.ComposableSingletons$ChatModalKt.lambda-2.<anonymous> (ChatModal.kt:229)");
         }

         // Only the text, from StringResources.chatModalText, and its accent colour, read from
         // j2_2 in this composition, are supplied; other arguments are null, 0L, 0 or false.
         j4_2.b(b2.g_2.a(StringResources.chatModalText, composer, 0), null, ChatThemeColorsKt.getChatAccentColor(j2_2.a.a(composer, j2_2.b)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         if (o_2.I()) {
            o_2.T();
         }

      } else {
         composer.z();
      }
   }
}
