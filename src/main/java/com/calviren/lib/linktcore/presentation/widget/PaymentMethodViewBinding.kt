/*
 * Extension getters that forward to the views of an OptionListBinding, so the payment method
 * view's code keeps its own view names for the shared layout.
 */
package com.calviren.lib.linktcore.presentation.widget

import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.ui.binding2.OptionListBinding
import com.google.android.material.button.MaterialButton

// Names PaymentMethodView uses for the views of its OptionListBinding.
internal val OptionListBinding.btnEdit: MaterialButton get() = actionButton
internal val OptionListBinding.paymentMethodRadioButton: RadioButton get() = optionRadio
/**
 * The caption container is the binding's second option layout; the expiry chip below reads the
 * binding's detail text.
 */
internal val OptionListBinding.captionContainer: LinearLayout get() = optionTwoLayout
internal val OptionListBinding.txtExpiryChip: TextView get() = detailText
