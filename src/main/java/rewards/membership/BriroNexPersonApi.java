package rewards.membership;

import com.calviren.citylink.features.brironex.data.api.model.ApiBriroNex;
import com.calviren.citylink.features.brironex.data.api.model.ApiUpdateBriroNexRequest;

import nw.b_2;

import qw.Body;
import qw.Path;
import qw.f_2;
import qw.i_2;
import qw.p_2;

/**
 * These are the same operations as BriroNexApi but on the v1 path. Each call also passes
 * the person id under the name "person-id".
 */
public interface BriroNexPersonApi {
    @f_2("/rewards/v1/membership/accounts/{accountId}")
    b_2<ApiBriroNex> getBriroNexForPerson(@Path("accountId") String accountId, @i_2("person-id") String personId);

    @p_2("/rewards/v1/membership/accounts/{accountId}")
    b_2<Void> updateBriroNexForPerson(@Path("accountId") String accountId, @i_2("person-id") String personId, @Body ApiUpdateBriroNexRequest request);
}
