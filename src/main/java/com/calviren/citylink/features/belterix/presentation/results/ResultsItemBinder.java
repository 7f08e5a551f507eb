/*
 * Fills one result row from a BelteRixResultUiModel: the text fields and their visibility, a
 * status colour chosen by the model's subtype, a click handler that ignores rapid repeat taps, and
 * the flipper child and checkbox state. Only the payable, paid and unpayable subtypes are
 * accepted; any other subtype makes the colour step throw.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import app.binding.CheckableItemBinding4;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import app.time2.DateFormatter;
import views.ImageBindingAdapter;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import ui2.ColorsKt;
import ui2.VisibilityKt;

import kotlin.Unit;

public final class ResultsItemBinder {
   public static final void bindItem(CheckableItemBinding4 binding, Context context, final ResultsViewModel.BelteRixResultUiModel uiModel) {
      binding.statusLabel.setText(uiModel.getLabel());
      binding.amountLabel.setText(DateFormatter.INSTANCE.format(uiModel.getAmount()));
      binding.secondaryLabel.setText(uiModel.getDisplayIdentifier());
      // Shown only when the identifier is non-null; the LPN row below follows the same rule.
      binding.secondaryLabel.setVisibility(VisibilityKt.toVisibility(uiModel.getDisplayIdentifier() != null));
      binding.tertiaryLabel.setVisibility(VisibilityKt.toVisibility(uiModel.getLpn() != null));
      binding.tertiaryLabel.setText(uiModel.getLpn());
      binding.primaryLabel.setText(uiModel.getDueDate());
      // Only PayableBelteRix counts as selectable; this flag enables the primary label, picks the
      // secondary text colour and enables the checkbox.
      boolean selectable = uiModel instanceof ResultsViewModel.BelteRixResultUiModel.PayableBelteRix;
      binding.primaryLabel.setEnabled(selectable);
      binding.valueLabel.setText(uiModel.getStatus());
      TextView statusView = binding.valueLabel;
      int colorAttr;
      if (selectable) {
         colorAttr = android.R.attr.textColorSecondary;
      } else if (uiModel instanceof ResultsViewModel.BelteRixResultUiModel.PaidBelteRix) {
         colorAttr = com.google.android.material.R.attr.colorPrimary;
      } else {
         if (!(uiModel instanceof ResultsViewModel.BelteRixResultUiModel.UnpayableBelteRix)) {
            // Any subtype other than the three handled ones fails here, before colour or click
            // state is applied.
            throw new NoWhenBranchMatchedException();
         }

         colorAttr = com.google.android.material.R.attr.colorError;
      }

      // The attribute is resolved against the passed context's theme, so the colour follows that
      // theme.
      ImageBindingAdapter.setColor(statusView, ColorsKt.resolveAttrColor(context, colorAttr));
      if (uiModel.getOnItemClicked() != null) {
         binding.layout.setEnabled(true);
         binding.layout.setFocusable(true);
         binding.layout.setClickable(true);
         View rootLayout = binding.layout;
         rootLayout.setOnClickListener(new View.OnClickListener() {
            // Time of the last handled click; taps within one second of it are ignored.
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
               // Per listener: after a click handled at 5000 ms, a tap at 5400 ms is dropped (400
               // < 1000) and one at 6100 ms runs.
               if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                  return;
               }
               lastClickTime = SystemClock.elapsedRealtime();
               // The callback is read again from the same model at click time instead of being
               // captured at bind time.
               kotlin.jvm.functions.Function0<Unit> onClick = uiModel.getOnItemClicked();
               if (onClick != null) {
                  onClick.invoke();
               }
            }
         });
      } else {
         // Clears enabled, focus and click state and the listener, so a row rebound without a
         // callback keeps nothing from an earlier bind.
         binding.layout.setEnabled(false);
         binding.layout.setFocusable(false);
         binding.layout.setClickable(false);
         binding.layout.setOnClickListener(null);
      }

      ViewAnimator flipper = binding.flipper;
      int displayedChild;
      if (uiModel instanceof ResultsViewModel.BelteRixResultUiModel.UnpayableBelteRix) {
         displayedChild = 1;
      } else {
         displayedChild = 0;
      }

      // Payable and paid models show child 0 and set the checkbox; an unpayable model shows child
      // 1 and leaves the checkbox untouched.
      flipper.setDisplayedChild(displayedChild);
      if (selectable) {
         binding.flipper.setDisplayedChild(0);
         binding.checkBox.setChecked(uiModel.isChecked());
         binding.checkBox.setEnabled(true);
      } else if (uiModel instanceof ResultsViewModel.BelteRixResultUiModel.PaidBelteRix) {
         binding.flipper.setDisplayedChild(0);
         binding.checkBox.setChecked(true);
         binding.checkBox.setEnabled(false);
      } else if (displayedChild != 0) {
         binding.flipper.setDisplayedChild(1);
      }

   }
}
