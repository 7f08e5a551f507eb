package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

import is.Factory;
import is.Preconditions;

public final class ViewModelKey implements Factory<String> {
    /**
     * Supplies the view model class name from ViewModelClassNames as the key string.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
    }
}
