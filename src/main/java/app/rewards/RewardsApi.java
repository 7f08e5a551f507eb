/*
 * A Retrofit suspend endpoint that fetches a list of reward summaries. It sends the id as a query
 * parameter and returns the full Response wrapper.
 */
package app.rewards;

import com.calviren.lib.minetec.api.model.RewardSummaryResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RewardsApi {
    @GET("/rewards/v1/rewards")
    Object getRewards(@Query("id") String id, Continuation<? super Response<List<RewardSummaryResponse>>> continuation);
}
