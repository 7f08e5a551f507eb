/*
 * Exposes the chat view model class name as a Dagger factory; the static accessor and get both
 * return it after Dagger's non-null check.
 */
package com.calviren.citylink.features.chat.presentation;

public final class ChatViewModelClassNameKey implements dagger.internal.Factory<String> {
    public static String getClassNameKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ChatViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getClassNameKey();
    }
}
