/*
 * Contract for a trip-details screen view: it exposes its root, content binding and map views and
 * draws a given ViewState2.
 */
package com.calviren.citylink.features.tripdetails.presentation;

import android.view.View;

import app.binding.TripDetailsContentBinding;

public interface TripDetailsView2 {
    View getRootView();

    TripDetailsContentBinding getBinding();

    View getMapView();

    /**
     * Expected to draw every section from one immutable state object.
     */
    void render(ViewState2 state);
}
