package com.calviren.citylink.presentation.setpassword;

import android.view.LayoutInflater;

import androidx.appcompat.app.d_2;

import app.binding.PasswordSettingsBinding;

import ku.a_2;

import lu.t_2;
import lu.u_2;

/**
 * Supplies SetPasswordActivity's binding. Each invoke() inflates a new PasswordSettingsBinding
 * from the activity's layout inflater.
 */
public final class LayoutInflaterProvider extends u_2 implements a_2 {
    final d_2 activity;

    public LayoutInflaterProvider(d_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final a5.a_2 invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        t_2.f(layoutInflater, "layoutInflater");
        return PasswordSettingsBinding.inflate(layoutInflater);
    }
}
