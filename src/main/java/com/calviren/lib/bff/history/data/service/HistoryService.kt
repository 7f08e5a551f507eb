package com.calviren.lib.bff.history.data.service

import com.calviren.lib.bff.history.data.model.ApiDocuments
import com.calviren.lib.bff.history.data.model.ApiLastAutoPayment
import com.calviren.lib.bff.history.data.model.ApiTransactions

import nw.a0_2
import nw.b_2

import pv.e0_2

import qw.f_2
import qw.s_2
import qw.t_2
import qw.w_2

/**
 * Every endpoint here is scoped to one account, and accountId fills the {accountId} path segment.
 */
interface HistoryService {

    /**
     * groupByTripNumber defaults to false. Every other query value must be passed on each call.
     */
    @f_2("/history/v1/accounts/{accountId}/transactions")
    fun getTransactions(
        @s_2("accountId") accountId: String,
        @t_2("type") transactionType: String,
        @t_2("subType") subType: String,
        @t_2("startDate") dateFilterStart: String,
        @t_2("endDate") dateFilterEnd: String,
        @t_2("searchTripsBy") searchTripsBy: String,
        @t_2("limit") limit: Int,
        @t_2("tngrouping") groupByTripNumber: Boolean = false
    ): b_2<ApiTransactions>

    /**
     * Same path and query names as getTransactions, but suspend and with a different return
     * wrapper. Keep both in step if the endpoint changes.
     */
    @f_2("/history/v1/accounts/{accountId}/transactions")
    suspend fun getTransactionResponse(
        @s_2("accountId") accountId: String,
        @t_2("type") transactionType: String,
        @t_2("subType") subType: String,
        @t_2("startDate") dateFilterStart: String,
        @t_2("endDate") dateFilterEnd: String,
        @t_2("searchTripsBy") searchTripsBy: String,
        @t_2("limit") limit: Int,
        @t_2("tngrouping") groupByTripNumber: Boolean = false
    ): a0_2<ApiTransactions>

    /**
     * type and limit default to null, so callers may omit them.
     */
    @f_2("/history/v1/accounts/{accountId}/documents")
    fun getDocuments(
        @s_2("accountId") accountId: String,
        @t_2("type") type: String? = null,
        @t_2("limit") limit: Int? = null
    ): b_2<ApiDocuments>

    /**
     * Uses the same type and limit query names as getDocuments.
     */
    @f_2("/history/v1/accounts/{accountId}/documents/{documentId}")
    @w_2
    fun downloadDocument(
        @s_2("accountId") accountId: String,
        @s_2("documentId") documentId: String,
        @t_2("type") type: String? = null,
        @t_2("limit") limit: Int? = null
    ): b_2<e0_2>

    @f_2("/history/v1/accounts/{accountId}/last-auto-payment")
    fun getLastAutoPayment(
        @s_2("accountId") accountId: String
    ): b_2<ApiLastAutoPayment>
}
