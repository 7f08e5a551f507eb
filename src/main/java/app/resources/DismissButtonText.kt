package app.resources

import com.calviren.citylink.R

/** String resource id of the label on a sheet's dismiss button. */
val DismissButtonText: Int
    get() = R.string.dismiss
