package com.calviren.citylink.features.chat.presentation;

/**
 * Key derived from the view model's class name string.
 */
public final class ChatViewModelClassNameKey implements is.c_2<String> {
    public static String getClassNameKey() {
        // The key is computed again on each call from the same string, so it is the same value
        // every time.
        return is.e_2.e(ChatViewModelClassName.getClassName());
    }
}
