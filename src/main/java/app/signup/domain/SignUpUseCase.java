package app.signup.domain;

import gateway.TenantSessionGateway;

import com.calviren.citylink.features.signup.domain.model.SignUpReceipt;
import com.calviren.citylink.features.signup.domain.model.signupdetails.SignUpDetails;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import ts.y_2;

public interface SignUpUseCase extends TenantSessionGateway {
    /**
     * Sends the details for this tenant and product type, and gives back a y_2 of
     * SignUpReceipt.Builder.
     */
    y_2<SignUpReceipt.Builder> submitSignUp(Tenant tenant, SignUpDetails signUpDetails, ProductType.GalileoProductType productType);

    /**
     * Takes the tenant that later calls work against.
     */
    void selectTenant(Tenant tenant);
}
