package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Adapts the four-argument MessagingComponent.showMessage to a one-argument function that takes
 * only the message.
 */
final class ShowMessageFunction extends AdaptedFunctionReference implements Function1 {
    ShowMessageFunction(Object obj) {
        super(1, obj, MessagingComponent.class, "showMessage", "showMessage(Lcom/calviren/lib/core/domain/model/Message;Ljava/lang/Integer;ILandroidx/fragment/app/DialogFragment;)V", 0);
    }

    @Override
    public Object invoke(Object message) {
        showMessage((Message) message);
        return Unit.INSTANCE;
    }

    public final void showMessage(Message p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((MessagingComponent) getBoundReceiver(this)).showMessage(p0, null, theme.R.id.snackbar_container, null);
    }

    public static final Object getBoundReceiver(ShowMessageFunction function) {
        return function.receiver;
    }
}
