package formatting

import app.time2.DateFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Dollar amounts for display (with the currency sign, as DateFormatter formats them) and for
 * amount input fields (plain, two decimals).
 */
object AmountFormatter {

    @JvmStatic
    fun format(amount: BigDecimal): String = DateFormatter.formatCurrency(amount)

    @JvmStatic
    fun formatAmount(amount: BigDecimal): String = DateFormatter.formatCurrency(amount)

    @JvmStatic
    fun formatCurrency(amount: BigDecimal): String = DateFormatter.formatCurrency(amount)

    /** The amount as typed into an amount field, e.g. 12.5 becomes "12.50". */
    @JvmStatic
    fun formatInput(amount: BigDecimal): String = amount.setScale(2, RoundingMode.HALF_UP).toPlainString()
}
