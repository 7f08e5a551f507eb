/*
 * Turns a Places SDK Place into a SearchAddressDetails by starting from the place's address and
 * name and then filling postcode, suburb, state, street number and country from matching address
 * components.
 */
package app.address2

import com.google.android.libraries.places.api.model.Place
import com.calviren.citylink.features.signup.domain.model.SearchAddressDetails

class PlaceAddressMapper {

    fun toSearchAddressDetails(place: Place): SearchAddressDetails {
        // The data class is immutable, so each matching component replaces this variable with a
        // copy.
        var addressDetails = SearchAddressDetails(fullAddress = place.address, streetName = place.name)
        place.addressComponents?.let {
            // If one component carries several listed types, only the first matching branch
            // applies; a later component of the same type overwrites an earlier one.
            it.asList()?.forEach { addressComponent ->
                if (addressComponent.types.contains("postal_code")) {
                    addressDetails = addressDetails.copy(postCode = addressComponent.name)
                } else if (addressComponent.types.contains("locality")) {
                    addressDetails = addressDetails.copy(suburb = addressComponent.name)
                } else if (addressComponent.types.contains("administrative_area_level_1")) {
                    // State takes the short name, unlike the other fields, which take the full
                    // name.
                    addressDetails = addressDetails.copy(state = addressComponent.shortName)
                } else if (addressComponent.types.contains("street_number")) {
                    addressDetails = addressDetails.copy(streetNumber = addressComponent.name)
                } else if (addressComponent.types.contains("country")) {
                    addressDetails = addressDetails.copy(country = addressComponent.name)
                }
            }
        }
        return addressDetails
    }
}
