/*
 * Wraps a non-null verification result in Optional.of; the presenter uses the shared INSTANCE when
 * only the personal address is verified.
 */
package com.calviren.citylink.presentation.etags;

import com.calviren.citylink.domain.model.AddressVerificationResult;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PersonalOptionalWrapper extends Lambda<Optional<AddressVerificationResult>>
      implements Function1<AddressVerificationResult, Optional<AddressVerificationResult>> {
   public static final PersonalOptionalWrapper INSTANCE = new PersonalOptionalWrapper();

   PersonalOptionalWrapper() {
      super(1);
   }

   @Override
   public final Optional<AddressVerificationResult> invoke(AddressVerificationResult it) {
      // A null result throws here rather than becoming Optional.empty().
      Intrinsics.checkNotNullParameter(it, "it");
      return Optional.of(it);
   }
}
