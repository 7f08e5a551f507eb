package com.calviren.citylink.presentation.start;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Tells the splash view model when the logo animation has played to its end, then stops
 * listening.
 */
final class LogoAnimationListener extends AnimatorListenerAdapter {
    private final LottieAnimationView logo;
    private final SplashActivity activity;

    LogoAnimationListener(LottieAnimationView logo, SplashActivity activity) {
        this.logo = logo;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        logo.removeAnimatorListener(this);
        SplashActivity.accessViewModel(activity).onAnimationFinished();
    }
}
