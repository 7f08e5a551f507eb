package com.calviren.citylink.features.authenticate.login.presentation

/**
 * What LoginReturningUserActivity shows. Both kinds carry the login button text built from the
 * stored user name; a migrated user sees the migrated-user layout instead of the logo.
 */
sealed class ViewState(
    val buttonText: String,
    val isHelpVisible: Boolean,
    val isSafetyMessageVisible: Boolean
)

/** A user whose session ended: the logo, the safety message and help are shown. */
class ReturningUserState(buttonText: String) : ViewState(buttonText, isHelpVisible = true, isSafetyMessageVisible = true)

/** A user whose tenant was migrated: the migrated-user layout explains the move, so the safety message is hidden. */
class MigratedUserState(buttonText: String) : ViewState(buttonText, isHelpVisible = true, isSafetyMessageVisible = false)
