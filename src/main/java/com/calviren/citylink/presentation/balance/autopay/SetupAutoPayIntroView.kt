/*
 * Card that invites the user to set up automatic payments. The constructor inflates a
 * button-and-label binding into the card. render then fills the label from the view data and wires
 * the button to the callback through a one-second click guard.
 */
package com.calviren.citylink.presentation.balance.autopay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.binding.ButtonTextBinding2
import com.calviren.citylink.features.home.balance.presentation.model.SetUpAutoPayCardViewData

class SetupAutoPayIntroView : CardView {

    private lateinit var binding: ButtonTextBinding2

    /**
     * With only this two-argument constructor, the view must be created with attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
    }

    fun inflateBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ButtonTextBinding2.inflate(inflater, this)
    }


    fun render(
            viewState: SetUpAutoPayCardViewData,
            onSetUpAutomaticPaymentsClicked: () -> Unit
    ) {

        // A new guard is set on each render, so its window starts over.
        binding.btnSetUpAutoPayments.setOnClickListener((SetupAutoPayIntroClickListener(onSetUpAutomaticPaymentsClicked)))
        binding.label.text = viewState.message
    }

}

/** Starts setting up automatic payments. */
private val ButtonTextBinding2.btnSetUpAutoPayments get() = button
