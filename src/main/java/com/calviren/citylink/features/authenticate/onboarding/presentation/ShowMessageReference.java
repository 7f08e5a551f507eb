package com.calviren.citylink.features.authenticate.onboarding.presentation;

import androidx.fragment.app.FragmentActivity;

import com.calviren.lib.tuui.model.Message;

import ku.l_2;

import lu.q_2;
import lu.t_2;

import app.messaging.MessageDialogsKt;

import yt.f0_2;

/**
 * Observer callback that shows each message through MessageDialogsKt.showMessage. The receiver
 * must be a FragmentActivity, because it is cast on every call.
 */
final class ShowMessageReference extends q_2 implements l_2 {
	public final void invokeTyped(Message message) {
		t_2.g(message, "p0");
		MessageDialogsKt.showMessage((FragmentActivity) this.e, message);
	}

	@Override
	public Object invoke(Object value) {
		this.invokeTyped((Message) value);
		return f0_2.a;
	}

	ShowMessageReference(Object receiver) {
		super(1, receiver, MessageDialogsKt.class, "showMessage", "showMessage(Landroidx/fragment/app/FragmentActivity;Lcom/calviren/lib/tuui/model/Message;)V", 1);
	}
}
