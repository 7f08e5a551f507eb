/*
 * Holds one shared composable lambda, built once in the static initializer, that wraps
 * ChatActivityContent under a fixed key. Callers reach it through the static field or through
 * getContentLambda on the single instance.
 */
package com.calviren.citylink.features.chat.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ChatActivityComposables {
   public static final ChatActivityComposables instance;
   /**
    * getContentLambda reads this field on every call rather than caching it.
    */
   public static Function2<Composer, Integer, Unit> contentLambda;

   public final Function2<Composer, Integer, Unit> getContentLambda() {
      return contentLambda;
   }

   static {
      ChatActivityComposables singleton = new ChatActivityComposables();
      instance = singleton;
      // The key -187335506 is the same one ChatActivityContent passes to ComposerKt.traceEventStart, so change both
      // together.
      contentLambda = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-187335506, false, ChatActivityContent.instance);
   }
}
