/*
 * A stateless singleton composable lambda that emits no UI. When it is not skipped, it only opens
 * and closes a trace section while tracing is on. Otherwise it tells the composer to skip to the
 * end of its group.
 */
package com.calviren.citylink.features.chat.presentation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ChatModalEmptyContent extends Lambda implements Function2 {
   public static final ChatModalEmptyContent instance = new ChatModalEmptyContent();

   ChatModalEmptyContent() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * The change flags masked with 11 equal 2 only when the parameters are known to be unchanged.
    * For example, $changed 2 with a skipping composer skips, while $changed 0 always runs the
    * body.
    */
   public final void invoke(Composer composer, int $changed) {
      // Recompose unless the inputs are unchanged and the composer may skip.
      if (($changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(497038696, $changed, -1, "com.calviren.citylink.features.chat.presentation.ComposableSingletons$ChatModalKt.lambda-1.<anonymous> (ChatModal.kt:59)");
         }

         // Paired with the ComposerKt.traceEventStart call above under the same ComposerKt.isTraceInProgress() check.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
