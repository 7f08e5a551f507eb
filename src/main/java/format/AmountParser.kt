package format

import java.math.BigDecimal

/**
 * Reads a dollar amount typed into an amount field. A leading dollar sign, thousands separators
 * and surrounding spaces are ignored; anything else that is not a number throws
 * NumberFormatException.
 */
object AmountParser {

    fun parse(text: String): BigDecimal =
        BigDecimal(text.trim().removePrefix("$").replace(",", "").trim())
}
