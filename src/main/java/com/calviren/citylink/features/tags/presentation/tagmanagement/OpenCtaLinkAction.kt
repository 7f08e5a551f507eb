/*
 * Posts an open-link view event carrying the outage's first call-to-action link whenever it is
 * invoked.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

import com.calviren.citylink.config.domain.model.VelvaNiaConfig

private class OpenCtaLinkAction(
    private val model: TagManagementViewModel,
    private val outage: VelvaNiaConfig.TagManagementOutage
) : () -> Unit {

    override fun invoke() {
        // Reads cta1Link when the action runs, not when it is built.
        model.viewEvents.postEvent(TagManagementViewModel.ViewEvent.OpenLinkEvent(outage.cta1Link))
    }
}
