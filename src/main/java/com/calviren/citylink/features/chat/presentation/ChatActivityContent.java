package com.calviren.citylink.features.chat.presentation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ChatActivityContent extends Lambda implements Function2 {
   public static final ChatActivityContent instance = new ChatActivityContent();

   ChatActivityContent() {
      // Arity 2: the composer and the changed flags.
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // A changed value that is not a Number throws ClassCastException here.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int $changed) {
      // Recompose unless the inputs are unchanged and the composer may skip.
      if (($changed & 11) != 2 || !composer.getSkipping()) {
         // The trace start and its ComposerKt.traceEventEnd() are both guarded by ComposerKt.isTraceInProgress(), so they always run as a
         // pair.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-187335506, $changed, -1, "com.calviren.citylink.features.chat.presentation.ComposableSingletons$ChatActivityKt.lambda-1.<anonymous> (ChatActivity.kt:30)");
         }

         // ChatModal gets null for both leading arguments.
         ChatModalKt.ChatModal(null, null, composer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
