/*
 * Keeps the onboarding next button in step with the pager. On each page selection it makes the
 * button visible only when the selected index is the last index of the activity's page list, and
 * invisible otherwise.
 */
package com.calviren.citylink.features.signup.presentation.onboarding;

import android.view.View;

import app.binding.OnboardingPagerBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PageIndicatorUpdater extends Lambda implements Function1 {
    final OnboardingPagerBinding binding;

    final SignupOnboardingActivity activity;

    PageIndicatorUpdater(OnboardingPagerBinding binding, SignupOnboardingActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    public final void updateIndicator(int it) {
        // INVISIBLE rather than GONE keeps the button's layout space. With the three pages set in
        // the activity's constructor, the last index is 2.
        this.binding.nextButton.setVisibility(it == CollectionsKt.getLastIndex(SignupOnboardingActivity.getPages(activity)) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public Object invoke(Object p1) {
        updateIndicator(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
