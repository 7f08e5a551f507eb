/*
 * Returns the fully qualified name of the chat view model class as a fixed string.
 */
package com.calviren.citylink.features.chat.presentation;

public final class ChatViewModelClassName {
    public static String getClassName() {
        return "com.calviren.citylink.features.chat.presentation.ChatViewModel";
    }
}
