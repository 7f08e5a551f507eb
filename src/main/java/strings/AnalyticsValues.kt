package strings

/** The text as sent in analytics values: lower case. */
fun String.toAnalyticsValue(): String = lowercase()
