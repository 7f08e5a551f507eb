package com.calviren.citylink.features.authenticate.common.data.api.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A [Serializable] class representing the Okta authentication response from the API.
 *
 * @param expiresAt The date and time when the authentication response expires.
 * @param status The status of the authentication response.
 * @param sessionToken The session token returned by the API.
 * @param embedded The embedded object containing additional information about the authentication response.
 *
 */
@Serializable
data class ApiOktaAuthenticationResponse(
    @Contextual val expiresAt: Date? = null,
    val status: String,
    val sessionToken: String? = null,
    @SerialName("_embedded") val embedded: Embedded? = null,
) {
    /**
     * Represents an "embedded" object in an API response, which contains additional information about the user.
     *
     * @param user An optional user object which contains information about the user's profile.
     */
    @Serializable
    data class Embedded(
        val user: User? = null,
    ) {
        /**
         * Represents a user object in an API response, which contains information about the user's profile.
         *
         * @param id An optional ID of the user object.
         * @param passwordChanged An optional date when the user's password was last changed. Can be either a valid date
         * or null.
         * @param profile An optional profile object which contains information about the user's login, name, locale, and
         * time zone.
         */
        @Serializable
        data class User(
            val id: String? = null,
            @Contextual val passwordChanged: Date? = null,
            val profile: Profile? = null,
        ) {
            /**
             * Represents a user's profile information in an API response.
             *
             * @param login The user's login name.
             * @param firstName The user's first name.
             * @param lastName The user's last name.
             * @param locale The user's locale.
             * @param timeZone The user's time zone.
             */
            @Serializable
            data class Profile(
                val login: String? = null,
                val firstName: String? = null,
                val lastName: String? = null,
                val locale: String? = null,
                val timeZone: String? = null,
            )
        }
    }
}
