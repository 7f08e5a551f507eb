/*
 * Fetches the asset configuration as a Kotlin suspend call, with the Response delivered through
 * the Continuation.
 */
package app.api;

import com.calviren.citylink.data.api.model.response.LegacyRoadAssets;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;

public interface AssetConfigApi {

    @GET("/v1/notifications/asset-config")
    Object getAssetConfigs(Continuation<? super Response<LegacyRoadAssets>> completion);

}
