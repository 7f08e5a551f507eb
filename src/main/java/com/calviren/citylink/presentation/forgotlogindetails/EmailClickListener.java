/*
 * Click handler for the email contact row: it selects the first item, clears the second, and then
 * tells the activity's presenter that the contact method changed. Selection state lives on the
 * views themselves.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import android.view.View;

import app.binding.RetrievalMethodSelectBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailClickListener extends Lambda implements Function1 {
   final RetrievalMethodSelectBinding binding;
   final RequestInformationActivity activity;

   EmailClickListener(RetrievalMethodSelectBinding binding, RequestInformationActivity activity) {
      super(1);
      this.binding = binding;
      this.activity = activity;
   }

   public final void invoke(View it) {
      // Toggling only when the row is not already selected makes repeated taps leave the pair
      // unchanged.
      if (!this.binding.firstSelectItem.isSelected()) {
         this.binding.firstSelectItem.setSelected(true);
         this.binding.secondSelectItem.setSelected(false);
      }

      this.activity.getPresenter().onContactMethodSelected();
   }

   /**
    * This bridge lets Kotlin callers invoke the typed method; it returns Unit because the
    * function's result is not used.
    */
   @Override
   public Object invoke(Object p1) {
      this.invoke((View)p1);
      return Unit.INSTANCE;
   }
}
