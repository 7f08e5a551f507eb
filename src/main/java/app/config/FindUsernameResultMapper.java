/*
 * Turns a legacy find-username response into a FindUsernameResult by its status mnemonic, and
 * LegacyAuthRepository.findUsername uses it as its map step. Two different no-match mnemonics both
 * give NoUserFound. Upgrade-required and USER_OK need contact details in the payload. Any unlisted
 * mnemonic ends in IllegalStateException.
 */
package app.config;

import com.calviren.citylink.data.api.model.response.FindUsernameResponse;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.features.authenticate.forgotusername.domain.model.FindUsernameResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FindUsernameResultMapper extends Lambda<FindUsernameResult> implements Function1<FindUsernameResponse, FindUsernameResult> {
   public static final FindUsernameResultMapper INSTANCE = new FindUsernameResultMapper();

   FindUsernameResultMapper() {
      super(1);
   }

   @Override
   public final FindUsernameResult invoke(FindUsernameResponse it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String mnemonic = it.getStatus().getMnemonic();
      switch (mnemonic) {
         // An upgrade-required match must carry contact details in its payload. If the payload or
         // the contact details are null, checkNotNull throws before any result is built.
         case "USER_MATCH_FOUND_UPGRADE_REQUIRED": {
            Object payload = it.getPayload();
            Intrinsics.checkNotNull(payload);
            ContactDetails contactDetails = ((FindUsernameResponse.FindUsernamePayload)payload).getContactDetails();
            Intrinsics.checkNotNull(contactDetails);
            return (FindUsernameResult)(new FindUsernameResult.AccountUpgradeRequired(contactDetails));
         }
         // With no contact details the user is still a unique match, reported with null contact
         // details.
         case "USER_NO_CONTACT_DETAILS":
            return (FindUsernameResult)(new FindUsernameResult.UniqueUserFound((ContactDetails)null));
         case "USER_VERIFICATION_NO_MATCHES_FOUND":
            return (FindUsernameResult)FindUsernameResult.NoUserFound.INSTANCE;
         case "USER_NO_MATCHES_FOUND":
            return (FindUsernameResult)FindUsernameResult.NoUserFound.INSTANCE;
         // The two second-factor mnemonics give different results: MoreInfoRequired here, and
         // MoreInfoRequiredNameOnly for the name-only variant.
         case "USER_2ND_AUTH_REQUIRED":
            return (FindUsernameResult)FindUsernameResult.MoreInfoRequired.INSTANCE;
         case "USER_OK": {
            Object payload = it.getPayload();
            Intrinsics.checkNotNull(payload);
            ContactDetails contactDetails = ((FindUsernameResponse.FindUsernamePayload)payload).getContactDetails();
            Intrinsics.checkNotNull(contactDetails);
            return (FindUsernameResult)(new FindUsernameResult.UniqueUserFound(contactDetails));
         }
         case "USER_2ND_AUTH_REQUIRED_NAME_ONLY":
            return (FindUsernameResult)FindUsernameResult.MoreInfoRequiredNameOnly.INSTANCE;
         default:
            break;
      }

      // The message ends with the mnemonic. For example, an unlisted status ABC gives "...legacy
      // find username: ABC".
      throw new IllegalStateException(("Unexpected response status mnemonic for legacy find username: " + it.getStatus().getMnemonic()).toString());
   }
}
