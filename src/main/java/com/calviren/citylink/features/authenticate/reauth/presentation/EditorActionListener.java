/*
 * Adapts a three-argument Kotlin function to Android's editor-action callback. Each onEditorAction
 * call passes the view, action id and key event to the stored function, fails if it returns null,
 * and returns the result cast to Boolean.
 */
package com.calviren.citylink.features.authenticate.reauth.presentation;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public EditorActionListener(final Function3 function) {
        editorActionHandler = function;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        Object object = editorActionHandler.invoke(textView, actionId, keyEvent);
        Intrinsics.checkExpressionValueIsNotNull(object, "invoke(...)");

        return (Boolean) object;
    }

    private final Function3 editorActionHandler;
}
