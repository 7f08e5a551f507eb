/*
 * Turns a Profile.Builder into a Profile by calling its build.
 */
package app.config

import com.calviren.lib.linktdomain.model.Profile

internal object BuildProfileCopy : (Profile.Builder) -> Profile {
        override fun invoke(it: Profile.Builder): Profile = it.build()
    }
