package com.calviren.citylink.data.api.model.response

import rd.c_2

/**
 * Both sets share the ScreenConfigs shape, and either may be null, so a response can carry
 * neither.
 */
data class ScreenConfigsResponse(
  @field:c_2("platformAgnostic") val platformAgnostic: ScreenConfigs?,
  @field:c_2("android") val android: ScreenConfigs?
) {

  /**
   * Every section and every field is nullable, so an absent section and a section with all-null
   * fields are different values.
   */
  data class ScreenConfigs(
    @field:c_2("paymentReceipt") val paymentReceiptScreen: PaymentReceiptScreen?,
    @field:c_2("accountStatusInfoScreen") val accountStatusInfoScreen: AccountStatusInfoScreen?,
    @field:c_2("moreScreen") val moreScreen: MoreScreen?,
    @field:c_2("tripsScreen") val tripsScreen: TripsScreen?,
    @field:c_2("faqScreen") val faqScreen: FaqScreen?,
    @field:c_2("tagManagementScreen") val tagManagementScreen: TagManagementScreen?,
    @field:c_2("historyScreen") val historyScreen: HistoryScreen?
  ) {

    data class PaymentReceiptScreen(
      @field:c_2("abnTitle") val abnTitle: String?,
      @field:c_2("abnNumber") val abnNumber: String?
    )

    data class AccountStatusInfoScreen(
      @field:c_2("findOutMoreText") val findOutMoreText: String?,
      @field:c_2("findOutMoreUrl") val findOutMoreUrl: String?
    )

    data class MoreScreen(
      @field:c_2("buyAPassUrl") val buyAPassUrl: String?,
      @field:c_2("showM5CashbackLink") val showM5CashbackLink: Boolean?,
      @field:c_2("m5CashbackText") val m5CashbackText: String?,
      @field:c_2("m5CashbackUrl") val m5CashbackUrl: String?,
      @field:c_2("tollCalculatorUrl") val tollCalculatorUrl: String?,
      @field:c_2("termsOfUseUrl") val termsOfUseUrl: String?,
      @field:c_2("privacyPolicyUrl") val privacyPolicyUrl: String?,
      @field:c_2("retailerWebsiteUrl") val retailerWebsiteUrl: String?,
      @field:c_2("tripCompareUrl") val tripCompareUrl: String?,
      @field:c_2("payTollInvoiceUrl") val payTollInvoiceUrl: String?
    )

    data class TripsScreen(
      @field:c_2("tollCalculatorUrl") val tollCalculatorUrl: String?
    )

    data class FaqScreen(
      @field:c_2("helpUrl") val helpUrl: String?
    )

    data class TagManagementScreen(
      @field:c_2("tagInstallationVideoUrl") val tagInstallationVideoUrl: String?,
      @field:c_2("tagFaqUrl") val tagFaqUrl: String?
    )

    data class HistoryScreen(
      @field:c_2("tripDelayInfoUrl") val tripDelayInfoUrl: String?
    )
  }
}
