/*
 * Describes the JSON body of a screen-configuration response so Gson can turn it into objects. The
 * top level holds two optional groups, platformAgnostic and android, which share one ScreenConfigs
 * shape. Each group holds optional per-screen blocks of text, links and one flag. Every property
 * is nullable, so a missing key yields null and callers must handle absence at each level.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * The annotations target the backing field because Gson reads and writes fields by reflection, not
 * through constructor parameters or getters.
 */
data class ScreenConfigsResponse(
  @field:SerializedName("platformAgnostic") val platformAgnostic: ScreenConfigs?,
  @field:SerializedName("android") val android: ScreenConfigs?
) {

  /**
   * The JSON key paymentReceipt maps to the paymentReceiptScreen property, so the property can be
   * renamed freely but the key string must match the server's.
   */
  data class ScreenConfigs(
    @field:SerializedName("paymentReceipt") val paymentReceiptScreen: PaymentReceiptScreen?,
    @field:SerializedName("accountStatusInfoScreen") val accountStatusInfoScreen: AccountStatusInfoScreen?,
    @field:SerializedName("moreScreen") val moreScreen: MoreScreen?,
    @field:SerializedName("tripsScreen") val tripsScreen: TripsScreen?,
    @field:SerializedName("faqScreen") val faqScreen: FaqScreen?,
    @field:SerializedName("tagManagementScreen") val tagManagementScreen: TagManagementScreen?,
    @field:SerializedName("historyScreen") val historyScreen: HistoryScreen?
  ) {

    data class PaymentReceiptScreen(
      @field:SerializedName("abnTitle") val abnTitle: String?,
      @field:SerializedName("abnNumber") val abnNumber: String?
    )

    data class AccountStatusInfoScreen(
      @field:SerializedName("findOutMoreText") val findOutMoreText: String?,
      @field:SerializedName("findOutMoreUrl") val findOutMoreUrl: String?
    )

    /**
     * showM5CashbackLink is a Boolean?, so an absent flag arrives as null, which is distinct from
     * false.
     */
    data class MoreScreen(
      @field:SerializedName("buyAPassUrl") val buyAPassUrl: String?,
      @field:SerializedName("showM5CashbackLink") val showM5CashbackLink: Boolean?,
      @field:SerializedName("m5CashbackText") val m5CashbackText: String?,
      @field:SerializedName("m5CashbackUrl") val m5CashbackUrl: String?,
      @field:SerializedName("tollCalculatorUrl") val tollCalculatorUrl: String?,
      @field:SerializedName("termsOfUseUrl") val termsOfUseUrl: String?,
      @field:SerializedName("privacyPolicyUrl") val privacyPolicyUrl: String?,
      @field:SerializedName("retailerWebsiteUrl") val retailerWebsiteUrl: String?,
      @field:SerializedName("tripCompareUrl") val tripCompareUrl: String?,
      @field:SerializedName("payTollInvoiceUrl") val payTollInvoiceUrl: String?
    )

    /**
     * This tollCalculatorUrl is parsed independently of MoreScreen's field of the same name, so
     * the two can differ.
     */
    data class TripsScreen(
      @field:SerializedName("tollCalculatorUrl") val tollCalculatorUrl: String?
    )

    data class FaqScreen(
      @field:SerializedName("helpUrl") val helpUrl: String?
    )

    data class TagManagementScreen(
      @field:SerializedName("tagInstallationVideoUrl") val tagInstallationVideoUrl: String?,
      @field:SerializedName("tagFaqUrl") val tagFaqUrl: String?
    )

    data class HistoryScreen(
      @field:SerializedName("tripDelayInfoUrl") val tripDelayInfoUrl: String?
    )
  }
}
