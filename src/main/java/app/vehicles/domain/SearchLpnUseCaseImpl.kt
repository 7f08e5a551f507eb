/*
 * Looks up tag information for an lpn, state and tenant through the repository on the IO
 * dispatcher and wraps it as a success. Failures are mapped to failure variants by exception type.
 */
package app.vehicles.domain

import com.calviren.lib.core.domain.exception.DomainException
import app.vehicles.domain.LpnSearchUseCase.LpnSearchParams
import app.vehicles.domain.LpnSearchUseCase.LpnSearchResult
import com.calviren.lib.melrotix.domain.exceptions.InputValidationErrorException
import com.calviren.lib.melrotix.domain.exceptions.LpnInvalidDataException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import melrotix.MelroTixRepository

class SearchLpnUseCaseImpl(
    private val melroTixRepository: MelroTixRepository
) : LpnSearchUseCase {

    override suspend fun execute(params: LpnSearchParams): LpnSearchResult = withContext(Dispatchers.IO) {
        try {
            val lpnTagInformation = melroTixRepository.lookUp(
                params.lpn,
                params.state,
                params.tenant
            )
            return@withContext LpnSearchResult.LpnSearchSuccess(lpnTagInformation)
        } catch (e: DomainException) {
            // InputValidationErrorException maps to LpnMissingFailure and LpnInvalidDataException
            // maps to StateMissingFailure, while any other DomainException falls back to
            // TenantMissingFailure.
            return@withContext when (e) {
                is InputValidationErrorException -> LpnSearchResult.LpnSearchFailure.LpnMissingFailure.INSTANCE
                is LpnInvalidDataException -> LpnSearchResult.LpnSearchFailure.StateMissingFailure.INSTANCE
                else -> LpnSearchResult.LpnSearchFailure.TenantMissingFailure.INSTANCE
            }
        } catch (e: Exception) {
            // Any non-domain exception also yields TenantMissingFailure, so callers cannot tell it
            // apart from an unmatched domain failure.
            LpnSearchResult.LpnSearchFailure.TenantMissingFailure.INSTANCE
        }
    }
}
