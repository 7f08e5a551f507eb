/*
 * Zero-argument function that ScreenFragment wraps in a lazy value. Each invocation looks up the
 * FragmentInjector entry point on the fragment passed to the constructor.
 */
package com.calviren.citylink.presentation.framework.fragment;

import app.di.injectors.FragmentInjector;

import kotlin.jvm.internal.Lambda;

final class ComponentProvider extends Lambda<FragmentInjector> implements kotlin.jvm.functions.Function0<FragmentInjector> {
    final ScreenFragment screenFragment;

    ComponentProvider(ScreenFragment screenFragment) {
        super(0);
        this.screenFragment = screenFragment;
    }

    @Override
    public final FragmentInjector invoke() {
        return dagger.hilt.EntryPoints.get(this.screenFragment, FragmentInjector.class);
    }
}
