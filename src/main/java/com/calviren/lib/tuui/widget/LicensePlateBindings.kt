package com.calviren.lib.tuui.widget

import android.widget.ImageView
import android.widget.TextView
import app.binding2.GuidelineFlipperBinding
import app.binding2.HeaderFlipperBinding

// Names LicensePlateView uses for the views of its GuidelineFlipperBinding.
internal val GuidelineFlipperBinding.imgLpClass: ImageView get() = iconImage
internal val GuidelineFlipperBinding.txtLpNumber: TextView get() = titleText

// Name LicensePlateViewV2 uses for the plate number view of its HeaderFlipperBinding.
internal val HeaderFlipperBinding.txtLpNumber: TextView get() = bodyText
