package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

public final class ViewModelNameProvider implements is.c_2<String> {
    /**
     * Built from ViewModelClassNames, so the class name string is written in one place only.
     */
    public static String getViewModelName() {
        return is.e_2.e(ViewModelClassNames.getViewModelClassName());
    }
}
