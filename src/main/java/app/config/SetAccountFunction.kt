/*
 * Sets an Account on the captured Profile.Builder and returns what account() returns.
 */
package app.config

import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.Profile

internal class SetAccountFunction(private val builder: Profile.Builder) : Function1<Account, Profile.Builder> {
    override fun invoke(it: Account): Profile.Builder = builder.account(it)
}
