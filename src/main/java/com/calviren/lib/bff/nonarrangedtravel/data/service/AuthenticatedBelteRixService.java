package com.calviren.lib.bff.nonarrangedtravel.data.service;

import com.calviren.lib.bff.nonarrangedtravel.data.model.ApiDismissOutstandingTollNoticesResponse;
import com.calviren.lib.bff.nonarrangedtravel.data.model.ApiOutstandingNoticesForEnforcementSystem;

import java.util.List;

import nw.b_2;

import qw.f_2;
import qw.p_2;
import qw.s_2;

public interface AuthenticatedBelteRixService {

    @f_2("/nat/v1/accounts/{accountId}/snat")
    b_2<List<ApiOutstandingNoticesForEnforcementSystem>> getOutstandingTollNoticesForAccount(
            @s_2("accountId") String accountId);

    /**
     * Uses the same path template as the fetch above. The two calls differ only in their
     * annotation and result type, so editing one path leaves the other unchanged.
     */
    @p_2("/nat/v1/accounts/{accountId}/snat")
    b_2<ApiDismissOutstandingTollNoticesResponse> dismissOutstandingTollNoticesForAccount(
            @s_2("accountId") String accountId);
}
