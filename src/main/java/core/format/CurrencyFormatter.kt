package core.format

import app.time2.DateFormatter
import java.math.BigDecimal

/** Dollar amounts for display, as DateFormatter formats them. */
object CurrencyFormatter {

    @JvmStatic
    fun format(amount: BigDecimal): String = DateFormatter.formatCurrency(amount)
}
