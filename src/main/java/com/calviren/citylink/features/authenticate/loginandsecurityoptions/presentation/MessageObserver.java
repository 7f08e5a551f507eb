/*
 * A function reference that forwards each Message from the view model to
 * MessageDialogsKt.showMessage, with the bound receiver cast to FragmentActivity. The activity
 * passes itself as receiver, so messages show on that screen. The generic invoke casts its
 * argument and returns Unit.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

import androidx.fragment.app.FragmentActivity;

import app.messaging.MessageDialogsKt;

import com.calviren.lib.tuui.model.Message;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class MessageObserver extends FunctionReference implements Function1 {
    MessageObserver(Object obj) {
        super(1, obj, MessageDialogsKt.class, "showMessage", "showMessage(Landroidx/fragment/app/FragmentActivity;Lcom/calviren/lib/tuui/model/Message;)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Message) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Message message) {
        // A null message throws here before reaching the dialog helper.
        Intrinsics.checkNotNullParameter(message, "p0");
        MessageDialogsKt.showMessage((FragmentActivity) this.receiver, message);
    }
}
