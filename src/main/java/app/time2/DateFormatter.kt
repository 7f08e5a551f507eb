package app.time2

import format.AmountParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's display formats for dates, times and dollar amounts, in the Australian locale and the
 * Melbourne time zone.
 */
object DateFormatter {

    private const val DATE_PATTERN = "dd MMM yyyy"
    private const val TIME_PATTERN = "h:mm a"
    private const val DATE_TIME_PATTERN = "dd MMM yyyy h:mm a"

    @JvmStatic
    val locale: Locale = Locale("en", "AU")

    @JvmStatic
    fun locale(): Locale = locale

    private fun pattern(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, locale).apply { timeZone = MelbourneClock.INSTANCE.timeZone }

    private fun currency(): NumberFormat = NumberFormat.getCurrencyInstance(locale)

    @JvmStatic
    fun formatDate(date: Date): String = pattern(DATE_PATTERN).format(date)

    @JvmStatic
    fun formatDate(millis: Long): String = formatDate(Date(millis))

    @JvmStatic
    fun formatDate(calendar: Calendar): String = formatDate(calendar.time)

    @JvmStatic
    fun formatDate(date: LocalDate): String =
        date.format(DateTimeFormatter.ofPattern(DATE_PATTERN, locale))

    /** The date as it appears in the name of a saved or shared file, e.g. a receipt image. */
    @JvmStatic
    fun formatForFilename(date: Date): String = formatDate(date)

    @JvmStatic
    fun format(date: Date): String = formatDate(date)

    /** The year of the date, e.g. "2026": the key statements are grouped under, one group per year. */
    @JvmStatic
    fun formatYear(date: Date): String = pattern("yyyy").format(date)

    @JvmStatic
    fun format(millis: Long): String = formatDate(millis)

    @JvmStatic
    fun format(calendar: Calendar): String = formatDate(calendar)

    @JvmStatic
    fun format(date: LocalDate): String = formatDate(date)

    @JvmStatic
    fun format(amount: BigDecimal): String = formatCurrency(amount)

    @JvmStatic
    fun format(amount: Double): String = formatCurrency(BigDecimal.valueOf(amount))

    /** File name for a document: the account id and the document date, joined by an underscore. */
    @JvmStatic
    fun format(prefix: String, date: Date): String =
        prefix + "_" + SimpleDateFormat("yyyyMMdd", locale).apply { timeZone = MelbourneClock.INSTANCE.timeZone }.format(date)

    @JvmStatic
    fun formatHeadlineDate(millis: Long): String = formatDate(millis)

    @JvmStatic
    fun formatTime(date: Date): String = pattern(TIME_PATTERN).format(date)

    @JvmStatic
    fun formatTime(millis: Long): String = formatTime(Date(millis))

    @JvmStatic
    fun formatDateTime(date: Date): String = pattern(DATE_TIME_PATTERN).format(date)

    @JvmStatic
    fun formatDateTime(millis: Long): String = formatDateTime(Date(millis))

    @JvmStatic
    fun toLocalDate(millis: Long): LocalDate =
        Instant.ofEpochMilli(millis).atZone(MelbourneClock.INSTANCE.timeZone.toZoneId()).toLocalDate()

    @JvmStatic
    fun toLocalDate(date: Date): LocalDate = toLocalDate(date.time)

    /** Melbourne midnight at the start of date, in epoch milliseconds: the inverse of toLocalDate(millis). */
    @JvmStatic
    fun toEpochMillis(date: LocalDate): Long =
        date.atStartOfDay(MelbourneClock.INSTANCE.timeZone.toZoneId()).toInstant().toEpochMilli()

    /**
     * The month of date (its month in the Melbourne zone) as CurrentMonthProvider gives the current month: midnight on
     * the first, in the default zone and locale. Dates of the same month give equal calendars, equal to that month's.
     */
    fun toCalendar(date: Date): Calendar {
        val melbourne = Calendar.getInstance(MelbourneClock.INSTANCE.timeZone, locale).apply { time = date }
        return Calendar.getInstance().apply {
            clear()
            set(Calendar.YEAR, melbourne.get(Calendar.YEAR))
            set(Calendar.MONTH, melbourne.get(Calendar.MONTH))
        }
    }

    /** ISO-8601 instant, e.g. 2024-01-31T13:00:00Z. */
    @JvmStatic
    fun toIsoString(date: Date): String = date.toInstant().toString()

    @JvmStatic
    fun formatIsoDate(date: Date): String = toLocalDate(date).toString()

    /** Reads an API date (yyyy-MM-dd, any time part after it is ignored) in the Melbourne time zone. */
    @JvmStatic
    @Throws(java.text.ParseException::class)
    fun parseDate(text: String): Date = pattern("yyyy-MM-dd").parse(text)!!

    /** The locale's short date, e.g. 31/1/24, in the Melbourne time zone. */
    @JvmStatic
    fun asShortDateFormat(date: Date): String =
        java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, locale)
            .apply { timeZone = MelbourneClock.INSTANCE.timeZone }.format(date)

    @JvmStatic
    fun formatCurrency(amount: BigDecimal): String = currency().format(amount.setScale(2, RoundingMode.HALF_UP))

    @JvmStatic
    fun formatAmount(amount: BigDecimal): String = formatCurrency(amount)

    @JvmStatic
    fun formatAmount(amount: Double): String = formatCurrency(BigDecimal.valueOf(amount))

    @JvmStatic
    fun formatAmount(amount: Int): String = formatCurrency(BigDecimal.valueOf(amount.toLong()))

    @JvmStatic
    fun formatTotal(amount: BigDecimal): String = formatCurrency(amount)

    @JvmStatic
    fun formatOption(amount: Int): String = formatAmount(amount)

    @JvmStatic
    fun formatOption(amount: BigDecimal): String = formatAmount(amount)

    @JvmStatic
    fun toCurrency(amount: Double): BigDecimal = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP)

    @JvmStatic
    fun toCurrency(amount: Number): BigDecimal = BigDecimal(amount.toString()).setScale(2, RoundingMode.HALF_UP)

    /** Seconds left as minutes and seconds, e.g. 75 -> "1:15". */
    @JvmStatic
    fun formatCountdown(seconds: Long): String = String.format(locale, "%d:%02d", seconds / 60, seconds % 60)

    /** A dollar amount without cents, e.g. 10 -> "$10"; any cents are rounded half up. */
    @JvmStatic
    fun formatDollarsOnly(amount: BigDecimal): String =
        currency().apply { maximumFractionDigits = 0 }.format(amount.setScale(0, RoundingMode.HALF_UP))

    /** A typed dollar amount; text that is not a number throws NumberFormatException. */
    @JvmStatic
    fun parseDollars(text: String): BigDecimal = AmountParser.parse(text)
}
