package com.calviren.lib.bff.vehiclesandtags.data.service;

import com.calviren.lib.bff.vehiclesandtags.data.model.ApiAddOrUpdateVehiclesResponse;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiDeleteVehicleResponse;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiOrderTagHolderRequest;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiOrderTagOrHolderResponse;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiOrderTagRequest;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiReportLostStolenRequest;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiTags;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiUpdateTagStatusRequest;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiUpdateVehicle;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiVehicle;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiVehicles;

import java.util.List;

import nw.b_2;

import qw.a_2;
import qw.f_2;
import qw.o_2;
import qw.p_2;
import qw.s_2;

/**
 * Every call takes accountId as the {accountId} path segment, so callers must pass the account
 * being acted on.
 */
public interface AuthenticatedVehiclesAndTagsService {
    /**
     * This uses the same path as getVehicles but a different annotation. orderTags and
     * getTagsForAccount pair up the same way.
     */
    @o_2("/vehicles-tags/v1/accounts/{accountId}/vehicles")
    b_2<ApiAddOrUpdateVehiclesResponse> addVehicles(@s_2("accountId") String accountId, @a_2 List<ApiVehicle> body);

    /**
     * qw.b_2 is written in full because the simple name b_2 is already taken by the imported
     * nw.b_2 return type.
     */
    @qw.b_2("/vehicles-tags/v1/accounts/{accountId}/vehicles/{vehicleId}")
    b_2<ApiDeleteVehicleResponse> deleteVehicle(@s_2("accountId") String accountId, @s_2("vehicleId") String vehicleId);

    @f_2("/vehicles-tags/v1/accounts/{accountId}/tags")
    b_2<ApiTags> getTagsForAccount(@s_2("accountId") String accountId);

    @f_2("/vehicles-tags/v1/accounts/{accountId}/vehicles")
    b_2<ApiVehicles> getVehicles(@s_2("accountId") String accountId);

    @o_2("/vehicles-tags/v1/accounts/{accountId}/tags-holder")
    b_2<ApiOrderTagOrHolderResponse> orderTagHolders(@s_2("accountId") String accountId, @a_2 ApiOrderTagHolderRequest body);

    @o_2("/vehicles-tags/v1/accounts/{accountId}/tags")
    b_2<ApiOrderTagOrHolderResponse> orderTags(@s_2("accountId") String accountId, @a_2 List<ApiOrderTagRequest> body);

    /**
     * This shares its path and annotation with updateTagStatus, so only the request body type
     * tells the two calls apart.
     */
    @p_2("/vehicles-tags/v1/accounts/{accountId}/tags")
    b_2<ApiOrderTagOrHolderResponse> updateReportLostStolen(@s_2("accountId") String accountId, @a_2 ApiReportLostStolenRequest body);

    @p_2("/vehicles-tags/v1/accounts/{accountId}/tags")
    b_2<ApiOrderTagOrHolderResponse> updateTagStatus(@s_2("accountId") String accountId, @a_2 ApiUpdateTagStatusRequest body);

    @p_2("/vehicles-tags/v1/accounts/{accountId}/vehicles")
    b_2<ApiAddOrUpdateVehiclesResponse> updateVehicles(@s_2("accountId") String accountId, @a_2 List<ApiUpdateVehicle> body);
}
