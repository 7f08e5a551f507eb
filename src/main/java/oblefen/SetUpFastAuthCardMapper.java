/*
 * Returns the fast-auth setup card only while the auth gateway's hasFastAuth reports true; a false
 * result gives null, which means no card.
 */
package oblefen;

import com.calviren.citylink.features.home.balance.presentation.model.SetUpFastAuthCardViewData;

import gateway.AuthGateway;

public final class SetUpFastAuthCardMapper {
    private final AuthGateway authRepository;

    public SetUpFastAuthCardMapper(AuthGateway authRepository) {
        this.authRepository = authRepository;
    }

    public final SetUpFastAuthCardViewData mapSetUpFastAuthCard() {
        if (!this.authRepository.hasFastAuth()) {
            return null;
        }
        return SetUpFastAuthCardViewData.INSTANCE;
    }
}
