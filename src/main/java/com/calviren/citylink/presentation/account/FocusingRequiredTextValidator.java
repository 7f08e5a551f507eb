/*
 * A form field for a code entry. Empty or blank text fails with a required-field message. Any
 * other text must pass NameRules' four-digit-code check, or it fails with an invalid-code message.
 * On reset, the field publishes its focusIndex through the shared ObservableValue.
 */
package com.calviren.citylink.presentation.account;

import androidx.annotation.NonNull;

import app.form.FieldError;
import app.form.FormField;
import app.messaging.ObservableValue;
import resources.ResourceProvider;

import com.calviren.citylink.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import validation.NameRules;

public final class FocusingRequiredTextValidator extends FormField<CharSequence> {
   @NonNull
   private final ResourceProvider resources;
   @NonNull
   private final ObservableValue<Integer> focusCallback;
   private final int focusIndex;
   private final boolean focusOnError;

   public FocusingRequiredTextValidator(@NonNull FieldError fieldError, @NonNull ResourceProvider resources, @NonNull ObservableValue<Integer> focusCallback, int focusIndex) {
      super("", fieldError);
      Intrinsics.checkNotNullParameter(fieldError, "fieldError");
      Intrinsics.checkNotNullParameter(resources, "resources");
      Intrinsics.checkNotNullParameter(focusCallback, "focusCallback");
      this.resources = resources;
      this.focusCallback = focusCallback;
      this.focusIndex = focusIndex;
      // This is always true, so isRequired never lets empty text reach the content check.
      this.focusOnError = true;
   }

   private boolean validateContent() {
      // Only text that is not blank after trimming reaches this point. The check's result is
      // returned as is, and the error is shown only when it fails.
      boolean result = NameRules.INSTANCE.isFourDigitCode(this.getText());
      if (!result) {
         this.showError(this.resources.getString(StringResourceIds.invalidCodeError));
      }

      return result;
   }

   @Override
   public boolean validate() {
      // isValid is true for empty or whitespace-only text, so input such as "  " takes this branch
      // and returns false.
      if (this.isValid() && this.isRequired()) {
         this.showError(this.resources.getString(StringResourceIds.requiredFieldError));
         return false;
      } else {
         return this.validateContent();
      }
   }

   public void setValue(@NonNull CharSequence value) {
      Intrinsics.checkNotNullParameter(value, "value");
      super.setValue(value);
   }

   // Moves the focus to this field.
   @Override
   public void onReset() {
      this.focusCallback.setValue(this.focusIndex);
   }

   // True when the trimmed value is empty.
   @Override
   public boolean isValid() {
      return StringsKt.trim(this.getText()).length() == 0;
   }

   @Override
   public boolean isRequired() {
      return this.focusOnError;
   }

   public CharSequence getText() {
      return super.getValue();
   }
}
