package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername

/** The way a user recovers a user name; the same choices as RecoverUsernameMethod. */
typealias RecoverUserNameInputType = RecoverUsernameMethod
