/*
 * Function object that passes any Throwable it gets to the model's onDataLoadFailure.
 */
package com.calviren.citylink.presentation.balance

internal class DataLoadFailureHandler(
    private val model: BalanceViewModel,
) : (Throwable) -> Unit {

    override fun invoke(p0: Throwable) {
        model.onDataLoadFailure(p0)
    }
}
