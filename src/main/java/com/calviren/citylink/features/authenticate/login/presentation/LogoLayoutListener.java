package com.calviren.citylink.features.authenticate.login.presentation;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.airbnb.lottie.LottieAnimationView;

/**
 * On the logo's first layout pass: removes itself, gives the logo the animation's 1.93:1 ratio at
 * its measured width, and plays the animation.
 */
final class LogoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final LottieAnimationView logo;

    LogoLayoutListener(LottieAnimationView logo) {
        this.logo = logo;
    }

    @Override
    public void onGlobalLayout() {
        logo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams layoutParams = logo.getLayoutParams();
        int width = logo.getMeasuredWidth();
        layoutParams.width = width;
        layoutParams.height = (int) ((double) width / 1.93D);
        logo.setLayoutParams(layoutParams);
        logo.playAnimation();
    }
}
