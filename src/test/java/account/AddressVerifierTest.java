/*
 * Tests that AddressVerifier.verifyAddress3 picks its address source by the profile's legacy flag.
 * Legacy users get the list from AccountGateway.getAddresses, and other users get it from
 * SignUpGateway.validateAddress. Both gateways are dynamic proxies that answer only the expected
 * methods, and only when handed the exact entered Address. Any other call throws, so an unexpected
 * gateway call fails the test. The results are compared by identity, so the test proves the
 * verifier returns the gateway's own list.
 */
package account;

import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.ContactNumbers;
import com.calviren.lib.linktdomain.model.PersonalInfo;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Tenant;

import gateway.AccountGateway;
import gateway.SignUpGateway;
import io.reactivex.Single;

public class AddressVerifierTest {
    /**
     * The entered address and the two candidate lists differ only in street wording; the
     * assertions compare identity anyway.
     */
    private final Address entered = new Address("1 Main St", null, "Richmond", "VIC", "3121", null);
    private final List<Address> fromProfile = Collections.singletonList(new Address("1 Main Street", null, "Richmond", "VIC", "3121", null));
    private final List<Address> fromSignUp = Collections.singletonList(new Address("1 Main Rd", null, "Richmond", "VIC", "3121", null));

    /**
     * Builds a profile that differs between the two tests only in isLegacyUser.
     */
    private static Profile profile(boolean legacy) {
        Account account = new Account("A1", null, null, Account.Status.ACTIVE, null, null, null, null,
                new ProductType.GalileoProductType.Prepaid(null), null, null, null, null,
                new Account.Characteristics(false), Collections.emptyList());
        PersonalInfo info = new PersonalInfo(null, "jo", "Jo", "Citizen", "jo@example.com", new ContactNumbers("", "", "", null), false);
        return new Profile.Builder().tenant(Tenant.LINKT_VIC).personalInfo(info).accountsList(Collections.emptyList())
                .account(account).isLegacyUser(legacy).build();
    }

    private List<Address> verify(boolean legacy) {
        AccountGateway accounts = (AccountGateway) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AccountGateway.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getProfile2")) return Single.just(profile(legacy));
                    // args[0] == entered is a reference check: the proxy answers only for the very
                    // Address object the test passed in, and anything else falls through to the
                    // throw.
                    if (method.getName().equals("getAddresses") && args[0] == entered) return Single.just(fromProfile);
                    // Throwing rather than returning null makes an unexpected method, or a
                    // different argument, fail loudly.
                    throw new UnsupportedOperationException(method.getName());
                });
        SignUpGateway signUp = (SignUpGateway) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SignUpGateway.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("validateAddress") && args[0] == entered) return Single.just(fromSignUp);
                    throw new UnsupportedOperationException(method.getName());
                });
        // blockingGet waits for the Single and rethrows a runtime error it ends with, so a proxy's
        // UnsupportedOperationException surfaces as the test failure.
        return new AddressVerifier(accounts, signUp).verifyAddress3(entered).blockingGet();
    }

    @Test
    public void legacyUsersGetAddressesFromTheirProfileGateway() {
        assertSame(fromProfile, verify(true));
    }

    @Test
    public void otherUsersHaveTheAddressValidatedBySignUp() {
        assertSame(fromSignUp, verify(false));
    }
}
