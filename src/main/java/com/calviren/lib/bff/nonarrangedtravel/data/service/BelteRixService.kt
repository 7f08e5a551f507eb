/*
 * Declares two Retrofit definitions of the same toll notice search endpoint, sharing one path and
 * query set. Only enforcementSystem is required. Retrofit leaves any null query parameter out of
 * the URL, so the defaults send only the filters a caller sets.
 */
package com.calviren.lib.bff.nonarrangedtravel.data.service

import com.calviren.lib.bff.nonarrangedtravel.data.model.ApiBelteRixSearchResults

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface BelteRixService {

    /**
     * A returned Call does nothing until execute or enqueue runs it, and each Call runs only once,
     * so a retry needs clone.
     */
    @GET("/nat/v1/tollNotices")
    fun getOutstandingTollNotices(
        @Query("enforcementSystem") enforcementSystem: String,
        @Query("lpn") lpn: String? = null,
        @Query("state") state: String? = null,
        @Query("plateType") plateType: String? = null,
        @Query("invoiceNumber") invoiceNumber: String? = null,
        @Query("includeVehicleInvoices") includeVehicleInvoices: Boolean? = null
    ): Call<ApiBelteRixSearchResults>

    /**
     * Same endpoint and parameters as getOutstandingTollNotices, but returns the Response wrapped
     * in Single instead of a Call.
     */
    @GET("/nat/v1/tollNotices")
    fun getOutstandingTollNoticesSingle(
        @Query("enforcementSystem") enforcementSystem: String,
        @Query("lpn") lpn: String? = null,
        @Query("state") state: String? = null,
        @Query("plateType") plateType: String? = null,
        @Query("invoiceNumber") invoiceNumber: String? = null,
        @Query("includeVehicleInvoices") includeVehicleInvoices: Boolean? = null
    ): Single<Response<ApiBelteRixSearchResults>>

}
