/*
 * A form field for a required e-mail entry. validate rejects blank text with an e-mail-required
 * message, and rejects text that EmailChecker turns down with an invalid-e-mail message; anything
 * else passes. An optional focus observable receives focusIndex on reset.
 */
package com.calviren.citylink.presentation.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.form.FieldError;
import app.form.FormField;
import app.messaging.ObservableValue;
import resources.ResourceProvider;

import com.calviren.citylink.StringResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import validation.EmailChecker;

public final class RequiredTextValidator extends FormField<CharSequence> {
   @NonNull
   private final ResourceProvider resources;
   @Nullable
   private final ObservableValue<Integer> focusCallback;
   private final int focusIndex;

   // Applies the defaults for the focus callback and index left out by the caller.
   public RequiredTextValidator(FieldError fieldError, ResourceProvider resources, ObservableValue focusCallback, int focusIndex, int defaultsMask, DefaultConstructorMarker marker) {
      // Each set bit selects a default. Bit value 4 gives a null callback and bit value 8 gives
      // index 0. For example, a mask of 12 keeps only fieldError and resources from the caller.
      this(fieldError, resources, (defaultsMask & 4) != 0 ? (ObservableValue)null : focusCallback, (defaultsMask & 8) != 0 ? 0 : focusIndex);
   }

   @Override
   public boolean validate() {
      // The blank check comes first, so whitespace-only text gets the required message, not the
      // invalid one.
      if (this.isValid()) {
         this.showError(this.resources.getString(StringResourceIds.emailRequiredError));
         return false;
      } else if (!EmailChecker.INSTANCE.isValidEmail(this.getValue())) {
         this.showError(this.resources.getString(StringResourceIds.emailInvalidError));
         return false;
      } else {
         return true;
      }
   }

   /**
    * focusCallback may be null, and unlike the other two arguments it is not null-checked.
    */
   public RequiredTextValidator(@NonNull FieldError fieldError, @NonNull ResourceProvider resources, @Nullable ObservableValue<Integer> focusCallback, int focusIndex) {
      super("", fieldError);
      Intrinsics.checkNotNullParameter(fieldError, "fieldError");
      Intrinsics.checkNotNullParameter(resources, "resources");
      this.resources = resources;
      this.focusCallback = focusCallback;
      this.focusIndex = focusIndex;
   }

   @Override
   public void onReset() {
      ObservableValue<Integer> callback = this.focusCallback;
      // Without a callback, a reset does nothing.
      if (callback != null) {
         callback.setValue(this.focusIndex);
      }

   }

   // True when the trimmed value is empty.
   @Override
   public boolean isValid() {
      int trimmedLength = TextUtils.getTrimmedLength(this.getValue());
      return trimmedLength == 0;
   }

   @Override
   public boolean isRequired() {
      // This is always true; validate does not consult it.
      return true;
   }
}
