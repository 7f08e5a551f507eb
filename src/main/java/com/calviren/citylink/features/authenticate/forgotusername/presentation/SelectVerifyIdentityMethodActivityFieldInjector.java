/*
 * Static setters that write the injected Gson and Json instances into a
 * SelectVerifyIdentityMethodActivity's fields.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import com.google.gson.Gson;

public final class SelectVerifyIdentityMethodActivityFieldInjector {
    public static void injectGson(SelectVerifyIdentityMethodActivity injectedField, Gson injectedValue) {
        injectedField.gson = injectedValue;
    }

    /**
     * Assigns the activity's json field, with no null check.
     */
    public static void injectNavigator(SelectVerifyIdentityMethodActivity injectedField, kotlinx.serialization.json.Json injectedValue) {
        injectedField.json = injectedValue;
    }
}
