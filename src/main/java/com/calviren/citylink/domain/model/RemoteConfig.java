/*
 * Holds the remote config key strings as compile-time constants in a singleton with a private
 * constructor. Each value equals the key of one Feature constant, but Feature repeats the literal,
 * so changing a value here does not change Feature. Java inlines such constants into the classes
 * that use them, so those classes must be recompiled to see a new value.
 */
package com.calviren.citylink.domain.model;

public final class RemoteConfig {
   public static final int $stable = 0;
   /**
    * Names here don't follow one pattern. This constant and TOGGLE_SUPPORT_CHAT_ENABLED lack the
    * _KEY suffix. TOGGLE_REWARDS_MEMBER_SHIP_ENABLED_KEY holds "toggleBriroNexEnabled"
    * and TOGGLE_SYSTEM_STATUS_CHECK_ENABLED_KEY holds "toggleStatusCheckEnabled", so search by
    * value.
    */
   public static final String TOGGLE_ACCOUNT_CLOSURE_ENABLED = "toggleAccountClosureEnabled";
   /**
    * The value says BrateRia while the name says TARGET_BANNER.
    * Feature.TOGGLE_BALANCE_SCREEN_TARGET_BANNER uses the same string.
    */
   public static final String TOGGLE_BALANCE_SCREEN_TARGET_BANNER_ENABLED_KEY = "toggleBalanceScreenBrateRiaEnabled";
   /**
    * The single instance holds no state; every other member is a static constant.
    */
   public static final RemoteConfig INSTANCE = new RemoteConfig();
   public static final String TOGGLE_GALILEO_NSW_ENABLED_KEY = "toggleGalileoNswEnabled";
   public static final String TOGGLE_GALILEO_QLD_ENABLED_KEY = "toggleGalileoQldEnabled";
   /**
    * Unlike the other Galileo keys, neither the name nor the value contains Enabled.
    */
   public static final String TOGGLE_GALILEO_SUPPRESS_POSTPAID_QLD_KEY = "toggleGalileoSuppressPostpaidQld";
   public static final String TOGGLE_GALILEO_VIC_ENABLED_KEY = "toggleGalileoVicEnabled";
   /**
    * This value lacks the Enabled suffix that most other values carry;
    * Feature.TOGGLE_MANIFEST_ENABLED_KEY uses the same string.
    */
   public static final String TOGGLE_MANIFEST_KEY = "toggleManifest";
   public static final String TOGGLE_NSW_NAT_DEBT_ENABLED_KEY = "toggleNswNatDebtEnabled";
   public static final String TOGGLE_NSW_PROMPT_TAG_ENABLED_KEY = "toggleNswPromptTagEnabled";
   public static final String TOGGLE_NSW_REWARDS_ENABLED_KEY = "toggleNswRewardsEnabled";
   public static final String TOGGLE_QLD_NAT_DEBT_ENABLED_KEY = "toggleQldNatDebtEnabled";
   public static final String TOGGLE_QLD_PROMPT_TAG_ENABLED_KEY = "toggleQldPromptTagEnabled";
   public static final String TOGGLE_QLD_REWARDS_ENABLED_KEY = "toggleQldRewardsEnabled";
   public static final String TOGGLE_RATE_APP_ENABLED_KEY = "toggleRateAppEnabled";
   public static final String TOGGLE_REWARDS_MEMBER_SHIP_ENABLED_KEY = "toggleBriroNexEnabled";
   public static final String TOGGLE_ROAD_ALERTS_ENABLED_KEY = "toggleRoadAlertsEnabled";
   public static final String TOGGLE_SFMC_NOTIFICATIONS_KEY = "toggleSfmcNotificationsEnabled";
   public static final String TOGGLE_SUPPORT_CHAT_ENABLED = "toggleSupportChatEnabled";
   public static final String TOGGLE_SYSTEM_STATUS_CHECK_ENABLED_KEY = "toggleStatusCheckEnabled";
   public static final String TOGGLE_VIC_NAT_DEBT_ENABLED_KEY = "toggleVicNatDebtEnabled";
   public static final String TOGGLE_VIC_PROMPT_TAG_ENABLED_KEY = "toggleVicPromptTagEnabled";
   public static final String TOGGLE_VIC_REWARDS_ENABLED_KEY = "toggleVicRewardsEnabled";
   public static final String TOGGLE_VOC_ENABLED_KEY = "toggleVocEnabled";

   /**
    * The private constructor stops other instances, so INSTANCE is the only one.
    */
   private RemoteConfig() {
   }
}
