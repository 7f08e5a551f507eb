/*
 * Passes each Message from the view model to MessageDialogsKt.showMessage, with the receiver as
 * its FragmentActivity argument. Unlike the other adapters, the target here is a static helper
 * function rather than a method of the activity.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import androidx.fragment.app.FragmentActivity;

import com.calviren.lib.tuui.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.messaging.MessageDialogsKt;

final class TopUpSettingsActivity$MessageAdapter extends FunctionReferenceImpl implements Function1 {
   public final void onMessage(Message p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      MessageDialogsKt.showMessage((FragmentActivity)this.receiver, p0);
   }

   TopUpSettingsActivity$MessageAdapter(Object receiver) {
      super(1, receiver, MessageDialogsKt.class, "showMessage", "showMessage(Landroidx/fragment/app/FragmentActivity;Lcom/calviren/lib/tuui/model/Message;)V", 1);
   }

   @Override
   public Object invoke(Object value) {
      // The value must be a Message; any other type fails on the cast.
      onMessage((Message)value);
      return Unit.INSTANCE;
   }
}
