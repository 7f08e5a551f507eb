package com.calviren.citylink.features.authenticate.reauth.presentation;

import android.view.KeyEvent;
import android.widget.TextView;

import ku.q_2;

import lu.t_2;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public EditorActionListener(final q_2 function) {
        editorActionHandler = function;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        Object object = editorActionHandler.i(textView, actionId, keyEvent);
        t_2.c(object, "invoke(...)");

        // The result is cast and then unboxed, so the handler must return a non-null Boolean.
        return (Boolean) object;
    }

    private final q_2 editorActionHandler;
}
