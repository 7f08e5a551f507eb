/*
 * Turns three optional dates into an integer percentage, using the month counts
 * MonthDifferenceUseCase returns from the account creation date to each of the other two dates;
 * missing dates or a span that is not positive give 100.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions

import app.transactions.MonthDifferenceUseCase

import java.util.Date

class ProgressBetweenTwoDateRangesMapper(
    private val getTotalMonthsBetweenTwoDates: MonthDifferenceUseCase,
) {
    suspend fun mapProgressBetweenTwoDateRanges(
        accountCreatedDate: Date?,
        registerForTapTogoDate: Date?,
        tapGoSignedDate: Date?
    ): Int {
        // Any null date returns 100 without calling the use case.
        return if (accountCreatedDate == null || registerForTapTogoDate == null || tapGoSignedDate == null) {
            100
        } else {
            val totalMonths = getTotalMonthsBetweenTwoDates.execute(
                MonthDifferenceUseCase.DateRangeParams(
                    accountCreatedDate,
                    registerForTapTogoDate
                )
            )
            val signedMonths = getTotalMonthsBetweenTwoDates.execute(
                MonthDifferenceUseCase.DateRangeParams(
                    accountCreatedDate,
                    tapGoSignedDate
                )
            )
            // Integer division truncates: 12 total and 3 signed months give (9*100)/12 = 75; the
            // guard stops a zero span from dividing by zero.
            return if (totalMonths > 0) {
                ((totalMonths - signedMonths) * 100) / totalMonths
            } else {
                100
            }
        }
    }
}
