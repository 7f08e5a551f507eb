package com.calviren.lib.helpcentre.presentation;

import is.c_2;
import is.e_2;

public final class HomeViewModelRoute implements c_2<String> {

    public static String getRoute() {
        // The route depends only on the class name string, so editing that string changes the
        // route.
        return e_2.e(HomeViewModelClassName.getClassName());
    }
}
