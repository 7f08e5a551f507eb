/*
 * Click callback for the low-balance row: it flips the second switch in the binding and reports
 * the switch's resulting checked state to the activity's view model as the low-balance setting.
 */
package com.calviren.citylink.features.notification.presentation.management;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.SettingsScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LowBalanceClickHandler extends Lambda implements Function1 {
   final SettingsScreenBinding binding;
   final NotificationManagementActivityLegacy activity;

   @Override
   public Object invoke(Object view) {
      this.onClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      final SwitchMaterial notificationSwitch = this.binding.secondSwitch;
      final NotificationManagementActivityLegacy activity = this.activity;
      // The switch is toggled before isChecked is read, so the view model gets the post-tap value;
      // an on switch turns off and sends false.
      notificationSwitch.toggle();
      NotificationManagementActivityLegacy.viewModelOf(activity).setLowBalanceEnabled(notificationSwitch.isChecked());
   }

   LowBalanceClickHandler(SettingsScreenBinding binding, NotificationManagementActivityLegacy activity) {
      super(1);
      this.binding = binding;
      this.activity = activity;
   }
}
