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
final class ShowMessageFunction extends AdaptedFunctionReference implements Function1<Message, Unit> {
    ShowMessageFunction(Object obj) {
        super(1, obj, MessagingComponent.class, "showMessage", "showMessage(Lcom/calviren/lib/core/domain/model/Message;Ljava/lang/Integer;ILandroidx/fragment/app/DialogFragment;)V", 0);
    }

    @Override
    public Unit invoke(Message message) {
        showMessage(message);
        return Unit.INSTANCE;
    }

    public final void showMessage(Message p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Mask 14 (binary 1110) leaves the Integer, int and DialogFragment parameters at their
        // defaults. The null, 0 and null passed here are placeholders.
        MessagingComponent.showMessage$default((MessagingComponent) getBoundReceiver(this), p0, null, 0, null, 14, null);
    }

    public static final Object getBoundReceiver(ShowMessageFunction function) {
        return function.d;
    }
}
