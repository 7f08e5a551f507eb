/*
 * Joins package segments and the class name into the view model's fully qualified class name.
 */
package com.calviren.citylink.features.signup.presentation.executesignup;

public final class ViewModelClassNames {

    public static String getViewModelClassName() {
        return "com.calviren.citylink.features.signup.presentation" + '.' + "executesignup" + '.' + "ExecuteSignUpViewModel";
    }
}
