package com.calviren.citylink;

import app.di.injectors.ServiceInjector;

/**
 * Gathers the interfaces implemented by the application-level component.
 */
public abstract class BaseDialogContracts implements ApplicationInjector, ServiceInjector,
        contexts.ContextEntryPoints.ContextEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.b_3,
        markers.ComponentMarker {

}
