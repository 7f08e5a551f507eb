package app.addvehicle.banner

import androidx.annotation.StringRes

/**
 * Texts of the add-vehicle banner on the balance screen. formatArg (the registration number of a
 * detected vehicle, empty for the no-vehicles banner) fills the title and the button text.
 */
data class AddVehicleBannerData(
    @StringRes val titleContent: Int,
    @StringRes val descriptionContentRes: Int,
    val formatArg: String = "",
    @StringRes val buttonTextRes: Int,
)
