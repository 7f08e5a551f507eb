/*
 * Maps a tag list to a pair with the fixed profile first, so the profile and its tags travel
 * together downstream.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

import com.calviren.citylink.domain.model.etags.EtagDetails
import com.calviren.lib.linktdomain.model.Profile

private class ProfileTagsPairing(
    private val profile: Profile
) : (List<EtagDetails>) -> Pair<Profile, List<EtagDetails>> {

    override fun invoke(it: List<EtagDetails>): Pair<Profile, List<EtagDetails>> = profile to it
}
