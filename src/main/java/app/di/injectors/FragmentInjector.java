/*
 * Declares nine void methods, one per fragment class, each taking the concrete fragment. With no
 * default bodies, every implementer must provide all of them, and each new fragment type needs a
 * method here and in every implementation.
 */
package app.di.injectors;

import com.calviren.citylink.features.signuplegacy.presentation.addressdetails.AddressDetailsFragment;
import com.calviren.citylink.presentation.balance.BalanceFragment;

import app.promocode.SignupPaymentFragment;
import app.signup.personalinfo.PersonalInfoFragment;
import app.signup.productselection.ProductSelectorFragment;
import app.signup.productselection.StateSelectorFragment;
import signup.securityinfo.SignUpSecurityInfoFragment;
import ui.tagdelivery.VehicleTagFragment;
import ui.tagdelivery.VehicleTagFragment2;

public interface FragmentInjector {
    void injectVehicleTagFragment(VehicleTagFragment vehicleTagFragment);

    void injectAddressDetailsFragment(AddressDetailsFragment addressDetailsFragment);

    /**
     * VehicleTagFragment2 has its own method, separate from the one for VehicleTagFragment.
     */
    void injectVehicleTagFragment2(VehicleTagFragment2 vehicleTagFragment2);

    void injectStateSelectorFragment(StateSelectorFragment stateSelectorFragment);

    void injectSignupPaymentFragment(SignupPaymentFragment signupPaymentFragment);

    void injectSignUpSecurityInfoFragment(SignUpSecurityInfoFragment signUpSecurityInfoFragment);

    void injectProductSelectorFragment(ProductSelectorFragment productSelectorFragment);

    void injectBalanceFragment(BalanceFragment balanceFragment);

    void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);
}
