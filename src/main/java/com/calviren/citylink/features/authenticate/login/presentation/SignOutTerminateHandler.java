package com.calviren.citylink.features.authenticate.login.presentation;

import io.reactivex.functions.Action;

/**
 * Hides the loading overlay once the sign-out has ended, whether it completed or failed.
 */
final class SignOutTerminateHandler implements Action {
    private final LoginReturningUserViewModel viewModel;

    SignOutTerminateHandler(LoginReturningUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.setSignOutLoading(false);
    }
}
