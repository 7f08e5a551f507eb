/*
 * Builds the subject, recipient and body of a support email from the selected tenant, the problem
 * text and the user's body text. Only when someone is signed in does it look up the current
 * profile's account id, and that id then appears in both the subject and the body. Device details
 * and the recipient come from DeviceInfo and string resources.
 */
package app.helpcentre3;

import com.calviren.citylink.StringResourceIds;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.AuthState;
import com.calviren.lib.linktdomain.model.Profile;

import app.common2.DeviceInfo;

import faq.SupportEmailFactory;

import gateway.AccountGateway;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourceProvider;

import app.session.AuthStateProvider;

public final class SupportEmailBuilder implements SupportEmailFactory {
    private final AuthStateProvider authStateProvider;
    private final AccountGateway profileRepository;
    private final ResourceProvider resourcesService;

    public SupportEmailBuilder(AuthStateProvider authStateProvider, AccountGateway profileRepository, ResourceProvider resourcesService) {
        Intrinsics.checkNotNullParameter(authStateProvider, "authStateProvider");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(resourcesService, "resourcesService");
        this.authStateProvider = authStateProvider;
        this.profileRepository = profileRepository;
        this.resourcesService = resourcesService;
    }

    @Override // faq.SupportEmailFactory
    public SupportEmailFactory.SupportEmail buildSupportEmail(String selectedTenant, String problem, String emailBody) {
        String accountPrefix;
        String accountLine;
        Account account;
        Intrinsics.checkNotNullParameter(selectedTenant, "selectedTenant");
        Intrinsics.checkNotNullParameter(problem, "problem");
        Intrinsics.checkNotNullParameter(emailBody, "emailBody");
        // Every auth state except NO_USER counts as having a user, so the account lookup runs for
        // each of the others.
        boolean hasUser = this.authStateProvider.getAuthState() != AuthState.NO_USER;
        if (hasUser) {
            Profile currentProfile = this.profileRepository.getCurrentProfile();
            // A missing profile, account or account id each gives a null prefix, the same result
            // as having no user.
            if (currentProfile == null || (account = currentProfile.getAccount()) == null || (accountPrefix = account.getAccountId()) == null) {
                accountPrefix = null;
            } else {
                accountPrefix = accountPrefix + " - ";
            }
        } else {
            accountPrefix = null;
        }
        StringBuilder sb = new StringBuilder();
        // With account id "123", tenant "VIC" and problem "Tolls" this gives "123 - VIC - Issue
        // with: Tolls"; with no prefix it gives "VIC - Issue with: Tolls".
        String subject = sb.append(accountPrefix == null ? "" : accountPrefix).append(selectedTenant + " - ").append("Issue with: " + problem).toString();
        Intrinsics.checkNotNullExpressionValue(subject, "StringBuilder().apply {\n…em\")\n        }.toString()");
        ResourceProvider resourceProvider = this.resourcesService;
        int bodyFormat = StringResourceIds.SUPPORT_EMAIL_BODY;
        // Arguments are positional, so their order must match the format arguments expected by
        // SUPPORT_EMAIL_BODY.
        Object[] formatArgs = new Object[6];
        formatArgs[0] = emailBody;
        if (accountPrefix == null) {
            accountLine = null;
        } else {
            // accountPrefix ends in " - ", which is dropped here, so this reads "* Account number: 123"
            // followed by a newline.
            accountLine = "* Account number: " + accountPrefix.substring(0, accountPrefix.length() - 3) + "\n";
        }
        // An empty string rather than null keeps the account line out of the body when there is no
        // account.
        formatArgs[1] = accountLine == null ? "" : accountLine;
        formatArgs[2] = selectedTenant;
        formatArgs[3] = DeviceInfo.getAppVersion();
        formatArgs[4] = DeviceInfo.getDeviceModel();
        formatArgs[5] = DeviceInfo.getOsVersion();
        // The recipient is read from a resource and converted to a string; the body is the
        // formatted resource.
        return new SupportEmailFactory.SupportEmail(this.resourcesService.getText(StringResourceIds.SUPPORT_EMAIL_RECIPIENT).toString(), subject, resourceProvider.getString(bodyFormat, formatArgs));
    }
}
