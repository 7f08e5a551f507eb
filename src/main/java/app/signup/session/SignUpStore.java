/*
 * Declares a sign-up store that also carries every TenantSessionGateway member. Paired getters and
 * setters cover each section of the form, from vehicle and tag details through addresses to
 * payment, and a tenant can be set separately. Two clearing methods, clearAll and reset, are
 * declared side by side with no stated difference, so check an implementation before picking one.
 */
package app.signup.session;

import gateway.TenantSessionGateway;

import com.calviren.citylink.domain.model.signuplegacy.Addresses;
import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails;
import com.calviren.citylink.domain.model.signuplegacy.PersonalInformation;
import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.SecurityInfo;
import com.calviren.citylink.domain.model.signuplegacy.SignUpResponse;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.lib.core.domain.model.Resource;
import com.calviren.lib.linktdomain.model.Tenant;

import io.reactivex.Observable;

public interface SignUpStore extends TenantSessionGateway {

    VehicleAndTagInformation getVehicleAndTagInformation();

    void setVehicleAndTagInformation(VehicleAndTagInformation vehicleAndTagInformation);

    void clearAll();

    PersonalInformation getPersonalInformation();

    void setPersonalInformation(PersonalInformation personalInformation);

    SecurityInfo getSecurityInfo();

    void setSecurityInfo(SecurityInfo securityInfo);

    ProductSelection getProductSelection();

    void setProductSelection(ProductSelection productSelection);

    Addresses getAddresses();

    void setAddresses(Addresses addresses);

    PaymentDetails getPaymentDetails();

    void setPaymentDetails(PaymentDetails paymentDetails);

    void setTenant(Tenant tenant);

    /**
     * Returns an RxJava Observable whose items each wrap a SignUpResponse in a Resource.
     */
    Observable<Resource<SignUpResponse>> observeSignUpResponse();

    void reset();
}
