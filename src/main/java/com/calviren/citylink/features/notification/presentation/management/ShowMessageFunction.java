/*
 * Adapts MessagingComponent.showMessage, which takes four arguments, into a one-argument function
 * so that the message LiveData can show each Message. The other arguments are fixed at null, the
 * snackbar container id and null.
 */
package com.calviren.citylink.features.notification.presentation.management;

import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ShowMessageFunction extends AdaptedFunctionReference implements Function1 {
   @Override
   public Object invoke(Object value) {
      this.accept((Message)value);
      return Unit.INSTANCE;
   }

   public final void accept(Message message) {
      Intrinsics.checkNotNullParameter(message, "p0");
      ((MessagingComponent)receiverOf(this)).showMessage(message, null, theme.R.id.snackbar_container, null);
   }

   ShowMessageFunction(Object receiver) {
      super(1, receiver, MessagingComponent.class, "showMessage", "showMessage(Lcom/calviren/lib/core/domain/model/Message;Ljava/lang/Integer;ILandroidx/fragment/app/DialogFragment;)V", 0);
   }

   /**
    * Reads the inherited receiver field, which holds the MessagingComponent passed to the
    * constructor.
    */
   public static final Object receiverOf(ShowMessageFunction function) {
      return function.receiver;
   }
}
