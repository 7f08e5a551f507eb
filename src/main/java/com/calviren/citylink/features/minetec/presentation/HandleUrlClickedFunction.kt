/*
 * Passes each clicked URL string straight to the view model's handleUrlClicked.
 */
package com.calviren.citylink.features.minetec.presentation

private class HandleUrlClickedFunction(private val viewModel: RewardListViewModel) {
    operator fun invoke(url: String) = viewModel.handleUrlClicked(url)
}
