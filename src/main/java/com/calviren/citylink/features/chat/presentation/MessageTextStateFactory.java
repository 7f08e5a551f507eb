/*
 * Supplies the starting value for the message text state through a single shared instance. Its
 * invoke returns the MutableState that SnapshotStateKt.j builds from an empty string, and
 * MessageBar passes the instance to rememberSaveable.
 */
package com.calviren.citylink.features.chat.presentation;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

// Creates the saveable state holding the message being typed
final class MessageTextStateFactory extends Lambda<MutableState<String>> implements kotlin.jvm.functions.Function0<MutableState<String>> {
    public static final MessageTextStateFactory INSTANCE = new MessageTextStateFactory();

    @Override
    public final MutableState<String> invoke() {
        return SnapshotStateKt.j("", null, 2, null);
    }

    MessageTextStateFactory() {
        super(0);
    }
}
