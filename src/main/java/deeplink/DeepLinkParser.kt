/*
 * Turns an incoming link URI or a push-notification payload into a DeepLink. For a URI, the "aref"
 * query value picks the destination and the utm_* parameters fill the context. For a push, the
 * topic name picks both the destination and the campaign label, the medium is fixed to "app-push",
 * and the source comes from the tenant. Unknown codes and topics fall back to the notification
 * centre. The object holds no state, so its methods can be called in any order.
 */
package deeplink;

import android.net.Uri;

import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.Locale;

object DeepLinkParser {

    fun parseUri(uri: Uri, productType: ProductType?): DeepLink {
        // The value is lowercased with Locale.US so that "ChkBal" matches "chkbal" on any device
        // locale. A missing parameter gives null, which falls through to the notification centre.
        val arefCode = uri.getQueryParameter("aref")?.lowercase(Locale.US)
        // The context is built even when the code is unknown, but the fallback branch of
        // resolveDestination then drops it.
        val context = buildContext(uri, productType)
        return resolveDestination(arefCode, context)
    }

    fun fromNotificationData(
        data: Map<String, String>,
        tenant: Tenant?,
        productType: ProductType?
    ): DeepLink {
        // A null topic gives a null context and, through the else branch below, the notification
        // centre.
        val topicName = extractTopicName(data)
        val context = topicName?.let { buildPushContext(it, tenant, productType) }

        return fromTopicName(topicName, context)
    }

    private fun extractTopicName(data: Map<String, String>): String? {
        // Both key casings are accepted; if both are present, the lowercase-t key wins.
        return data["topicName"] ?: data["TopicName"]
    }

    private fun fromTopicName(
        topicName: String?,
        context: DeepLink.DeepLinkContext?
    ): DeepLink {
        // Topics not listed here, such as "RoadAlert", still reach the notification centre but
        // keep their context. "PaymentOccurringSoon" has no label in toCategoryLabel, so its
        // campaign is null.
        return when (topicName) {
            "FaultyEtag",
            "NewTagDispatched" -> DeepLink(Destination.TAGS, context)

            "LowBalance",
            "Overdrawn",
            "Overdue",
            "Suspended",
            "SuspendedLastDay" -> DeepLink(Destination.MANUAL_PAYMENT, context)

            "LPNMismatch",
            "TempVehicleEnded",
            "TempVehicleEnding" -> DeepLink(Destination.VEHICLES, context)

            "PaymentOccurringSoon" -> DeepLink(Destination.BALANCE, context)

            "StatementAvailable" -> DeepLink(Destination.STATEMENTS, context)

            else -> DeepLink(Destination.NOTIFICATION_CENTRE, context)
        }
    }

    fun resolveDestination(
        arefCode: String?,
        context: DeepLink.DeepLinkContext? = null
    ): DeepLink {
        // Codes are matched case-sensitively, so callers other than parseUri must lowercase them
        // first. Only the fallback branch omits the context.
        return when (arefCode) {
            "accdets" -> DeepLink(Destination.ACCOUNT, context)

            "chkbal" -> DeepLink(Destination.BALANCE, context)

            "finhistory" -> DeepLink(Destination.TRANSACTIONS_SUMMARY, context)

            "ordtag", "ordtaghldr" -> DeepLink(Destination.TAGS, context)

            "paylti" -> DeepLink(Destination.PAY_TOLL_INVOICE, context)

            "rewards" -> DeepLink(Destination.REWARDS, context)

            "statements" -> DeepLink(Destination.STATEMENTS, context)

            "thistory" -> DeepLink(Destination.TRANSACTIONS_LIST, context)

            "topup" -> DeepLink(Destination.MANUAL_PAYMENT, context)

            "vehicles" -> DeepLink(Destination.VEHICLES, context)

            // Explicit handled fallback
            else -> DeepLink(Destination.NOTIFICATION_CENTRE)
        }
    }

    private fun buildContext(
        uri: Uri,
        productType: ProductType?
    ): DeepLink.DeepLinkContext {
        // The suffix is not lowercased, unlike the query values. For example, utm_campaign=Spring
        // with a displayName of "Go" gives "spring-Go", and a null product type adds nothing.
        val productSuffix = productType?.let { "-${it.displayName}" } ?: ""

        // When utm_campaign is absent the campaign stays null; the suffix is never used on its
        // own.
        val campaign = uri.getQueryParameter("utm_campaign")
            ?.lowercase(Locale.US)?.plus(productSuffix)

        val medium = uri.getQueryParameter("utm_medium")
            ?.lowercase(Locale.US)

        val source = uri.getQueryParameter("utm_source")
            ?.lowercase(Locale.US)

        return DeepLink.DeepLinkContext(
            campaign = campaign,
            medium = medium,
            source = source
        )
    }

    private fun buildPushContext(
        topicName: String,
        tenant: Tenant?,
        productType: ProductType?
    ): DeepLink.DeepLinkContext {
        val productSuffix = productType?.let { "-${it.displayName}" } ?: ""

        // The suffix is added only when the topic has a label. For example, "LowBalance" with a
        // displayName of "Go" gives "low-balance-Go", while an unlabelled topic gives null.
        val campaign =
            toCategoryLabel(topicName)?.plus(productSuffix)

        return DeepLink.DeepLinkContext(
            campaign = campaign,
            medium = "app-push",
            source = tenant?.let(DeepLinkParser::tenantSlug)
        )
    }

    /**
     * The when has no else, so it compiles only while these three cases cover Tenant, and a new
     * tenant needs a slug here.
     */
    private fun tenantSlug(tenant: Tenant): String = when (tenant) {
        Tenant.LINKT_NSW -> "linkt-sydney"
        Tenant.LINKT_QLD -> "linkt-brisbane"
        Tenant.LINKT_VIC -> "linkt-melbourne"
    }

    /**
     * These labels affect only the campaign, never the destination. Several labelled topics, such
     * as "AutoPaymentFailure", have no case in fromTopicName.
     */
    private fun toCategoryLabel(topicName: String): String? = when (topicName) {
        "TempVehicleEnded" -> "vehicle-expired"
        "TempVehicleEnding" -> "vehicle-exp-soon"
        "SuspendedLastDay" -> "susp-reminder"
        "PromotionsEvents" -> "promotions"
        "AutoPaymentFailure" -> "auto-fail"
        "RoadAlert" -> "road-alert"
        "StatementAvailable" -> "statement-notif"
        "FaultyEtag" -> "faulty-tag"
        "NewTagDispatched" -> "tag-dispatch"
        "Overdue" -> "overdue"
        "Overdrawn" -> "overdrawn"
        "Suspended" -> "suspended"
        "LPNMismatch" -> "lpn-mismatch"
        "LowBalance" -> "low-balance"
        else -> null
    }
}
