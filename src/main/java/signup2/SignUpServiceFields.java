/*
 * Static setters that inject dependencies into an AccountSignUpService by assigning its fields
 * directly, one field per method, with no checks on the values.
 */
package signup2;

import gateway.ConfigGateway;
import gateway.SignUpGateway;

import com.calviren.citylink.features.signuplegacy.data.service.AccountSignUpService;

import app.config.LegacyAccountSignupManager;

public final class SignUpServiceFields {

    public static void setSignUpGateway(AccountSignUpService service, SignUpGateway signUpGateway) {
        // The gateway is stored in the field named userManagementRepository, not in one named
        // after the gateway.
        service.userManagementRepository = signUpGateway;
    }

    public static void setConfigGateway(AccountSignUpService service, ConfigGateway configGateway) {
        service.configRepository = configGateway;
    }

    public static void setLegacyAccountSignupManager(AccountSignUpService service, LegacyAccountSignupManager legacyAccountSignupManager) {
        service.accountSignUpManager = legacyAccountSignupManager;
    }
}
