package app.rewards;

import com.calviren.lib.minetec.api.model.RewardSummaryResponse;

import cu.Continuation;

import java.util.List;

import nw.Response;

import qw.GET;
import qw.Query;

public interface RewardsApi {
    /**
     * id is sent as the query parameter "id". Returning Response lets callers inspect error codes
     * themselves.
     */
    @GET("/rewards/v1/rewards")
    Object getRewards(@Query("id") String id, Continuation<? super Response<List<RewardSummaryResponse>>> continuation);
}
