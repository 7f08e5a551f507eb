/*
 * Holds a user profile decoded from JSON by Gson. It groups identity, business and personal
 * details, contact numbers, email, accounts, notification registrations, the marketing preference
 * and links.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

data class ApiProfile(
    @SerializedName("personType") val personType: String,
    @SerializedName("userName") val userName: String,
    @SerializedName("tenantID") val tenantID: String,
    @SerializedName("businessInfo") val businessInfo: ApiBusinessInfo,
    @SerializedName("personalInfo") val extendedPersonalInfo: ApiExtendedPersonalInfo,
    @SerializedName("contactNumbers") val contactNumbers: List<ApiContactNumber>,
    @SerializedName("email") val email: ApiEmailAddress,
    @SerializedName("accounts") val accounts: List<ApiAccountSummary>,
    @SerializedName("notifications") val notifications: List<NotificationRegistration>,
    @SerializedName("receiveMarketingInfo") val receiveMarketingInfo: Boolean,
    @SerializedName("links") val links: List<Link>
)
