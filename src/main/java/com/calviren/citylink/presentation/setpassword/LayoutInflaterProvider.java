/*
 * Zero-argument function that inflates the password settings binding from the activity's own
 * layout inflater. SetPasswordActivity passes it to a lazy holder. Inflation therefore happens on
 * the first getBinding() call rather than at construction, and after any setTheme call made before
 * that.
 */
package com.calviren.citylink.presentation.setpassword;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.PasswordSettingsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda implements Function0 {
    final AppCompatActivity activity;

    public LayoutInflaterProvider(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final androidx.viewbinding.ViewBinding invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return PasswordSettingsBinding.inflate(layoutInflater);
    }
}
