/*
 * Thin ScreenFragment subclass whose second constructor passes a layout id up the chain.
 */
package com.calviren.citylink.presentation.framework.fragment;

public abstract class ContentFragment extends ScreenFragment {
    public ContentFragment() {
    }

    public ContentFragment(int layout) {
        super(layout);
    }
}
