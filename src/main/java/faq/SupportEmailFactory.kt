package faq

/**
 * Builds the email a user sends to support about a problem: the recipient, a subject naming the
 * tenant and problem, and a body with the user's text and device details.
 */
interface SupportEmailFactory {

    fun buildSupportEmail(selectedTenant: String, problem: String, emailBody: String): SupportEmail

    data class SupportEmail(val to: String, val subject: String, val body: String)
}
