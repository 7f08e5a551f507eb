/*
 * Groups a customer's name, login, email and contact numbers in one Serializable value, so
 * ContactNumbers must be Serializable for it to serialize.
 */
package com.calviren.lib.linktdomain.model

import java.io.Serializable

data class PersonalInfo(
        val title                   : String?,
        val username                : String,
        val givenName               : String,
        val familyName              : String,
        val emailAddress            : String,
        val contactNumbers          : ContactNumbers,
        val healthCheckRequired     : Boolean
) : Serializable
