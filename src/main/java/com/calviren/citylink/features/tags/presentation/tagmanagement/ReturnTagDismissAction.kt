/*
 * Dismiss callback that, like the close action, reports the tag help bottom sheet as cancelled.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

private class ReturnTagDismissAction(
    private val model: TagManagementViewModel
) : () -> Unit {

    override fun invoke() {
        model.onTagHelpOptionsBottomSheetCancelled()
    }
}
