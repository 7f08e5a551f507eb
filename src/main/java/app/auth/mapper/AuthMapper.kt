/*
 * Maps the auth server's token response onto the app's AuthTokens fields and names the recovery
 * factor for each contact method.
 */
package app.auth.mapper

import com.calviren.citylink.data.api.model.response.AuthTokens
import com.calviren.citylink.domain.model.ContactMethod
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaTokensResponse

object AuthMapper {

    /**
     * The scope string is split on single spaces and empty pieces are dropped, so "read  write"
     * gives [read, write]; a null scope stays null.
     */
    fun toAuthTokens(tokens: ApiOktaTokensResponse): AuthTokens =
        AuthTokens(
            access_token = tokens.accessToken,
            token_type = tokens.tokenType,
            expires_in = tokens.expiresIn,
            refresh_token = tokens.refreshToken,
            scopes = tokens.scope?.split(" ")?.filter { it.isNotEmpty() }
        )

    /**
     * The recovery factor type the auth server expects for each contact method.
     */
    fun contactMethodLabel(contactMethod: ContactMethod): String =
        when (contactMethod) {
            ContactMethod.EMAIL -> "EMAIL"
            ContactMethod.MOBILE -> "SMS"
        }
}
