package formatting

import app.time2.DateFormatter
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Formats plain numbers such as surcharge percentages: up to two decimal places, trailing zeros
 * dropped, so 1.50 reads 1.5 and 2.00 reads 2.
 */
object NumberFormatter {

    fun format(number: BigDecimal): String =
        DecimalFormat("0.##", DecimalFormatSymbols.getInstance(DateFormatter.locale())).format(number)
}
