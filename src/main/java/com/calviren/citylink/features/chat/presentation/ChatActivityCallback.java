package com.calviren.citylink.features.chat.presentation;

// Injects the dependencies of a ChatActivity instance.
public interface ChatActivityCallback {
  void onChatActivity(ChatActivity activity);
}
