package com.calviren.citylink.presentation.framework.fragment;

import injection.FragmentEntryPoint;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the FragmentEntryPoint for one ScreenFragment, looking it up from that fragment each
 * time invoke runs.
 */
final class ComponentProvider extends Lambda<FragmentEntryPoint> implements kotlin.jvm.functions.Function0<FragmentEntryPoint> {
    final ScreenFragment screenFragment;

    ComponentProvider(ScreenFragment screenFragment) {
        super(0);
        this.screenFragment = screenFragment;
    }

    @Override
    public final FragmentEntryPoint invoke() {
        return dagger.hilt.EntryPoints.get(this.screenFragment, FragmentEntryPoint.class);
    }
}
