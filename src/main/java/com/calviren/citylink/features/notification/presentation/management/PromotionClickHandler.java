/*
 * Click callback for the promotion row: it flips the fourth switch in the binding and sends the
 * switch's resulting checked state to the activity's view model as the promotion setting.
 */
package com.calviren.citylink.features.notification.presentation.management;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.SettingsScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PromotionClickHandler extends Lambda implements Function1 {
   final SettingsScreenBinding binding;
   final NotificationManagementActivityLegacy activity;

   @Override
   public Object invoke(Object view) {
      this.onClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onClick(View it) {
      final SwitchMaterial notificationSwitch = this.binding.fourthSwitch;
      final NotificationManagementActivityLegacy activity = this.activity;
      // The state is read only after the toggle, so the view model receives the new value; a
      // switch that was on sends false.
      notificationSwitch.toggle();
      NotificationManagementActivityLegacy.viewModelOf(activity).setPromotionEnabled(notificationSwitch.isChecked());
   }

   PromotionClickHandler(SettingsScreenBinding binding, NotificationManagementActivityLegacy activity) {
      super(1);
      this.binding = binding;
      this.activity = activity;
   }
}
