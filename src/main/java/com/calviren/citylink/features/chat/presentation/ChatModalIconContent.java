package com.calviren.citylink.features.chat.presentation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ChatModalIconContent extends Lambda implements Function2 {
   public static final ChatModalIconContent instance = new ChatModalIconContent();

   ChatModalIconContent() {
      // Arity 2: the composer and the changed flags.
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int $changed) {
      // Recompose unless the inputs are unchanged and the composer may skip.
      if (($changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1664824012, $changed, -1, "com.calviren.citylink.features.chat.presentation.ComposableSingletons$ChatModalKt.lambda-3.<anonymous> (ChatModal.kt:240)");
         }

         // The tint is the chat surface colour read from MaterialTheme in this composition, so it follows
         // whatever MaterialTheme value is current here.
         IconKt.b(n0.c_2.a(androidx.compose.material.icons.Icons.INSTANCE.getDefault()), null, null, ChatThemeColorsKt.chatSurfaceColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
