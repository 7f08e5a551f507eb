/*
 * Adds weekdays to a date and returns a new Calendar, leaving the caller's date untouched; weekend
 * days are stepped past without being counted.
 */
package app.etags

import java.util.Calendar

fun addBusinessDays(startDate: Calendar, duration: Int): Calendar =
    advanceBusinessDays(startDate, duration)

// Moves forward one day at a time, counting only Monday to Friday.
private fun advanceBusinessDays(date: Calendar, days: Int): Calendar {
    val result = date.clone() as Calendar
    var daysAdded = 0
    // Zero or negative days skip the loop and return an unchanged copy; from a Friday, one day
    // ends on Monday.
    while (daysAdded < days) {
        addOneDay(result)
        if (isWeekday(result)) {
            daysAdded++
        }
    }
    return result
}

private fun isWeekday(date: Calendar): Boolean {
    val day: Int = date.get(Calendar.DAY_OF_WEEK)
    return day >= Calendar.MONDAY && day < Calendar.SATURDAY
}

private fun addOneDay(date: Calendar) {
    date.add(Calendar.DAY_OF_MONTH, 1)
}
