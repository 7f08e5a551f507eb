package com.calviren.citylink.features.financialtransactions.presentation

/**
 * The tabs of the history screen, in their order on screen.
 */
enum class HistoryTab {
    SUMMARY,
    TRANSACTIONS_LIST,
    STATEMENTS
}
