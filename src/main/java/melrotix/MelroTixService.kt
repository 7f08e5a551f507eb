/*
 * Retrofit declarations of two GET look-ups whose arguments become query parameters; both return
 * raw Response objects so the repository can check status and body itself.
 */
package melrotix

import com.calviren.lib.melrotix.api.models.MelroTixSearchDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The licence plate (LPN) look-up service that MelroTixRepositoryImpl calls. */
interface MelroTixService {

    @GET("/lpn-lookup/v1/search")
    suspend fun search(
        @Query("lpn") lpn: String,
        @Query("state") state: String,
        @Query("tenant") tenant: String,
    ): Response<MelroTixSearchDetails>

    /**
     * Null plateNumber or state are accepted here; Retrofit leaves a null query parameter out of
     * the URL.
     */
    @GET("/lpn-lookup/v1/confirm")
    suspend fun confirm(
        @Query("plateNumber") plateNumber: String?,
        @Query("state") state: String?,
        @Query("includeDeleted") includeDeleted: Boolean,
    ): Response<Unit>
}
