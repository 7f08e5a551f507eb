package com.calviren.citylink.features.chat.presentation;

import b0.p0_2;

import ku.q_2;

import lu.t_2;
import lu.u_2;

import app.compose.locals.l_2;
import app.compose.locals.o_2;

import yt.f0_2;

final class ChatModalTopBarContent extends u_2 implements q_2 {
   public static final ChatModalTopBarContent instance = new ChatModalTopBarContent();

   ChatModalTopBarContent() {
      // Arity 3: the top bar receiver, the composer and the changed flags.
      super(3);
   }

   @Override
   public Object i(Object $this$TopAppBar, Object composer, Object integer) {
      this.invoke((p0_2)$this$TopAppBar, (l_2)composer, ((Number)integer).intValue());
      return f0_2.a;
   }

   public final void invoke(p0_2 $this$TopAppBar, l_2 composer, int $changed) {
      // Runs before the skip check, so the receiver reaches t_2.g even when recomposition is
      // skipped.
      t_2.g($this$TopAppBar, "$this$TopAppBar");
      // Recompose unless the inputs are unchanged and the composer may skip.
      if (($changed & 81) != 16 || !composer.s()) {
         if (o_2.I()) {
            o_2.U(99597864, $changed, -1, "com.calviren.citylink.features.chat.presentation.ComposableSingletons$ChatModalKt.lambda-4.<anonymous> (ChatModal.kt:248)");
         }

         // The body is empty; only the trace start and end run.
         if (o_2.I()) {
            o_2.T();
         }

      } else {
         composer.z();
      }
   }
}
