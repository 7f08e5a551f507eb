/*
 * Builds VerifiedAddresses from the latest personal and mailing selections, giving each present
 * address the type of the side it came from; an empty side stays null.
 */
package com.calviren.citylink.presentation.etags;

import io.reactivex.functions.Function3;

import com.calviren.citylink.presentation.etags.model.VerifiedAddresses;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.AddressKt;
import com.calviren.lib.linktdomain.model.AddressType;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class VerifiedAddressesCombiner<T1, T2, T3, R> implements Function3 {
   @Override
   public final Object apply(Object enabled, Object personalSelection, Object mailingSelection) {
      Optional mailing = (Optional) mailingSelection;
      Optional personal = (Optional) personalSelection;
      Address mailingAddress = null;
      Address selectedPersonal = (Address) personal.orElse(null);
      Address personalAddress;
      if (selectedPersonal != null) {
         Intrinsics.checkNotNullExpressionValue(selectedPersonal, "orElse(null)");
         // Whatever type the selected address had, it is retyped as PERSONAL_ADDRESS.
         personalAddress = AddressKt.changeType(selectedPersonal, AddressType.PERSONAL_ADDRESS);
      } else {
         personalAddress = null;
      }
      Address selectedMailing = (Address) mailing.orElse(null);
      if (selectedMailing != null) {
         Intrinsics.checkNotNullExpressionValue(selectedMailing, "orElse(null)");
         // Whatever type the selected address had, it is retyped as MAILING_ADDRESS.
         mailingAddress = AddressKt.changeType(selectedMailing, AddressType.MAILING_ADDRESS);
      }
      return new VerifiedAddresses(personalAddress, mailingAddress);
   }
}
