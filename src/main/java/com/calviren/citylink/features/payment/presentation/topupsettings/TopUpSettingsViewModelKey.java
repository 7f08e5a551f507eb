package com.calviren.citylink.features.payment.presentation.topupsettings;

/**
 * Class providing ViewModelKey
 */
public final class TopUpSettingsViewModelKey implements is.c_2<String> {

    /**
     * The key is computed from the class-name string, not from the class itself.
     */
    public static String getViewModelKey() {
        return is.e_2.e(TopUpSettingsViewModelClassName.getViewModelClassName());
    }
}
