package com.calviren.citylink.features.tags.presentation.onboarding;

import is.c_2;
import is.e_2;

public final class TagOnboardingViewModelKey implements c_2<String> {
    @Override
    public String get() {
        return viewModelKey();
    }

    public static String viewModelKey() {
        // The key comes only from the class-name string, so it changes whenever that string does.
        return e_2.e(TagOnboardingViewModelClassName.viewModelClassName());
    }
}
