/*
 * Clears the pending dialog event by setting it to null, then shows the order-tag message using
 * its fixed title and body string ids.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

import com.calviren.citylink.StringResourceIds

private class ResetAndShowMessageAction(
    private val model: TagManagementViewModel
) : () -> Unit {

    override fun invoke() {
        model.dialogEvent.value = null
        // The first parameter keeps its default value
        model.showMessage(
            title = StringResourceIds.orderTagMessageTitle,
            message = StringResourceIds.orderTagMessageBody
        )
    }
}
