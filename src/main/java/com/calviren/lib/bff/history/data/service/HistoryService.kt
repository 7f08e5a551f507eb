/*
 * Declares the Retrofit GET endpoints for an account's history: the transaction list, the document
 * list, a single document download and the last auto-payment. Each call takes the account id as a
 * path segment. Most methods return a Call that the caller runs, but the transaction query also
 * has a suspend form that returns the raw Response.
 */
package com.calviren.lib.bff.history.data.service

import com.calviren.lib.bff.history.data.model.ApiDocuments
import com.calviren.lib.bff.history.data.model.ApiLastAutoPayment
import com.calviren.lib.bff.history.data.model.ApiTransactions

import retrofit2.Response
import retrofit2.Call

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface HistoryService {

    /**
     * When tngrouping is omitted, false is sent.
     */
    @GET("/history/v1/accounts/{accountId}/transactions")
    fun getTransactions(
        @Path("accountId") accountId: String,
        @Query("type") transactionType: String,
        @Query("subType") subType: String,
        @Query("startDate") dateFilterStart: String,
        @Query("endDate") dateFilterEnd: String,
        @Query("searchTripsBy") searchTripsBy: String,
        @Query("limit") limit: Int,
        @Query("tngrouping") groupByTripNumber: Boolean = false
    ): Call<ApiTransactions>

    /**
     * Same request as getTransactions, but for coroutines; a non-2xx status comes back inside the
     * Response instead of being thrown.
     */
    @GET("/history/v1/accounts/{accountId}/transactions")
    suspend fun getTransactionResponse(
        @Path("accountId") accountId: String,
        @Query("type") transactionType: String,
        @Query("subType") subType: String,
        @Query("startDate") dateFilterStart: String,
        @Query("endDate") dateFilterEnd: String,
        @Query("searchTripsBy") searchTripsBy: String,
        @Query("limit") limit: Int,
        @Query("tngrouping") groupByTripNumber: Boolean = false
    ): Response<ApiTransactions>

    /**
     * Retrofit leaves out query parameters whose value is null, so the defaults send neither type
     * nor limit.
     */
    @GET("/history/v1/accounts/{accountId}/documents")
    fun getDocuments(
        @Path("accountId") accountId: String,
        @Query("type") type: String? = null,
        @Query("limit") limit: Int? = null
    ): Call<ApiDocuments>

    @GET("/history/v1/accounts/{accountId}/documents/{documentId}")
    @Streaming
    fun downloadDocument(
        @Path("accountId") accountId: String,
        @Path("documentId") documentId: String,
        @Query("type") type: String? = null,
        @Query("limit") limit: Int? = null
    ): Call<ResponseBody>

    @GET("/history/v1/accounts/{accountId}/last-auto-payment")
    fun getLastAutoPayment(
        @Path("accountId") accountId: String
    ): Call<ApiLastAutoPayment>
}
