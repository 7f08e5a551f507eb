package com.calviren.lib.helpcentre.presentation

/**
 * Which quick-search chips the help centre offers: those for signed-out or signed-in users.
 */
enum class QuickSearchMode {
    UNAUTHENTICATED,
    AUTHENTICATED
}
