/*
 * Forwards a step button click to the stepper's listener with that step's id, and ignores clicks
 * on inactive steps. The listener is looked up and the step's state is read on every click, so
 * both reflect the latest selection and setter call.
 */
package com.calviren.citylink.presentation.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import ui.ProgressState;
import ui.StepStatus;

final class StepClickListener extends Lambda implements Function1 {
    final ProgressState step;
    final ProgressStepperView stepperView;

    public final void onClick(@NotNull View view) {
        if (this.step.getState() != StepStatus.INACTIVE) {
            Function1 listener = ProgressStepperView.getOnStepClickListener(this.stepperView);
            if (listener != null) {
                listener.invoke(this.step.getIndex());
            }
        }
    }

    StepClickListener(ProgressState step, ProgressStepperView stepperView) {
        super(1);
        this.step = step;
        this.stepperView = stepperView;
    }

    @Override
    public Object invoke(Object view) {
        this.onClick((View) view);
        return Unit.INSTANCE;
    }
}
