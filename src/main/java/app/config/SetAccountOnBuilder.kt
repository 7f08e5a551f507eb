/*
 * Puts an Account on the wrapped Profile.Builder, and every call reuses that one builder.
 */
package app.config

import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.Profile

internal class SetAccountOnBuilder(private val builder: Profile.Builder) : (Account) -> Profile.Builder {
        override fun invoke(it: Account): Profile.Builder = builder.account(it)
    }
