package com.calviren.citylink.features.tags.presentation.tagmanagement

private class ReturnTagRefreshAction(
    private val model: TagManagementViewModel
) : () -> Unit {

    /**
     * Lets the return-tag dialog trigger refreshTagData on the view model.
     */
    override fun invoke() {
        model.refreshTagData()
    }
}
