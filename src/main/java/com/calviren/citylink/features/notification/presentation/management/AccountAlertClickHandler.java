/*
 * Click callback for the account-alert row: it flips the first switch in the settings binding and
 * passes the switch's new checked state to the activity's view model, so the switch shows the
 * change at once while the view model records it.
 */
package com.calviren.citylink.features.notification.presentation.management;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.SettingsScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AccountAlertClickHandler extends Lambda implements Function1 {
   final SettingsScreenBinding binding;
   final NotificationManagementActivityLegacy activity;

   @Override
   public Object invoke(Object view) {
      this.onClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      final SwitchMaterial notificationSwitch = this.binding.firstSwitch;
      final NotificationManagementActivityLegacy activity = this.activity;
      // The toggle has to come before isChecked is read so the value sent is the new one; a switch
      // that was off sends true.
      notificationSwitch.toggle();
      NotificationManagementActivityLegacy.viewModelOf(activity).setAccountAlertEnabled(notificationSwitch.isChecked());
   }

   AccountAlertClickHandler(SettingsScreenBinding binding, NotificationManagementActivityLegacy activity) {
      super(1);
      this.binding = binding;
      this.activity = activity;
   }
}
