package com.calviren.citylink

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Part of the DI root (SignupReceiptPresenter): the view models and shared classes of sign-in screens (login, returning user, re-auth, device auth, passwords, forgot username). */
internal class AuthGraph(private val root: SignupReceiptPresenter) {
    val viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
    )
}
