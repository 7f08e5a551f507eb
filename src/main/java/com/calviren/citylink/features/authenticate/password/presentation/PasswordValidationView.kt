@file:JvmName("PasswordValidationViewKt")

package com.calviren.citylink.features.authenticate.password.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The password field with its rule checklist (PasswordValidationKt.PasswordValidationView), called
 * with the names CreatePasswordView uses.
 */
@Composable
fun PasswordValidationView(
    state: PasswordFormViewModel.ViewState,
    onPasswordChange: (String) -> Unit,
    titleRes: Int,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    PasswordValidationKt.PasswordValidationView(state, onPasswordChange, titleRes, focusRequester, modifier, currentComposer, 0, 0)
}

/*
 * Java-callable forms of the Compose calls PasswordValidationKt makes whose JVM names are mangled
 * (value-class parameters) or that are `$default` bridges.
 */

/** Modifier.background(color, shape) with the `$default` mask; an omitted shape is RectangleShape. */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
    modifier.background(color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

/** Arrangement.spacedBy(space, alignment) for a column; the space is a Dp carried as its float. */
@JvmName("spacedBy")
fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical =
    Arrangement.spacedBy(space.dp, alignment)

/** KeyboardOptions(keyboardType = Password), every other option left at its default. */
fun passwordKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
