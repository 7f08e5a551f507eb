package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

import android.view.View;

import ku.l_2;

/**
 * Forwards every click, with the clicked view, to the callback given at construction.
 */
public final class FunctionClickListener implements View.OnClickListener {

    private final l_2 callback;

    public FunctionClickListener(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(view);
    }
}
