/*
 * Lists remotely configurable toggles, each pairing a remote config key with the value to use when
 * no remote value is available. Every constant defaults to false. Each key string equals the value
 * of one RemoteConfig constant but is repeated here as a literal. Renaming a key therefore means
 * editing both places, or the two will differ.
 */
package com.calviren.citylink.domain.model;

public enum Feature {
   TOGGLE_RATE_APP_ENABLED("toggleRateAppEnabled", false),
   TOGGLE_NSW_REWARDS_ENABLED("toggleNswRewardsEnabled", false),
   TOGGLE_QLD_REWARDS_ENABLED("toggleQldRewardsEnabled", false),
   TOGGLE_VIC_REWARDS_ENABLED("toggleVicRewardsEnabled", false),
   // disabled by default
   TOGGLE_NSW_NAT_DEBT_ENABLED("toggleNswNatDebtEnabled", false),
   TOGGLE_QLD_NAT_DEBT_ENABLED("toggleQldNatDebtEnabled", false),
   TOGGLE_VIC_NAT_DEBT_ENABLED("toggleVicNatDebtEnabled", false),
   /**
    * The key says BrateRiaEnabled, not TargetBanner, so trace this toggle by its value.
    */
   TOGGLE_BALANCE_SCREEN_TARGET_BANNER("toggleBalanceScreenBrateRiaEnabled", false),
   TOGGLE_VOC_ENABLED("toggleVocEnabled", false),
   TOGGLE_GALILEO_SUPPRESS_POSTPAID_QLD("toggleGalileoSuppressPostpaidQld", false),
   TOGGLE_GALILEO_VIC_ENABLED("toggleGalileoVicEnabled", false),
   TOGGLE_GALILEO_NSW_ENABLED("toggleGalileoNswEnabled", false),
   TOGGLE_GALILEO_QLD_ENABLED("toggleGalileoQldEnabled", false),
   TOGGLE_VIC_PROMPT_TAG_ENABLED("toggleVicPromptTagEnabled", false),
   TOGGLE_NSW_PROMPT_TAG_ENABLED("toggleNswPromptTagEnabled", false),
   TOGGLE_QLD_PROMPT_TAG_ENABLED("toggleQldPromptTagEnabled", false),
   // Toggle for Road alerts feature
   TOGGLE_ROAD_ALERTS_ENABLED("toggleRoadAlertsEnabled", false),
   TOGGLE_SYSTEM_STATUS_CHECK_ENABLED_KEY("toggleStatusCheckEnabled", false),
   /**
    * The key does not follow the constant's name; it equals
    * RemoteConfig.TOGGLE_REWARDS_MEMBER_SHIP_ENABLED_KEY.
    */
   TOGGLE_REWARDS_MEMBERSHIP_ENABLED("toggleBriroNexEnabled", false),
   TOGGLE_MANIFEST_ENABLED_KEY("toggleManifest", false),
   TOGGLE_SFMC_NOTIFICATIONS_KEY("toggleSfmcNotificationsEnabled", false),
   TOGGLE_ACCOUNT_CLOSURE_ENABLED("toggleAccountClosureEnabled", false),
   TOGGLE_SUPPORT_CHAT_ENABLED("toggleSupportChatEnabled", false);

   private final boolean defaultValue;
   private final String remoteConfigKey;

   Feature(String remoteConfigKey, boolean defaultValue) {
      this.remoteConfigKey = remoteConfigKey;
      this.defaultValue = defaultValue;
   }

   public final boolean getDefaultValue() {
      return this.defaultValue;
   }

   public final String getRemoteConfigKey() {
      return this.remoteConfigKey;
   }
}
