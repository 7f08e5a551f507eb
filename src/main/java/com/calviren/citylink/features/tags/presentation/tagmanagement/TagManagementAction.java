/*
 * Actions a tag card's button can report through the adapter's item callback.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement;

public enum TagManagementAction {
    AWAITING_RETURN,
    REPORT_PROBLEM,
    NEED_HELP,
    ORDER_REPLACEMENT,
    NO_ACTION
}
