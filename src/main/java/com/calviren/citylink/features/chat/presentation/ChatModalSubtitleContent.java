/*
 * A stateless singleton composable lambda that shows the chat modal subtitle. It resolves a string
 * resource and passes it to ComposeJava.text along with an accent colour taken from the current
 * Material colour scheme. Like the other modal content lambdas, it skips to its group end when the
 * composer may skip and the change flags show no change. It wraps the body in trace events only
 * while tracing is on.
 */
package com.calviren.citylink.features.chat.presentation;

import com.calviren.citylink.common.compose.ComposeJava;

import com.calviren.citylink.StringResources;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ChatModalSubtitleContent extends Lambda implements Function2 {
   public static final ChatModalSubtitleContent instance = new ChatModalSubtitleContent();

   ChatModalSubtitleContent() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      // Returns Unit.INSTANCE because the generic Function2 contract needs an Object result.
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int $changed) {
      // Recompose unless the inputs are unchanged and the composer may skip.
      if (($changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1945103155, $changed, -1, "com.calviren.citylink.features.chat.presentation.ComposableSingletons$ChatModalKt.lambda-2.<anonymous> (ChatModal.kt:229)");
         }

         // Only the text, from StringResources.chatModalText, and its accent colour, read from
         // MaterialTheme in this composition, are supplied; other arguments are null, 0L, 0 or false.
         ComposeJava.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.chatModalText, composer, 0), null, ChatThemeColorsKt.chatAccentColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
