package com.calviren.citylink.features.signup.presentation.signupdetails

import android.view.View

/** A focus change listener written as a lambda taking the view and its new focus state. */
typealias SimpleOnFocusChangeListener = View.OnFocusChangeListener
