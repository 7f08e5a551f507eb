package com.calviren.lib.bff.accountmanagement.data.service

import com.calviren.lib.bff.accountmanagement.data.model.ApiAccount
import com.calviren.lib.bff.accountmanagement.data.model.ApiAccountBalanceResponse
import com.calviren.lib.bff.accountmanagement.data.model.ApiCampaignCouponResponse
import com.calviren.lib.bff.accountmanagement.data.model.ApiCampaignDetailsResponse
import com.calviren.lib.bff.accountmanagement.data.model.ApiCustomer
import com.calviren.lib.bff.accountmanagement.data.model.ApiUpdateAccountRequest
import com.calviren.lib.bff.accountmanagement.data.model.ApiUpdateCustomerRequest
import com.calviren.lib.bff.accountmanagement.data.model.ApiUpdatePasswordRequest
import com.calviren.lib.bff.accountmanagement.data.model.ApiUpdatePasswordResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service class for making API calls to the account management service.
 */
internal interface AccountManagementService {

    /**
     * Fetches account details.
     * @param accountId account to be retrieved
     * @param waitForTransition should this API wait while any transitions on account happen.
     */

    @GET("/account-management/v1/accounts/{accountId}")
    @JvmSuppressWildcards
    fun getAccount(
        @Path("accountId") accountId: String,
        @Query("wait_for_transition") waitForTransition: Boolean,
    ): Call<ApiAccount>


    /**
     * Suspend variant of getAccount. Retrofit hands back the Response for any HTTP status, so the
     * caller must check isSuccessful; only network or conversion failures throw.
     */
    @GET("/account-management/v1/accounts/{accountId}")
    @JvmSuppressWildcards
    suspend fun getAccountResponse(
        @Path("accountId") accountId: String,
        @Query("wait_for_transition") waitForTransition: Boolean,
    ): Response<ApiAccount>

    /**
     * Closes the account specified by [accountId].
     */
    @POST("account-management/v1/accounts/{accountId}/closeAccount")
    fun closeAccount(@Header("tenant") tenant: String,
                             @Path("accountId") accountId: String): Call<Unit>

    /**
     * Retrieves a customer's profile.
     */
    @GET("/account-management/v1/customer")
    @JvmSuppressWildcards
    fun getCustomer(): Call<ApiCustomer>

    /**
     * Allows the caller to update the customers personal info including their username
     */
    @PUT("/account-management/v1/customer")
    @JvmSuppressWildcards
    fun updateCustomer(@Body request: ApiUpdateCustomerRequest): Call<Void>

    /**
     * Allows the caller to update the customer's password with the given [request]
     */
    @PUT("/account-management/v1/customer/password")
    @JvmSuppressWildcards
    fun updatePassword(@Body request: ApiUpdatePasswordRequest): Call<ApiUpdatePasswordResponse>

    /**
     * Allows the caller to update the account
     */
    @PUT("/account-management/v1/accounts/{accountId}")
    fun updateAccount(@Path("accountId") accountId: String, @Body request: ApiUpdateAccountRequest): Call<ApiUpdateAccountRequest>

    /**
     * Allows the caller to retrieve the account's balance
     */
    @GET("/account-management/v1/accounts/{accountId}/balance")
    @JvmSuppressWildcards
    fun getAccountBalance(
        @Path("accountId") accountId: String,
        @Query("product") product: String
    ): Call<ApiAccountBalanceResponse>

    /**
     * Suspend variant of getAccountBalance. As with getAccountResponse, non-2xx statuses come back
     * as a Response for the caller to inspect instead of throwing.
     */
    @GET("/account-management/v1/accounts/{accountId}/balance")
    @JvmSuppressWildcards
    suspend fun getAccountBalanceResponse(
        @Path("accountId") accountId: String,
        @Query("product") product: String
    ): Response<ApiAccountBalanceResponse>

    /**
     * Fetches a campaign coupon for the account, sent on behalf of the person in the person-id
     * header. When campaignCode is null, Retrofit leaves the query parameter out of the URL
     * entirely.
     */
    @GET("/account-management/v1/accounts/{accountId}/rewards/campaigns/coupon")
    @JvmSuppressWildcards
    fun getCampaignCoupon(
        @Header("person-id") personId: String,
        @Path("accountId") accountId: String,
        @Query("conditionsAccepted") conditionsAccepted: Boolean,
        @Query("campaignCode") campaignCode: String? = null
    ): Call<ApiCampaignCouponResponse>

    /**
     * Fetches campaign details for the account. A null campaignCode is omitted from the query
     * string, so the request carries only the account and person.
     */
    @GET("/account-management/v1/accounts/{accountId}/rewards/campaigns")
    @JvmSuppressWildcards
    fun getCampaignDetails(
        @Header("person-id") personId: String,
        @Path("accountId") accountId: String,
        @Query("campaignCode") campaignCode: String? = null
    ): Call<ApiCampaignDetailsResponse>
}
