/*
 * Function reference that shows each view model message on the receiving activity through
 * MessageDialogsKt.showMessage. Unlike the other observers, its target is a top-level function
 * that takes the activity as its first argument, so the receiver is cast to FragmentActivity. A
 * null message throws at the parameter check before any dialog code runs.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import androidx.fragment.app.FragmentActivity;

import app.messaging.MessageDialogsKt;

import com.calviren.lib.tuui.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MessageObserver extends FunctionReferenceImpl implements Function1 {
    MessageObserver(Object receiver) {
        super(1, receiver, MessageDialogsKt.class, "showMessage", "showMessage(Landroidx/fragment/app/FragmentActivity;Lcom/calviren/lib/tuui/model/Message;)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        showMessage((Message) obj);
        return Unit.INSTANCE;
    }

    public final void showMessage(Message p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        MessageDialogsKt.showMessage((FragmentActivity) this.receiver, p0);
    }
}
