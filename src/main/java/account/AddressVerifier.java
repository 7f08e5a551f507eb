/*
 * Checks an address along one of two paths, chosen by the current profile. Once the profile
 * arrives, a legacy user's address goes to the account gateway's address lookup, and any other
 * user's address goes to the sign-up gateway's validation. Both paths yield a Single of an address
 * list, and the caller gets that list unchanged.
 */
package account;

import gateway.AccountGateway;
import gateway.SignUpGateway;

import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.Profile;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class AddressVerifier {

    private final AccountGateway profileRepository;
    private final SignUpGateway userManagementRepository;

    public AddressVerifier(AccountGateway profileRepository, SignUpGateway userManagementRepository) {
        this.profileRepository = profileRepository;
        this.userManagementRepository = userManagementRepository;
    }

    /**
     * Throws ClassCastException if the callback returns anything other than SingleSource.
     */
    private static final SingleSource invokeAndCast(Function1 callback, Object value) {
        return (SingleSource) callback.invoke(value);
    }

    /**
     * The returned Single fails if the profile load fails, and neither gateway is called in that
     * case, because the choice is made inside the flatMap.
     */
    public final Single<List<Address>> verifyAddress3(Address address) {
        Single profile = AccountGateway.AccountGatewayDefaults.getProfile$default(this.profileRepository, false, false, 3, null);

        final class AddressCheck extends Lambda<SingleSource<? extends List<? extends Address>>>
                implements Function1<Profile, SingleSource<? extends List<? extends Address>>> {
            AddressCheck() {
                super(1);
            }

            @Override
            public final SingleSource<? extends List<Address>> invoke(Profile profile) {
                if (profile.isLegacyUser()) {
                    return AddressVerifier.this.profileRepository.getAddresses(address);
                }
                return AddressVerifier.this.userManagementRepository.validateAddress(address);
            }
        }
        Function1 addressCheck = new AddressCheck();
        // flatMap subscribes to whichever SingleSource the check returns, so the result is that
        // gateway's list.
        Single verified = profile.flatMap(value -> invokeAndCast(addressCheck, value));
        return verified;
    }
}
