/*
 * Supplies the mnemonic table, which has one entry. ApiErrorMapper checks it against an error
 * body's API mnemonic, and lookupByRawMessage checks it against the raw message.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.citylink.StringResourceIds;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MnemonicMapInitializer extends Lambda<Map<String, ? extends ApiErrorResponseException.ErrorTextResources>> implements Function0<Map<String, ? extends ApiErrorResponseException.ErrorTextResources>> {
   public static final MnemonicMapInitializer INSTANCE = new MnemonicMapInitializer();

   MnemonicMapInitializer() {
      super(0);
   }

   @Override
   public final Map<String, ApiErrorResponseException.ErrorTextResources> invoke() {
      // The key is an upper-case identifier matched exactly. Any entry added here becomes
      // reachable through both lookups.
      return MapsKt.mapOf(TuplesKt.to("ISSUE_MULTIPLE_UPDATES_FOR_PAYMENT", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.multipleUpdatesForPaymentErrorTitle, StringResourceIds.multipleUpdatesForPaymentErrorMessage)));
   }
}
