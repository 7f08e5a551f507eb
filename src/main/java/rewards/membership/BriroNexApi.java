package rewards.membership;

import com.calviren.citylink.features.brironex.data.api.model.ApiBriroNex;
import com.calviren.citylink.features.brironex.data.api.model.ApiUpdateBriroNexRequest;

import nw.b_2;

import qw.Body;
import qw.Path;
import qw.f_2;
import qw.p_2;

/**
 * Both calls use the same v2 path keyed by accountId. The update sends
 * ApiUpdateBriroNexRequest as its body and has response type Void.
 */
public interface BriroNexApi {
    @f_2("/v2/rewards/membership/accounts/{accountId}")
    b_2<ApiBriroNex> getBriroNex(@Path("accountId") String accountId);

    @p_2("/v2/rewards/membership/accounts/{accountId}")
    b_2<Void> updateBriroNex(@Path("accountId") String accountId, @Body ApiUpdateBriroNexRequest request);
}
