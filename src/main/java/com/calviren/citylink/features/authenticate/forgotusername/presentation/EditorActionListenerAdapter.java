/*
 * Routes a TextView's editor actions to a three-argument function and returns that function's
 * result as the handled flag.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListenerAdapter implements TextView.OnEditorActionListener {
    private final kotlin.jvm.functions.Function3 callback;

    public EditorActionListenerAdapter(kotlin.jvm.functions.Function3 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int keyCode, KeyEvent action) {
        Object result = callback.invoke(textView, Integer.valueOf(keyCode), action);
        // A null result fails this check and a non-Boolean result fails the cast, so the function
        // must return a Boolean.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return ((Boolean) result).booleanValue();
    }
}
