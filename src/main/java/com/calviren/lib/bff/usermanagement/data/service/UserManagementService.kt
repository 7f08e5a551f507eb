/*
 * Declares Retrofit endpoints of the user-management API. Each method returns an unexecuted Call
 * that the caller must execute or enqueue. Path values are substituted into the URL, and Retrofit
 * omits query parameters left null, so callers pass only the lookup fields they have. Because
 * every path starts with a slash, it resolves against the host and replaces any path in the base
 * URL.
 */
package com.calviren.lib.bff.usermanagement.data.service

import com.calviren.lib.bff.common.data.model.ApiAddress
import com.calviren.lib.bff.usermanagement.data.model.ApiCheckUserResponse
import com.calviren.lib.bff.usermanagement.data.model.ApiFindUsernameResponse
import com.calviren.lib.bff.usermanagement.data.model.ApiRecoverUsernameResponse
import com.calviren.lib.bff.usermanagement.data.model.ApiVerifyPromoCodeResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserManagementService {

    /**
     * The contactDetails flag is non-nullable, so it is always sent.
     */
    @GET("/user-management/v1/users/{username}")
    fun checkUserExists(
        @Path("username") username: String,
        @Query("contactDetails") contactDetails: Boolean): Call<ApiCheckUserResponse>

    /**
     * Takes the same optional lookup fields as findUsername, plus a delivery method as a path
     * segment.
     */
    @GET("/user-management/v1/username/recover/{deliveryMethod}")
    fun recoverUsername(
        @Path("deliveryMethod") deliveryMethod: String,
        @Query("email") email: String? = null,
        @Query("mobile") mobile: String? = null,
        @Query("firstName") firstName: String? = null,
        @Query("lastName") lastName: String? = null,
        @Query("lpn") lpn: String? = null,
        @Query("account") account: String? = null,
        @Query("accountEncrypted") accountEncrypted: String? = null): Call<ApiRecoverUsernameResponse>

    @GET("/user-management/v1/product/{product}/promotion/{promoCode}")
    fun verifyPromoCode(
        @Path("product") product: String,
        @Path("promoCode") promoCode: String
    ) : Call<ApiVerifyPromoCodeResponse>

    @GET("/user-management/v1/username")
    fun findUsername(
        @Query("email") email: String? = null,
        @Query("mobile") mobile: String? = null,
        @Query("firstName") firstName: String? = null,
        @Query("lastName") lastName: String? = null,
        @Query("lpn") lpn: String? = null,
        @Query("account") account: String? = null,
        @Query("accountEncrypted") accountEncrypted: String? = null): Call<ApiFindUsernameResponse>

    /**
     * Sends the address as the request body and decodes the response as a list of addresses.
     * maxResults is sent only when it is non-null.
     */
    @POST("/user-management/v1/address/verify")
    fun verifyAddress(
        @Body address: ApiAddress,
        @Query("maxResults") maxResults: Int? = null): Call<List<ApiAddress>>

}
