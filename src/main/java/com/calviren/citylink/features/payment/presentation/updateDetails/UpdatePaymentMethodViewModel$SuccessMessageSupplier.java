package com.calviren.citylink.features.payment.presentation.updateDetails;

import com.calviren.lib.tuui.model.Message;
import com.calviren.linkt.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the details updated message. The single shared instance is passed to the lazy value in
 * the view model, which calls it at most once.
 */
final class UpdatePaymentMethodViewModel$SuccessMessageSupplier extends Lambda<Message.TransientRes> implements Function0<Message.TransientRes> {

        public static final UpdatePaymentMethodViewModel$SuccessMessageSupplier INSTANCE = new UpdatePaymentMethodViewModel$SuccessMessageSupplier();

        @Override
        public final Message.TransientRes invoke() {
            return new Message.TransientRes(R.string.ps_details_updated_successfully);
        }

        UpdatePaymentMethodViewModel$SuccessMessageSupplier() {
            super(0);
        }
    }
