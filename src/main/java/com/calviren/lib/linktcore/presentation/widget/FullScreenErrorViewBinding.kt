/*
 * Extension getters that forward to the views of an ActionSheetBinding, so the error view's code
 * keeps its own view names while reading the shared layout.
 */
package com.calviren.lib.linktcore.presentation.widget

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding2.ActionSheetBinding
import com.google.android.material.button.MaterialButton

// Names FullScreenErrorView uses for the views of its ActionSheetBinding.
internal val ActionSheetBinding.imgErrorIcon: ImageView get() = iconView
internal val ActionSheetBinding.txtTitle: TextView get() = titleText
internal val ActionSheetBinding.txtMessage: TextView get() = subtitleText
/**
 * The binding's primary button serves as the action button and its secondary button, below, serves
 * as retry.
 */
internal val ActionSheetBinding.btnAction: MaterialButton get() = primaryButton
internal val ActionSheetBinding.btnRetry: MaterialButton get() = secondaryButton
