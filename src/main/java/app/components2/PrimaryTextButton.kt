/*
 * This file name makes Java callers reach the composable as
 * PrimaryTextButtonComposable.PrimaryTextButton, leaving the default PrimaryTextButtonKt name
 * free.
 */
@file:JvmName("PrimaryTextButtonComposable")

package app.components2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import java.util.Locale

/**
 * Kotlin form of PrimaryTextButtonKt.PrimaryTextButton: a text button showing its label
 * upper-cased in the button text colour.
 */
@Composable
fun PrimaryTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        // Locale.ROOT keeps the upper-casing the same on every device locale, so "next" shows as
        // "NEXT" even under a Turkish locale.
        Text(
            text = text.uppercase(Locale.ROOT),
            color = color,
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
        )
    }
}
