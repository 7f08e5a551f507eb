package app.account.balance

import app.ixdania.BelteRixRepository
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices
import com.calviren.lib.linktdomain.model.Profile
import io.reactivex.Single
import javax.inject.Inject

/**
 * The unpaid toll notices of the profile's account, for the balance screen. A failure is returned
 * as Resource.Error, so it does not fail the screen's other sources.
 */
class OutstandingNoticesUseCase @Inject constructor(
    private val belteRixRepository: BelteRixRepository
) {

    /**
     * Settled notices are left out. The repository keeps no cache, so every call fetches and
     * refresh changes nothing.
     */
    fun execute(profile: Profile, refresh: Boolean): Single<Resource<OutstandingNotices>> =
        belteRixRepository.getOutstandingNoticesByAccount(profile.account.accountId, false)
            .map<Resource<OutstandingNotices>> { Resource.Success(it) }
            .onErrorReturn { Resource.Error(it) }
}
