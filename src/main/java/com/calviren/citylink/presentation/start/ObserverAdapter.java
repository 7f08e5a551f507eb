package com.calviren.citylink.presentation.start;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Lets a plain function act as a LiveData observer of the splash screen.
 */
final class ObserverAdapter implements Observer<Object> {
    private final Function1 function;

    ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
