package com.calviren.lib.helpcentre.presentation;

import android.view.View;

import ku.Function1;

import lu.q_2;

import yt.Unit;

final class SydneyClickListener extends q_2 implements Function1 {

    SydneyClickListener(Object receiver) {
        // Refers to onCitySelected by name and JVM descriptor. Both strings must match that
        // method's signature.
        super(1, receiver, CitySelectionDialog.class, "onCitySelected", "onCitySelected(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object view) {
        this.onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        // The Sydney tenant results only if the view's id is btnSydney.
        CitySelectionDialog.onCitySelected((CitySelectionDialog) this.e, view);
    }
}
