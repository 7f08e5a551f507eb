package com.calviren.citylink.features.authenticate.forgotusername.presentation

/** The input identity is verified by; the same choices as VerifyIdentityMethod. */
typealias VerifyIdentityType = VerifyIdentityMethod
