package app.signup.domain;

import gateway.TenantSessionGateway;

import com.calviren.citylink.features.signup.domain.model.SignUpReceipt;
import com.calviren.citylink.features.signup.domain.model.signupdetails.SignUpDetails;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import io.reactivex.Single;

public interface SignUpUseCase extends TenantSessionGateway {
    /**
     * Sends the details for this tenant and product type, and gives back a Single of
     * SignUpReceipt.Builder.
     */
    Single<SignUpReceipt.Builder> submitSignUp(Tenant tenant, SignUpDetails signUpDetails, ProductType.GalileoProductType productType);

    /**
     * Takes the tenant that later calls work against.
     */
    void selectTenant(Tenant tenant);
}
