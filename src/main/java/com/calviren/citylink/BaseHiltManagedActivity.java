package com.calviren.citylink;

import components.ManagedActivityScope;

/**
 * Gathers the interfaces implemented by the retained activity-level component.
 */
public abstract class BaseHiltManagedActivity implements ManagedActivityScope, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.d_2, markers.ComponentMarker {
}
