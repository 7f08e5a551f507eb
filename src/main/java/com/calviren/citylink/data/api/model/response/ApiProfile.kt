package com.calviren.citylink.data.api.model.response

import rd.c_2

/**
 * All fields, including the lists, are declared non-null.
 */
data class ApiProfile(
    @c_2("personType") val personType: String,
    @c_2("userName") val userName: String,
    @c_2("tenantID") val tenantID: String,
    @c_2("businessInfo") val businessInfo: ApiBusinessInfo,
    @c_2("personalInfo") val extendedPersonalInfo: ApiExtendedPersonalInfo,
    @c_2("contactNumbers") val contactNumbers: List<ApiContactNumber>,
    @c_2("email") val email: ApiEmailAddress,
    @c_2("accounts") val accounts: List<ApiAccountSummary>,
    @c_2("notifications") val notifications: List<NotificationRegistration>,
    @c_2("receiveMarketingInfo") val receiveMarketingInfo: Boolean,
    @c_2("links") val links: List<Link>
)
