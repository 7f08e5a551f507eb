/*
 * Click callback for the payment-occurring-soon row: it flips the third switch in the binding and
 * sends the switch's resulting checked state to the activity's view model as the payment-soon
 * setting.
 */
package com.calviren.citylink.features.notification.presentation.management;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.SettingsScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PaymentClickHandler extends Lambda implements Function1 {
   final SettingsScreenBinding binding;
   final NotificationManagementActivityLegacy activity;

   @Override
   public Object invoke(Object view) {
      this.onClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      final SwitchMaterial notificationSwitch = this.binding.thirdSwitch;
      final NotificationManagementActivityLegacy activity = this.activity;
      // The switch is toggled before its state is read, so the value sent reflects the tap; a
      // switch that was off sends true.
      notificationSwitch.toggle();
      NotificationManagementActivityLegacy.viewModelOf(activity).setPaymentOccurringSoonEnabled(notificationSwitch.isChecked());
   }

   PaymentClickHandler(SettingsScreenBinding binding, NotificationManagementActivityLegacy activity) {
      super(1);
      this.binding = binding;
      this.activity = activity;
   }
}
