package com.calviren.citylink;

/**
 * Gathers the interfaces implemented by the service-level component.
 */
public abstract class BaseServiceContracts implements components.ServiceScope,
        entrypoints.ServiceEntryPoints.ServiceEntryPoint, markers.ComponentMarker {
}
