package com.calviren.citylink.features.authenticate.login.presentation;

import android.view.View;

/**
 * Passes a click on the change-user button of LoginReturningUserActivity to its view model.
 */
final class ChangeUserClickListener implements View.OnClickListener {
    private final LoginReturningUserActivity activity;

    ChangeUserClickListener(LoginReturningUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel().onChangeUserClicked();
    }
}
