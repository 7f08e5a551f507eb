/*
 * Bridges a Kotlin one-argument function to a View click listener and passes the clicked view to
 * the function on each click.
 */
package com.calviren.lib.helpcentre.presentation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickListener implements View.OnClickListener {

    private final Function1 onClickFunction;

    public ViewClickListener(final Function1 onClickFunction) {
        this.onClickFunction = onClickFunction;
    }

    @Override
    public final void onClick(final View view) {
        onClickFunction.invoke(view);
    }

}
