/*
 * Callable that passes each message string from the return-tag dialog to handleReturnTagMessage.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

private class ReturnTagMessageHandler(
    private val model: TagManagementViewModel
) : (String) -> Unit {

    override fun invoke(message: String) {
        model.handleReturnTagMessage(message)
    }
}
