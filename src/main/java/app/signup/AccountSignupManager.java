/*
 * Runs account sign-up as an RxJava Single and keeps the tenant chosen during the flow.
 * submitSignUp defers the work to signUpAndMap. That method maps the tenant, product type and
 * details into an API request, calls the sign-up service synchronously and turns a successful body
 * into a receipt builder. The tenant is separate state: selectTenant stores it and getTenant reads
 * it, and getTenant fails until one has been stored.
 */
package app.signup;

import com.calviren.citylink.features.signup.domain.model.SignUpReceipt;
import com.calviren.citylink.features.signup.domain.model.signupdetails.SignUpDetails;
import com.calviren.lib.bff.signup.data.model.ApiSignUpRequest;
import com.calviren.lib.bff.signup.data.model.ApiSignUpResponse;
import com.calviren.lib.bff.signup.data.service.SignUpService;
import com.calviren.lib.core.domain.exception.UnexpectedInternalException;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import app.signup.domain.SignUpUseCase;
import app.signup2.SignUpRequestMapper;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import timber.log.Timber;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

public final class AccountSignupManager implements SignUpUseCase {
    private final SignUpService signUpService;

    private final SignUpRequestMapper signUpMapper;

    private final String logTag;

    private Tenant currentTenant;

    /**
     * Holds the Single's work. The null checks reject a missing captured value before any request
     * is built.
     */
    private static final SignUpReceipt.Builder signUpAndMap(AccountSignupManager accountSignupManager, Tenant tenant, ProductType.GalileoProductType galileoProductType, SignUpDetails signUpDetails) throws IOException {
        Intrinsics.checkNotNullParameter(accountSignupManager, "this$0");
        Intrinsics.checkNotNullParameter(tenant, "$tenant");
        Intrinsics.checkNotNullParameter(galileoProductType, "$productType");
        Intrinsics.checkNotNullParameter(signUpDetails, "$signUpDetails");
        ApiSignUpRequest apiSignUpRequest = accountSignupManager.signUpMapper.toApiSignUpRequest(tenant, galileoProductType, signUpDetails);
        // This runs on the io scheduler thread chosen in submitSignUp, so the blocking execute
        // call stays off the caller's thread. An IOException or any other exception thrown here
        // becomes the Single's error.
        Response apiResponse = accountSignupManager.signUpService.signUpUser(apiSignUpRequest).execute();
        // Any non-2xx status is logged with its code and turned into an
        // UnexpectedInternalException, and the body is never read.
        if (!apiResponse.isSuccessful()) {
            Timber.e("Sign-up failed with response code " + apiResponse.code());
            throw new UnexpectedInternalException("Unexpected response from 'signUpUser'", null, 2, null);
        }
        Object body = apiResponse.body();
        // A successful response with no body throws here instead of producing a receipt.
        Intrinsics.checkNotNull(body);
        return accountSignupManager.signUpMapper.toSignUpReceiptBuilder((ApiSignUpResponse) body);
    }

    public AccountSignupManager(SignUpService signUpService, SignUpRequestMapper signUpRequestMapper) {
        Intrinsics.checkNotNullParameter(signUpService, "signUpService");
        Intrinsics.checkNotNullParameter(signUpRequestMapper, "signUpMapper");
        this.signUpService = signUpService;
        this.signUpMapper = signUpRequestMapper;
        this.logTag = "AccountSignupManager";
    }

    /**
     * fromCallable does nothing until a subscriber arrives and repeats the whole request for each
     * subscriber. subscribeOn moves that work onto the io scheduler.
     */
    @Override // app.signup.domain.SignUpUseCase
    public Single<SignUpReceipt.Builder> submitSignUp(final Tenant tenant, final SignUpDetails signUpDetails, final ProductType.GalileoProductType galileoProductType) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(signUpDetails, "signUpDetails");
        Intrinsics.checkNotNullParameter(galileoProductType, "productType");
        return Single.fromCallable(() -> signUpAndMap(this, tenant, galileoProductType, signUpDetails)).subscribeOn(Schedulers.io());
    }

    @Override
    public void selectTenant(Tenant tenant) {
        this.currentTenant = tenant;
    }

    @Override
    public Tenant getTenant() {
        Tenant currentTenant = this.currentTenant;
        // Throws IllegalStateException until selectTenant has stored a non-null tenant. Passing
        // null to selectTenant puts it back in that state.
        if (currentTenant == null) {
            throw new IllegalStateException("Missing Tenant!".toString());
        }
        return currentTenant;
    }

    @Override
    public String getUsername() {
        return null;
    }
}
