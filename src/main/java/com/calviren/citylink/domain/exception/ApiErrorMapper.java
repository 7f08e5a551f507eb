/*
 * Turns a server error into a pair of title and message string resources by looking keys up in
 * three string-keyed tables: error codes, full message texts and mnemonics. fromApiErrorBody tries
 * several fields of a body in a fixed order and returns null when the body is null or nothing
 * matches. fromErrorCode checks only the code table and falls back to the default pair.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.citylink.data.api.model.response.ApiErrorBody;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ApiErrorMapper {
   /**
    * Each Lazy runs its initializer once, on the first getter call, and caches the map for this
    * mapper. Kotlin's default lazy is synchronized, so concurrent first calls still build it only
    * once.
    */
   private final Lazy mnemonicMap$delegate = LazyKt.lazy(MnemonicMapInitializer.INSTANCE);
   private final Lazy messageMap$delegate = LazyKt.lazy(MessageMapInitializer.INSTANCE);
   private final Lazy codeMap$delegate = LazyKt.lazy(CodeMapInitializer.INSTANCE);

   public ApiErrorMapper() {
   }

   // Looks the value up in the message and mnemonic maps; a hit is logged because the field should have its own map.
   private final ApiErrorResponseException.ErrorTextResources lookupByRawMessage(String rawMessage, String fieldName) {
      ApiErrorResponseException.ErrorTextResources mappedError;
      if (rawMessage != null) {
         mappedError = this.getMessageMap().get(rawMessage);
         if (mappedError == null) {
            mappedError = this.getMnemonicMap().get(rawMessage);
         }

         // A hit is only logged through Timber, never thrown, so the mapped result is still
         // returned. A null fieldName suppresses the log.
         if (mappedError != null && fieldName != null) {
            Timber.e(new IllegalStateException("Mapping for " + fieldName + ": '" + rawMessage + "' should be in its own map"));
         }
      } else {
         mappedError = null;
      }

      return mappedError;
   }

   public final ApiErrorResponseException.ErrorTextResources fromApiErrorBody(ApiErrorBody apiErrorBody) {
      ApiErrorResponseException.ErrorTextResources mappedError;
      if (apiErrorBody != null) {
         // The search order decides which text wins when several fields match: raw message, then
         // raw code, then API message, then API mnemonic. For example, a body whose raw message
         // matches nothing but whose raw code is "51" gets the errorCode51 pair.
         ApiErrorResponseException.ErrorTextResources candidate = this.lookupByRawMessage(apiErrorBody.getRawMessage(), "rawMessage");
         mappedError = candidate;
         if (candidate == null) {
            mappedError = this.getCodeMap().get(apiErrorBody.getRawCode());
            if (mappedError == null) {
               mappedError = this.getMessageMap().get(apiErrorBody.getApiMessage());
               candidate = mappedError;
               if (mappedError == null) {
                  candidate = this.getMnemonicMap().get(apiErrorBody.getApiMnemonic());
               }

               mappedError = candidate;
            }
         }
      } else {
         mappedError = null;
      }

      return mappedError;
   }

   public final ApiErrorResponseException.ErrorTextResources fromErrorCode(String errorCode) {
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      ApiErrorResponseException.ErrorTextResources codeError = this.getCodeMap().get(errorCode);
      ApiErrorResponseException.ErrorTextResources mapped = codeError;
      // A code with no entry, such as "06", gets the companion's default title and message, so
      // this method never returns null.
      if (codeError == null) {
         ApiErrorResponseException.ErrorTextResources.ErrorTextResourcesCompanion companion = ApiErrorResponseException.ErrorTextResources.Companion;
         mapped = new ApiErrorResponseException.ErrorTextResources(companion.getDefaultTitleRes(), companion.getDefaultMessageRes());
      }

      return mapped;
   }

   private final Map<String, ApiErrorResponseException.ErrorTextResources> getMessageMap() {
      return (Map)this.messageMap$delegate.getValue();
   }

   private final Map<String, ApiErrorResponseException.ErrorTextResources> getMnemonicMap() {
      return (Map)this.mnemonicMap$delegate.getValue();
   }

   private final Map<String, ApiErrorResponseException.ErrorTextResources> getCodeMap() {
      return (Map)this.codeMap$delegate.getValue();
   }
}
