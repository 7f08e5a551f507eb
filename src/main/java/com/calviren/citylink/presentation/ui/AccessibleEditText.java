/*
 * Material text field that exposes an accessibility form of its content. It holds a label view
 * that points at the field itself until setLabelView replaces it.
 */
package com.calviren.citylink.presentation.ui;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.common2.SpacedTextKt;

public final class AccessibleEditText extends TextInputEditText {
    private View labelView;

    public AccessibleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindLabelToSelf();
    }

    private final void bindLabelToSelf() {
        this.labelView = this;
    }

    public final CharSequence getTextForAccessibility() {
        Editable text = getText();
        // A null text yields an empty string rather than null; otherwise the text is passed
        // through SpacedTextKt.joinCharsWithSpaces.
        String accessibleText = text != null ? SpacedTextKt.joinCharsWithSpaces(text) : null;
        return accessibleText == null ? "" : accessibleText;
    }

    public final void setLabelView(View labelView) {
        this.labelView = labelView;
    }
}
