/*
 * Maps a Profile.Builder to the Profile produced by its build call.
 */
package app.config

import com.calviren.lib.linktdomain.model.Profile

internal object BuildProfileFunction : Function1<Profile.Builder, Profile> {
    override fun invoke(it: Profile.Builder): Profile = it.build()
}
