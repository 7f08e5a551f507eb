package com.calviren.citylink.features.authenticate.login.presentation;

import android.view.View;

/**
 * Passes a click on the login button of LoginReturningUserActivity to its view model.
 */
final class LoginClickListener implements View.OnClickListener {
    private final LoginReturningUserActivity activity;

    LoginClickListener(LoginReturningUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel().onLoginClicked();
    }
}
