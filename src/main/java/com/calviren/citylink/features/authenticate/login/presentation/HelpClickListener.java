package com.calviren.citylink.features.authenticate.login.presentation;

import android.view.View;

/**
 * Passes a click on the help button of LoginReturningUserActivity to its view model.
 */
final class HelpClickListener implements View.OnClickListener {
    private final LoginReturningUserActivity activity;

    HelpClickListener(LoginReturningUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel().onHelpClicked();
    }
}
