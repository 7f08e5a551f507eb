package com.calviren.citylink.features.chat.presentation;

import b0.p0_2;

import ku.p_2;
import ku.q_2;

import app.compose.locals.l_2;

import yt.f0_2;

public final class ChatModalComposables {
   public static final ChatModalComposables instance;
   public static p_2<l_2, Integer, f0_2> emptyLambda;
   public static p_2<l_2, Integer, f0_2> subtitleLambda;
   public static p_2<l_2, Integer, f0_2> iconLambda;
   public static q_2<p0_2, l_2, Integer, f0_2> topBarLambda;

   public final p_2<l_2, Integer, f0_2> getEmptyLambda() {
      return emptyLambda;
   }

   public final p_2<l_2, Integer, f0_2> getSubtitleLambda() {
      return subtitleLambda;
   }

   public final p_2<l_2, Integer, f0_2> getIconLambda() {
      return iconLambda;
   }

   public final q_2<p0_2, l_2, Integer, f0_2> getTopBarLambda() {
      return topBarLambda;
   }

   static {
      ChatModalComposables singleton = new ChatModalComposables();
      instance = singleton;
      // Each key here matches the key its content class passes to o_2.U; change them in pairs.
      emptyLambda = (p_2<l_2, Integer, f0_2>) (p_2) z0.c_2.c(497038696, false, ChatModalEmptyContent.instance);
      subtitleLambda = (p_2<l_2, Integer, f0_2>) (p_2) z0.c_2.c(1945103155, false, ChatModalSubtitleContent.instance);
      iconLambda = (p_2<l_2, Integer, f0_2>) (p_2) z0.c_2.c(-1664824012, false, ChatModalIconContent.instance);
      // The top bar content takes a p0_2 receiver as a third argument, so it is a q_2 rather than
      // a p_2.
      topBarLambda = (q_2<p0_2, l_2, Integer, f0_2>) (q_2) z0.c_2.c(99597864, false, ChatModalTopBarContent.instance);
   }
}
