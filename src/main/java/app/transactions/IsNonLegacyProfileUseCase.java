/*
 * Reports whether the current profile's account is on any product type other than RX_TGLSS. The
 * profile is read synchronously from the account gateway, and the method never suspends.
 */
package app.transactions;

import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Profile;

import gateway.AccountGateway;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class IsNonLegacyProfileUseCase implements IsNonLegacyUseCase {

    private final AccountGateway profileRepository;

    public IsNonLegacyProfileUseCase(AccountGateway profileRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    @Override
    public Object execute(Unit unit, Continuation<? super Boolean> continuation) {
        // A missing profile or account leaves productType null, which differs from RX_TGLSS, so
        // the answer is then true.
        Profile profile = profileRepository.getCurrentProfile();
        ProductType productType = null;
        if (profile != null) {
            Account account = profile.getAccount();
            if (account != null) {
                productType = account.getProductType();
            }
        }
        return Boxing.boxBoolean(productType != ProductType.LegacyProductType.RX_TGLSS);
    }
}
