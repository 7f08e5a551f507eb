/*
 * Bound function reference that the activity registers as its message observer. Each message is
 * checked for null and passed, together with the bound receiver cast to FragmentActivity, to the
 * top-level showMessage function. A receiver that is not a FragmentActivity makes the cast fail.
 */
package com.calviren.citylink.features.authenticate.onboarding.presentation;

import androidx.fragment.app.FragmentActivity;

import com.calviren.lib.tuui.model.Message;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.messaging.MessageDialogsKt;

import kotlin.Unit;

final class ShowMessageReference extends FunctionReferenceImpl implements Function1 {
	public final void invokeTyped(Message message) {
		Intrinsics.checkNotNullParameter(message, "p0");
		MessageDialogsKt.showMessage((FragmentActivity) this.receiver, message);
	}

	@Override
	public Object invoke(Object value) {
		this.invokeTyped((Message) value);
		return Unit.INSTANCE;
	}

	ShowMessageReference(Object receiver) {
		super(1, receiver, MessageDialogsKt.class, "showMessage", "showMessage(Landroidx/fragment/app/FragmentActivity;Lcom/calviren/lib/tuui/model/Message;)V", 1);
	}
}
