package com.calviren.citylink.presentation.framework.fragment;

import injection.FragmentEntryPoint;

import lu.u_2;

/**
 * Supplies the FragmentEntryPoint for one ScreenFragment, looking it up from that fragment each
 * time invoke runs.
 */
final class ComponentProvider extends u_2<FragmentEntryPoint> implements ku.a_2<FragmentEntryPoint> {
    final ScreenFragment screenFragment;

    ComponentProvider(ScreenFragment screenFragment) {
        super(0);
        this.screenFragment = screenFragment;
    }

    @Override
    public final FragmentEntryPoint invoke() {
        return yr.a_2.a(this.screenFragment, FragmentEntryPoint.class);
    }
}
