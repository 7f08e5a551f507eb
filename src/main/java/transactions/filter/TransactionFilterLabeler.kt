package transactions.filter

import app.transactions.DateRangeUseCase
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionFilter

/**
 * Folds the selected transaction filter and date range into one analytics label.
 */
interface TransactionFilterLabeler {

    suspend fun execute(params: Params): String

    data class Params(
        val filter: TransactionFilter?,
        val dateRange: DateRangeUseCase.DateRangeResult?,
    )
}
