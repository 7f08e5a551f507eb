package com.calviren.citylink.features.authenticate.login.presentation;

import io.reactivex.functions.Action;

/**
 * After a completed sign-out the old user's notifications are cleared and the screen resets to
 * login.
 */
final class SignOutResultHandler implements Action {
    private final LoginReturningUserViewModel viewModel;

    SignOutResultHandler(LoginReturningUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.onSignedOut();
    }
}
