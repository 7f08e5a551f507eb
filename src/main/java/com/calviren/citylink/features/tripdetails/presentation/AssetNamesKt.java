/*
 * Turns a trip asset into the name shown to the user, respelling one motorway name and passing
 * every other name through.
 */
package com.calviren.citylink.features.tripdetails.presentation;

import com.calviren.lib.linktdomain.model.trip.Asset;

import kotlin.jvm.internal.Intrinsics;

public final class AssetNamesKt {
    public static final String assetDisplayName(Asset asset) {
        Intrinsics.checkNotNullParameter(asset, "<this>");
        // Only an exact, case-sensitive match is rewritten; any other name, including null, is
        // returned unchanged.
        return Intrinsics.areEqual(asset.getName(), "M5 South West Motorway") ? "M5 South-West Motorway" : asset.getName();
    }
}
