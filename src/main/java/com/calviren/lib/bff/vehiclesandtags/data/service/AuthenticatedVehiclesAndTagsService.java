/*
 * Retrofit endpoints for one account's vehicles and tags. The accountId path segment scopes every
 * request. Each method returns a Call that does nothing until the caller executes or enqueues it.
 * Every path starts with "/", so Retrofit resolves it against the host root and drops any path
 * already in the base URL.
 */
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

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AuthenticatedVehiclesAndTagsService {
    /**
     * Sends several vehicles in one request. updateVehicles uses the same path with PUT, and both
     * return ApiAddOrUpdateVehiclesResponse.
     */
    @POST("/vehicles-tags/v1/accounts/{accountId}/vehicles")
    Call<ApiAddOrUpdateVehiclesResponse> addVehicles(@Path("accountId") String accountId, @Body List<ApiVehicle> body);

    /**
     * retrofit2.http.DELETE is written in full because the simple name Call is already taken by the imported
     * Call return type.
     */
    @retrofit2.http.DELETE("/vehicles-tags/v1/accounts/{accountId}/vehicles/{vehicleId}")
    Call<ApiDeleteVehicleResponse> deleteVehicle(@Path("accountId") String accountId, @Path("vehicleId") String vehicleId);

    /**
     * Lists the account's tags; getVehicles below is the matching list call for vehicles.
     */
    @GET("/vehicles-tags/v1/accounts/{accountId}/tags")
    Call<ApiTags> getTagsForAccount(@Path("accountId") String accountId);

    @GET("/vehicles-tags/v1/accounts/{accountId}/vehicles")
    Call<ApiVehicles> getVehicles(@Path("accountId") String accountId);

    /**
     * Orders holders through the tags-holder path with one request object. orderTags uses the tags
     * path and a list instead, but both return ApiOrderTagOrHolderResponse.
     */
    @POST("/vehicles-tags/v1/accounts/{accountId}/tags-holder")
    Call<ApiOrderTagOrHolderResponse> orderTagHolders(@Path("accountId") String accountId, @Body ApiOrderTagHolderRequest body);

    /**
     * One POST can order several tags, one list element per tag.
     */
    @POST("/vehicles-tags/v1/accounts/{accountId}/tags")
    Call<ApiOrderTagOrHolderResponse> orderTags(@Path("accountId") String accountId, @Body List<ApiOrderTagRequest> body);

    /**
     * Same PUT path and response type as updateTagStatus; the two calls differ only in body type.
     */
    @PUT("/vehicles-tags/v1/accounts/{accountId}/tags")
    Call<ApiOrderTagOrHolderResponse> updateReportLostStolen(@Path("accountId") String accountId, @Body ApiReportLostStolenRequest body);

    /**
     * Shares its path with updateReportLostStolen, so changing one path means checking both
     * methods.
     */
    @PUT("/vehicles-tags/v1/accounts/{accountId}/tags")
    Call<ApiOrderTagOrHolderResponse> updateTagStatus(@Path("accountId") String accountId, @Body ApiUpdateTagStatusRequest body);

    /**
     * Takes ApiUpdateVehicle entries rather than the ApiVehicle entries used by addVehicles.
     */
    @PUT("/vehicles-tags/v1/accounts/{accountId}/vehicles")
    Call<ApiAddOrUpdateVehiclesResponse> updateVehicles(@Path("accountId") String accountId, @Body List<ApiUpdateVehicle> body);
}
