// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places.widget.model.AutocompleteActivityMode), not served by any registry.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
