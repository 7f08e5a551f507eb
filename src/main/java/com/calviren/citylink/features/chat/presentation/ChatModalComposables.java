/*
 * Builds four composable lambdas once, in the static initializer, each wrapping one singleton
 * content lambda under its own fixed key. They are exposed through static fields and through
 * getters on a single instance. Three of them take a Composer and change flags; topBarLambda also
 * takes a RowScope receiver. Each key matches the one its content class passes to
 * ComposerKt.traceEventStart.
 */
package com.calviren.citylink.features.chat.presentation;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ChatModalComposables {
   public static final ChatModalComposables instance;
   public static Function2<Composer, Integer, Unit> emptyLambda;
   public static Function2<Composer, Integer, Unit> subtitleLambda;
   public static Function2<Composer, Integer, Unit> iconLambda;
   public static Function3<RowScope, Composer, Integer, Unit> topBarLambda;

   /**
    * Each getter returns whatever the matching static field holds at call time.
    */
   public final Function2<Composer, Integer, Unit> getEmptyLambda() {
      return emptyLambda;
   }

   public final Function2<Composer, Integer, Unit> getSubtitleLambda() {
      return subtitleLambda;
   }

   public final Function2<Composer, Integer, Unit> getIconLambda() {
      return iconLambda;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getTopBarLambda() {
      return topBarLambda;
   }

   static {
      ChatModalComposables singleton = new ChatModalComposables();
      instance = singleton;
      // The false argument marks each lambda as not tracked, which fits because each wrapped
      // singleton captures no state.
      emptyLambda = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(497038696, false, ChatModalEmptyContent.instance);
      subtitleLambda = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1945103155, false, ChatModalSubtitleContent.instance);
      iconLambda = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1664824012, false, ChatModalIconContent.instance);
      // The top bar content takes a RowScope receiver as a third argument, so it is a Function3 rather than
      // a Function2.
      topBarLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(99597864, false, ChatModalTopBarContent.instance);
   }
}
