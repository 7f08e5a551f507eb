/*
 * Prepares and emits the return-tag dialog. It shows loading for active tags and clears the dialog
 * state. It then builds a config from the profile's tenant with refresh, dismiss, message and
 * close callbacks, emits it as a dialog event, and hides loading.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

import com.calviren.citylink.domain.model.etags.ETag

private class ReturnTagViewCoroutine(
    private val status: ETag.Status,
    private val model: TagManagementViewModel
) {

    suspend fun run() {
        if (status == ETag.Status.ACTIVE) {
            model.progress.showLoading()
        }
        // The dialog state is cleared before the new dialog event is emitted.
        model.dialogState.emit(null)
        // lateinit: throws if the profile was never loaded
        val profile = model.profile
        val tenant = profile.tenant
        val refreshAction = ReturnTagRefreshAction(model)
        val dismissAction = ReturnTagDismissAction(model)
        val messageHandler = ReturnTagMessageHandler(model)
        val closeAction = ReturnTagCloseAction(model)
        val dialogConfig = TagManagementViewModel.ReturnTagDialogConfig(
            tenant = tenant,
            onRefreshTags = refreshAction,
            onDismiss = dismissAction,
            onMessage = messageHandler,
            onClose = closeAction
        )
        model.dialogEvents.emit(
            TagManagementViewModel.DialogEvent.ShowReturnTagDialogEvent(dialogConfig)
        )
        // Loading is hidden after the emit, whatever the tag status.
        model.progress.hideLoading()
    }
}
