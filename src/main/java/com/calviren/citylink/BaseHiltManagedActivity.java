package com.calviren.citylink;

import components.ManagedActivityScope;

/**
 * Gathers the interfaces implemented by the retained activity-level component.
 */
public abstract class BaseHiltManagedActivity implements ManagedActivityScope, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2, markers.ComponentMarker {
}
