/*
 * Supplies the activity's lazy binding. When it is first asked, it inflates the onboarding pager
 * layout with the activity's own layout inflater and no parent, and returns the binding whose root
 * the activity sets as its content view.
 */
package com.calviren.citylink.features.signup.presentation.onboarding;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.binding.OnboardingPagerBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingInitializer extends Lambda implements Function0 {

    final AppCompatActivity activity;

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return OnboardingPagerBinding.inflate(layoutInflater);
    }

    public ViewBindingInitializer(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

}
