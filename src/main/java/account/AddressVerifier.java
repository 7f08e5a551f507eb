package account;

import gateway.AccountGateway;
import gateway.SignUpGateway;

import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.Profile;

import java.util.List;

import ku.l_2;

import lu.u_2;

import ts.c0_2;
import ts.y_2;

public final class AddressVerifier {

    private final AccountGateway profileRepository;
    private final SignUpGateway userManagementRepository;

    public AddressVerifier(AccountGateway profileRepository, SignUpGateway userManagementRepository) {
        this.profileRepository = profileRepository;
        this.userManagementRepository = userManagementRepository;
    }

    /**
     * Throws ClassCastException if the callback returns anything other than c0_2.
     */
    private static final c0_2 invokeAndCast(l_2 function1, Object p0) {
        return (c0_2) function1.invoke(p0);
    }

    /**
     * Addresses for legacy users come from the profile gateway. All other users' addresses are
     * validated through the sign-up gateway.
     */
    public final y_2<List<Address>> verifyAddress3(Address address) {
        y_2 profile = AccountGateway.AccountGatewayDefaults.getProfile$default(this.profileRepository, false, false, 3, null);

        final class AddressCheck extends u_2<c0_2<? extends List<? extends Address>>>
                implements l_2<Profile, c0_2<? extends List<? extends Address>>> {
            AddressCheck() {
                super(1);
            }

            @Override
            public final c0_2<? extends List<Address>> invoke(Profile profile) {
                if (profile.isLegacyUser()) {
                    return AddressVerifier.this.profileRepository.getAddresses(address);
                }
                return AddressVerifier.this.userManagementRepository.validateAddress(address);
            }
        }
        l_2 addressCheck = new AddressCheck();
        y_2 verified = profile.u(p0 -> invokeAndCast(addressCheck, p0));
        return verified;
    }
}
