package com.calviren.citylink.domain.model;

/**
 * Development switches for turning features on or off.
 */
public enum DevSwitch {
   /**
    * Values are fixed at build time and nothing here reads remote config, so flipping one needs a
    * new build.
    */
   HIDE_LINKT_GO_SIGNUP_MELBOURNE(true),
   HIDE_LINKT_GO_SIGNUP_BRISBANE(true),
   DISPLAY_LPN_LOOK_UP(true),
   DISPLAY_BACKDATING_OR_ENDDATING_SCREENS(true),
   // Enable feature where we prompt the user to order a transponder
   PROMPT_TO_ORDER_TAG(true),
   REWARDS_MEMBERSHIP(true),
   NSW_SIGNUP_CHANGES(true),
   // Enable transaction filtering
   TRANSACTION_FILTERING(true),
   RELAX_LOGIN_RULES(false),
   SIGNUP_ADDRESS_SEARCH(false),
   CHAT(false);

   private final boolean isEnabled;

   DevSwitch(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }

   public final boolean isEnabled() {
      return this.isEnabled;
   }
}
