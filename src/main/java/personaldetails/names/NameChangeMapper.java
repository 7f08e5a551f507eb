/*
 * Builds the API payload for a name change request from the entered names and a NameChangeReason.
 */
package personaldetails.names;

import androidx.annotation.NonNull;

import com.calviren.citylink.features.personaldetails.data.api.model.ApiNameChange;
import com.calviren.citylink.features.personaldetails.data.api.model.ApiPersonalInfo;
import com.calviren.lib.linktdomain.model.NameChangeReason;

import app.time2.DateFormatter;

public final class NameChangeMapper {
    public static final NameChangeMapper instance = new NameChangeMapper();

    private NameChangeMapper() {
    }

    public final ApiNameChange create(String middleNames,
                                @NonNull String givenNames,
                                @NonNull String familyName,
                                @NonNull NameChangeReason nameChangeReason) {

        String reason = toApiName(nameChangeReason);

        // Only middle names are upper-cased, using the locale from DateFormatter; given and family
        // names pass through unchanged.
        middleNames = middleNames != null
                ? middleNames.toUpperCase(DateFormatter.INSTANCE.getLocale())
                : null;

        // Missing middle names become an empty string, so the payload never carries null in that
        // field.
        middleNames = middleNames == null ? "" : middleNames;

        return new ApiNameChange(
                new ApiPersonalInfo(middleNames, givenNames, familyName), reason);
    }

    /**
     * Each reason maps to a string identical to its constant name. Any other value throws
     * IllegalArgumentException, and a null reason makes the switch throw NullPointerException.
     */
    private String toApiName(@NonNull NameChangeReason reason) {
        switch (reason) {
            case MisspeltIncorrect:
                return "MisspeltIncorrect";
            case LegalNameChange:
                return "LegalNameChange";
            case TitleCorrectionChange:
                return "TitleCorrectionChange";
            default:
                throw new IllegalArgumentException("Invalid name change reason: " + reason);
        }
    }

}
