/*
 * Holds phone numbers; the three main numbers default to empty strings and fax defaults to null.
 */
package com.calviren.lib.linktdomain.model

import java.io.Serializable

data class ContactNumbers (
        val mobileNumber: String = "",
        val primaryNumber: String = "",
        val secondaryNumber: String = "",
        val faxNumber: String? = null
) : Serializable
