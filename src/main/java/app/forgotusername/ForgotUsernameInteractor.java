/*
 * Looks up a username by first waiting for the config gateway's readiness Boolean and then
 * choosing one of two search calls on the sign-up gateway. A true value selects searchUsername and
 * false selects findUsername. The chosen call's Single becomes the result, so an error from either
 * step reaches the subscriber unchanged.
 */
package app.forgotusername;

import gateway.ConfigGateway;
import gateway.SignUpGateway;

import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.features.authenticate.forgotusername.domain.model.FindUsernameResult;

import io.reactivex.Single;

public final class ForgotUsernameInteractor {
    private final ConfigGateway appConfigRepository;
    private final SignUpGateway userManagementRepository;

    public ForgotUsernameInteractor(ConfigGateway appConfigRepository, SignUpGateway userManagementRepository) {
        this.appConfigRepository = appConfigRepository;
        this.userManagementRepository = userManagementRepository;
    }

    public final Single<FindUsernameResult> findUsername(final FindUsernameSearchCriteria searchCriteria) {
        // No search starts until this Single emits; if it errors, neither search call is made.
        Single configReady = appConfigRepository.observeConfigReady();
        // Searches through the BFF when it is available.
        Single result = configReady.flatMap(bffIsAvailable -> ((Boolean) bffIsAvailable).booleanValue()
                ? getUserManagementRepository(this).searchUsername(searchCriteria)
                : getUserManagementRepository(this).findUsername(searchCriteria));
        return result;
    }

    /**
     * Static accessor that the lambda uses to reach the private field; it returns the gateway
     * given to the constructor.
     */
    public static final SignUpGateway getUserManagementRepository(ForgotUsernameInteractor interactor) {
        return interactor.userManagementRepository;
    }
}
