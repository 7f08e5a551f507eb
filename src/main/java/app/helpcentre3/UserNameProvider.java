/*
 * Supplies a display form of the signed-in user's given name. It returns null unless the user is
 * logged in and the profile has a non-blank given name. Otherwise it formats the name as trimmed,
 * lower-cased and capitalised.
 */
package app.helpcentre3;

import com.calviren.lib.linktdomain.model.AuthState;
import com.calviren.lib.linktdomain.model.PersonalInfo;
import com.calviren.lib.linktdomain.model.Profile;

import faq.Named;

import gateway.AccountGateway;
import gateway.AuthGateway;

import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;


public final class UserNameProvider implements Named {
    private final AccountGateway profileRepository;
    private final AuthGateway authRepository;

    public UserNameProvider(AccountGateway profileRepository, AuthGateway authRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.profileRepository = profileRepository;
        this.authRepository = authRepository;
    }

    @Override // faq.Named
    public String getName() {
        String givenName;
        // The profile is read even when logged out, but its name is used only after the auth check
        // below.
        Profile currentProfile = this.profileRepository.getCurrentProfile();
        String name = null;
        if (currentProfile == null) {
            givenName = null;
        } else {
            PersonalInfo personalInfo = currentProfile.getPersonalInfo();
            if (personalInfo == null) {
                givenName = null;
            } else {
                givenName = personalInfo.getGivenName();
            }
        }
        // A null profile or personal info gives a null given name, which ends here with a null
        // result.
        if (this.authRepository.getAuthState() == AuthState.LOGGED_IN && givenName != null) {
            if (!StringsKt.isBlank(givenName)) {
                // For "  aLEx " this trims to "aLEx", lower-cases to "alex" and capitalises to
                // "Alex".
                String trimmed = StringsKt.trim(givenName).toString();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Uses the device's default locale, so the casing of some letters depends on the
                // device language.
                String lowerCase = trimmed.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                name = StringsKt.capitalize(lowerCase);
            }
        }
        return name;
    }
}
