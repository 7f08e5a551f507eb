/*
 * Decides username availability from a status response, returning true only for mnemonic
 * USER_USERNAME_AVAILABLE; isUsernameAvailable uses it.
 */
package app.config;

import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UsernameAvailableMapper extends Lambda<Boolean> implements Function1<ApiStatusPayloadResponse<? extends Object>, Boolean> {
   public static final UsernameAvailableMapper INSTANCE = new UsernameAvailableMapper();

   UsernameAvailableMapper() {
      super(1);
   }

   @Override
   public final Boolean invoke(ApiStatusPayloadResponse<? extends Object> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // areEqual accepts null, so a null mnemonic gives false rather than an exception.
      return Boolean.valueOf(Intrinsics.areEqual(it.getStatus().getMnemonic(), "USER_USERNAME_AVAILABLE"));
   }
}
