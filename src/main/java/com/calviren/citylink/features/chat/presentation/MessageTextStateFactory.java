package com.calviren.citylink.features.chat.presentation;

import lu.u_2;

import app.compose.locals.k3_2;
import app.compose.locals.o1_2;

// Creates the saveable state holding the message being typed
final class MessageTextStateFactory extends u_2<o1_2<String>> implements ku.a_2<o1_2<String>> {
    public static final MessageTextStateFactory INSTANCE = new MessageTextStateFactory();

    @Override
    public final o1_2<String> invoke() {
        return k3_2.j("", null, 2, null);
    }

    MessageTextStateFactory() {
        super(0);
    }
}
