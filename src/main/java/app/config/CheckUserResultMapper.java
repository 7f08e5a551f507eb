/*
 * Converts a legacy find-user response into a CheckUserResult using only its status mnemonic.
 * getUserCheckResult in LegacyAuthRepository uses the singleton instance as its map step, so it
 * runs on the IO thread once the network call returns. Any mnemonic other than the three handled
 * here ends in an UnexpectedInternalException.
 */
package app.config;

import com.calviren.citylink.data.api.model.response.FindUsernameResponse;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.usermanagement.CheckUserResult;
import com.calviren.lib.core.domain.exception.UnexpectedInternalException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckUserResultMapper extends Lambda<CheckUserResult> implements Function1<FindUsernameResponse, CheckUserResult> {
   public static final CheckUserResultMapper INSTANCE = new CheckUserResultMapper();

   CheckUserResultMapper() {
      super(1);
   }

   @Override
   public final CheckUserResult invoke(FindUsernameResponse it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String mnemonic = it.getStatus().getMnemonic();
      // The switch on hashCode only narrows to a candidate, and each equals check confirms it. A
      // different string with a colliding hash therefore falls through to the throw instead of
      // matching.
      switch (mnemonic.hashCode()) {
         case -1994058919:
            if (mnemonic.equals("USER_NO_CONTACT_DETAILS")) {
               // A user with no contact details still counts as existing, but the contact details
               // are null, so callers have to handle a missing contact.
               CheckUserResult.UserExists userExists = new CheckUserResult.UserExists(true, (ContactDetails)null, null);
               return (CheckUserResult)userExists;
            }
            break;
         case -555736788:
            if (mnemonic.equals("USER_NO_MATCHES_FOUND")) {
               return (CheckUserResult)CheckUserResult.UserDoesNotExist.INSTANCE;
            }
            break;
         case 570880720:
            if (mnemonic.equals("USER_OK")) {
               Object payload = it.getPayload();
               // USER_OK needs a payload that carries contact details. If either is missing,
               // checkNotNull throws a NullPointerException before the final throw is reached.
               Intrinsics.checkNotNull(payload);
               ContactDetails contactDetails = ((FindUsernameResponse.FindUsernamePayload)payload).getContactDetails();
               Intrinsics.checkNotNull(contactDetails);
               return (CheckUserResult)(new CheckUserResult.UserExists(true, contactDetails, null));
            }
      }

      throw rethrow(new UnexpectedInternalException("Unexpected response from 'get contact information' using username", (Throwable)null, 2, (DefaultConstructorMarker)null));
   }

   // Throws any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
