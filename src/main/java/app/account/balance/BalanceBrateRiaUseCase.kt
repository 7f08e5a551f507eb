package app.account.balance

import com.calviren.citylink.common.target.domain.model.BalanceBrateRiaPayload
import com.calviren.lib.core.domain.model.Resource
import io.reactivex.Single
import vehicles.purposeofuse.VehiclePurposeRepository
import javax.inject.Inject

/**
 * The target banner for the balance screen. A failure is returned as Resource.Error, so it does
 * not fail the screen's other sources.
 */
class BalanceBrateRiaUseCase @Inject constructor(
    private val brateRiaRepository: VehiclePurposeRepository
) {

    /**
     * Success holds null when there is no banner to show. With refresh the cached banner is
     * fetched again.
     */
    fun execute(refresh: Boolean): Single<Resource<BalanceBrateRiaPayload>> =
        brateRiaRepository.getBalanceBrateRia(refresh)
            .map<Resource<BalanceBrateRiaPayload>> { Resource.Success(it.orElse(null)) }
            .onErrorReturn { Resource.Error(it) }
}
