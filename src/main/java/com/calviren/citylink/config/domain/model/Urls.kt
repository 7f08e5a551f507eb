/*
 * Holds a fixed set of optional link addresses as one immutable value; it has no behaviour beyond
 * what a Kotlin data class generates.
 */
package com.calviren.citylink.config.domain.model

/**
 * Each property is a nullable String with no default, so every constructor call must supply all of
 * them, and callers must handle null before opening a link. Nothing checks that a value is
 * well-formed or non-blank. Equality compares every property, copy changes selected ones, and
 * componentN follows declaration order, so reordering parameters alters positional construction
 * and destructuring.
 */
data class Urls(
    val buyAPassUrl: String?,
    val commercialAccountSignupUrl: String?,
    val creditReportingPolicyUrl: String?,
    val directDebitServiceAgreementUrl: String?,
    val financialDifficultyUrl: String?,
    val findOutMoreUrl: String?,
    val fuelOfferPrivacyStatementUrl: String?,
    val fuelStackableFAQUrl: String?,
    val fuelStackableTermsAndConditionsUrl: String?,
    val fuelTermsAndConditionsUrl: String?,
    val ltrvtrCashbackLoginUrl: String?,
    val ltrvtrCashbackUrl: String?,
    val helpUrl: String?,
    val lastKnownVehicleUrl: String?,
    val howToAvoidTollsUrl: String?,
    val learnMoreAboutLpnUrl: String?,
    val learnMoreAboutOutstandingTollNoticesUrl: String?,
    val m5CashbackLoginUrl: String?,
    val m5CashbackUrl: String?,
    val manageAccountUrl: String?,
    val nominateTollInvoiceUrl: String?,
    val noVehiclesOnAccountUrl: String?,
    val passOptionsUrl: String?,
    val payTollInvoiceUrl: String?,
    val privacyPolicyUrl: String?,
    val retailerWebsiteUrl: String?,
    val statementOfNotifiableMattersUrl: String?,
    val tagFaqUrl: String?,
    val tagHelpFaqUrl: String?,
    val returnTagFaqUrl: String?,
    val tagInstallationFaqArticleUrl: String?,
    val tagInstallationVideoUrl: String?,
    val termsOfUseUrl: String?,
    val termsAndConditionsPrepaidUrl: String?,
    val termsAndConditionsPostpaidUrl: String?,
    val tollCalculatorUrl: String?,
    val transferAccountUrl: String?,
    val transferTollInvoiceUrl: String?,
    val tripCompareUrl: String?,
    val tripDelayInfoUrl: String?,
    val vehiclePurposeOfUseFindOutMoreUrl: String?,
    val vehiclePurposeOfUseFormUrl: String?,
    val videoMatchingFeeUrl: String?,
    val vivaPrivacyPolicyUrl: String?,
    val accountClosureFaqUrl: String?
)
