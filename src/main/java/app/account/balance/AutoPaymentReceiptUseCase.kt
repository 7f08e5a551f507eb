package app.account.balance

import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.linktdomain.model.AutoPaymentReceipt
import com.calviren.lib.linktdomain.model.Profile
import gateway.AccountGateway
import io.reactivex.Single
import javax.inject.Inject

/**
 * The last automatic payment of the signed-in account, for the balance screen. A failure is
 * returned as Resource.Error, so it does not fail the screen's other sources.
 */
class AutoPaymentReceiptUseCase @Inject constructor(
    private val profileRepository: AccountGateway
) {

    /**
     * The gateway reads the account from the current profile, which is the profile given here.
     * Success holds null when the account has no automatic payment yet.
     */
    fun execute(profile: Profile, refresh: Boolean): Single<Resource<AutoPaymentReceipt>> =
        profileRepository.getLastAutoPayment2(refresh)
            .map<Resource<AutoPaymentReceipt>> { Resource.Success(it.orElse(null)) }
            .onErrorReturn { Resource.Error(it) }
}
