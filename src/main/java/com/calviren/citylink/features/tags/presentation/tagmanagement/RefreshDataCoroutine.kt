/*
 * Handles one refresh result. Loading sets the refreshing flag. Success and Error clear it, then
 * process either the data or the failure.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

import com.calviren.citylink.domain.model.etags.EtagDetails
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.linktdomain.model.Profile

private class RefreshDataCoroutine(
    private val resource: Resource<Pair<Profile, List<EtagDetails>>>,
    private val model: TagManagementViewModel,
    private val onComplete: (() -> Unit)?
) {

    suspend fun run() {
        when (resource) {
            is Resource.Loading -> model.isRefreshing.emit(true)
            is Resource.Success -> {
                model.isRefreshing.emit(false)
                // A Success result must carry non-null data here; the pair is split back into
                // profile and tags.
                val (profile, etagList) = resource.data!!
                model.processProfileTags(profile, etagList)
                // The optional callback runs only on success, after the tags are processed.
                onComplete?.invoke()
            }
            is Resource.Error -> {
                model.isRefreshing.emit(false)
                model.handleRefreshError(resource.cause)
            }
            else -> Unit
        }
    }
}
