package com.calviren.citylink.features.authenticate.login.presentation;

import io.reactivex.functions.Consumer;

/**
 * Shows the loading overlay when the sign-out of LoginReturningUserViewModel starts.
 */
final class SignOutSubscribeHandler<T> implements Consumer<T> {
    private final LoginReturningUserViewModel viewModel;

    SignOutSubscribeHandler(LoginReturningUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(T disposable) {
        viewModel.setSignOutLoading(true);
    }
}
