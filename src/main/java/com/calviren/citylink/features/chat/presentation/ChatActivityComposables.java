package com.calviren.citylink.features.chat.presentation;

import ku.p_2;

import app.compose.locals.l_2;

import yt.f0_2;

public final class ChatActivityComposables {
   public static final ChatActivityComposables instance;
   public static p_2<l_2, Integer, f0_2> contentLambda;

   public final p_2<l_2, Integer, f0_2> getContentLambda() {
      return contentLambda;
   }

   static {
      ChatActivityComposables singleton = new ChatActivityComposables();
      instance = singleton;
      // The key -187335506 is the same one ChatActivityContent passes to o_2.U, so change both
      // together.
      contentLambda = (p_2<l_2, Integer, f0_2>) (p_2) z0.c_2.c(-187335506, false, ChatActivityContent.instance);
   }
}
