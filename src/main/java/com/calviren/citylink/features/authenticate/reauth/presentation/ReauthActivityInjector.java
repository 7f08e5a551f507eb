/*
 * Contract for filling a ReauthActivity's dependencies. ReauthHiltActivity casts its component to
 * this type and calls it.
 */
package com.calviren.citylink.features.authenticate.reauth.presentation;

public interface ReauthActivityInjector
{
    void injectActivity(ReauthActivity activity);
}
