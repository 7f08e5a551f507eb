package app.config;

import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse;

import ku.l_2;

import lu.t_2;
import lu.u_2;

/**
 * True only for USER_USERNAME_AVAILABLE. Every other status, error statuses included, reads as not
 * available.
 */
final class UsernameAvailableMapper extends u_2<Boolean> implements l_2<ApiStatusPayloadResponse<? extends Object>, Boolean> {
   public static final UsernameAvailableMapper INSTANCE = new UsernameAvailableMapper();

   UsernameAvailableMapper() {
      super(1);
   }

   @Override
   public final Boolean invoke(ApiStatusPayloadResponse<? extends Object> it) {
      t_2.g(it, "it");
      return Boolean.valueOf(t_2.b(it.getStatus().getMnemonic(), "USER_USERNAME_AVAILABLE"));
   }
}
