package com.calviren.lib.linktcore.presentation.widget

import android.widget.TextView
import app.ui.binding2.HeaderBinding

// Name VehicleAgreementView uses for the end date line of its HeaderBinding.
internal val HeaderBinding.txtVehicleAgreementEndDate: TextView get() = titleText
