/*
 * Dagger factory for SystemStatusMapper. create() returns one shared factory, which the JVM builds
 * the first time InstanceHolder is touched. get() and newInstance() build a new mapper on every
 * call.
 */
package com.calviren.lib.bff.systemstatus.mapper;

import dagger.internal.Factory;

public final class SystemStatusMapper_Factory implements Factory<SystemStatusMapper> {

    private static final class InstanceHolder {
        private static final SystemStatusMapper_Factory INSTANCE = new SystemStatusMapper_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public SystemStatusMapper get() {
        return newInstance();
    }

    public static SystemStatusMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SystemStatusMapper newInstance() {
        return new SystemStatusMapper();
    }
}
