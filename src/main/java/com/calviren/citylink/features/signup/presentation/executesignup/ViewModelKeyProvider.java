package com.calviren.citylink.features.signup.presentation.executesignup;

import is.Factory;

import is.Preconditions;

public final class ViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        // Supplies that class name as the view model's key string.
        return Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
    }
}
