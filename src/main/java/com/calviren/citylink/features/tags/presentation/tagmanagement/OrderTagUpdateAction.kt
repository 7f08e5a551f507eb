/*
 * Re-submits the view model's current orderTag through updateOrderTag each time it runs.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

private class OrderTagUpdateAction(
    private val model: TagManagementViewModel
) : () -> Unit {

    override fun invoke() {
        model.updateOrderTag(model.orderTag)
    }
}
