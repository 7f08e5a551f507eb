package com.calviren.citylink.presentation.start;

import android.view.View;

/**
 * The agree button of the safety message: the startup checks run once the user agrees.
 */
final class AgreeClickListener implements View.OnClickListener {
    private final SplashActivity activity;

    AgreeClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SplashActivity.accessViewModel(activity).onAgreeClicked();
    }
}
