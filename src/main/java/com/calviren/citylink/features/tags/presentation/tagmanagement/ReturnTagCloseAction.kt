/*
 * Callable that tells the view model the tag help bottom sheet was cancelled.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

private class ReturnTagCloseAction(
    private val model: TagManagementViewModel
) : () -> Unit {

    override fun invoke() {
        model.onTagHelpOptionsBottomSheetCancelled()
    }
}
