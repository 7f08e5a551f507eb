/*
 * Shows each Message from the view model through the MessagingComponent held as receiver, placing
 * it in the snackbar container with a null integer argument and no dialog fragment.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class MessageObserver extends AdaptedFunctionReference implements Function1 {
    /**
     * Unlike the other observers, the receiver here is the messaging component, not the fragment.
     */
    MessageObserver(Object receiver) {
        super(1, receiver, MessagingComponent.class, "showMessage", "showMessage(Lcom/calviren/lib/core/domain/model/Message;Ljava/lang/Integer;ILandroidx/fragment/app/DialogFragment;)V", 0);
    }

    /**
     * checkNotNullParameter throws on a null Message before showMessage runs.
     */
    public final void show(Message p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((MessagingComponent)this.receiver).showMessage(p0, (Integer)null, theme.R.id.snackbar_container, null);
    }

    @Override
    public Object invoke(Object value) {
        this.show((Message)value);
        return Unit.INSTANCE;
    }
}
