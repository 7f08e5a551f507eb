/*
 * A stateless singleton composable lambda used as a top bar's row content. It takes a RowScope
 * receiver, checks that the receiver is not null, and emits nothing but a trace section while
 * tracing is on.
 */
package com.calviren.citylink.features.chat.presentation;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ChatModalTopBarContent extends Lambda implements Function3 {
   public static final ChatModalTopBarContent instance = new ChatModalTopBarContent();

   ChatModalTopBarContent() {
      super(3);
   }

   @Override
   public Object invoke(Object $this$TopAppBar, Object composer, Object integer) {
      // Casts the receiver, the composer and the boxed flags before delegating, so a third
      // argument that is not a Number fails with ClassCastException.
      this.invoke((RowScope)$this$TopAppBar, (Composer)composer, ((Number)integer).intValue());
      return Unit.INSTANCE;
   }

   /**
    * With a receiver, the change flags are masked with 81 and compared with 16. For example,
    * $changed 16 with a skipping composer skips, while $changed 0 runs the body.
    */
   public final void invoke(RowScope $this$TopAppBar, Composer composer, int $changed) {
      // Runs before the skip check, so the receiver reaches Intrinsics.checkNotNullParameter even when recomposition is
      // skipped.
      Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
      // Recompose unless the inputs are unchanged and the composer may skip.
      if (($changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(99597864, $changed, -1, "com.calviren.citylink.features.chat.presentation.ComposableSingletons$ChatModalKt.lambda-4.<anonymous> (ChatModal.kt:248)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
