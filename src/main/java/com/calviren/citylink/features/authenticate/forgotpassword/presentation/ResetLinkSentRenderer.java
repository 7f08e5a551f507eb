/*
 * Declares a single render operation that takes an EnterUsernameFragment.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public interface ResetLinkSentRenderer {
   void render(EnterUsernameFragment fragment);
}
