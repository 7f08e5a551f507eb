/*
 * Chooses help options for a tag by its status. Active tags get the active options. Faulty, lost
 * and stolen tags share the faulty options. Any other status does nothing.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

import com.calviren.citylink.domain.model.etags.ETag

private class TagHelpOptionsCoroutine(
    private val tag: ETag,
    private val model: TagManagementViewModel
) {

    fun run() {
        when (tag.status) {
            ETag.Status.ACTIVE -> model.showActiveTagOptions(tag)
            ETag.Status.SYSTEM_DETECTED_FAULTY -> model.showFaultyTagOptions(tag)
            ETag.Status.USER_REPORTED_FAULTY -> model.showFaultyTagOptions(tag)
            ETag.Status.LOST -> model.showFaultyTagOptions(tag)
            ETag.Status.STOLEN -> model.showFaultyTagOptions(tag)
            else -> Unit
        }
    }
}
