/*
 * Supplies a FrameToolbarBinding inflated with the given activity's layout inflater. As a Kotlin
 * Function0 it works as the initializer of a lazy binding, so inflation happens on first read
 * rather than at construction.
 */
package com.calviren.citylink.presentation.ui;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.binding.FrameToolbarBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BindingFactory extends Lambda implements Function0 {
    final AppCompatActivity activity;

    @Override
    @NotNull
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        return FrameToolbarBinding.inflate(layoutInflater);
    }

    public BindingFactory(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }
}
