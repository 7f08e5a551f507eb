/*
 * Checks how ApiErrorMapper chooses title and message string resources for an API error body. The
 * body's fields are tried in a fixed order, and the first one the mapper recognises decides the
 * result. A body with no recognised field maps to null, and so does a null body. Mapping a bare
 * error code falls back to the default resources instead.
 */
package com.calviren.citylink.domain.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.citylink.domain.exception.ApiErrorResponseException.ErrorTextResources;

public class ApiErrorMapperTest {
    private static final String KNOWN_MESSAGE = "Username taken. Please choose another username.";
    private static final String KNOWN_MNEMONIC = "ISSUE_MULTIPLE_UPDATES_FOR_PAYMENT";
    private static final ErrorTextResources USERNAME_TAKEN =
            new ErrorTextResources(StringResourceIds.usernameTakenErrorTitle, StringResourceIds.usernameTakenErrorMessage);
    private static final ErrorTextResources CODE_05 =
            new ErrorTextResources(StringResourceIds.errorCode05Title, StringResourceIds.errorCode05Message);
    private static final ErrorTextResources MULTIPLE_UPDATES = new ErrorTextResources(
            StringResourceIds.multipleUpdatesForPaymentErrorTitle, StringResourceIds.multipleUpdatesForPaymentErrorMessage);

    private final ApiErrorMapper mapper = new ApiErrorMapper();

    /**
     * Fills the first four body fields in constructor order, leaves the fifth null, and maps the
     * result.
     */
    private ErrorTextResources map(String rawCode, String rawMessage, String mnemonic, String apiMessage) {
        return mapper.fromApiErrorBody(new ApiErrorBody(rawCode, rawMessage, mnemonic, apiMessage, null));
    }

    @Test
    public void bodyFieldsAreTriedInOrderAndTheFirstHitWins() {
        // Read together, the five cases fix the order as raw message, code, API message, mnemonic.
        // A known raw message beats code 05, and even the mnemonic's text in the raw-message slot
        // maps. Code 05 beats the later two fields. With code 00 unrecognised, the API message
        // beats the mnemonic, and an unknown API message lets the mnemonic through.
        assertEquals(USERNAME_TAKEN, map("05", KNOWN_MESSAGE, KNOWN_MNEMONIC, null));
        assertEquals(MULTIPLE_UPDATES, map("05", KNOWN_MNEMONIC, null, null));
        assertEquals(CODE_05, map("05", "unknown", KNOWN_MNEMONIC, KNOWN_MESSAGE));
        assertEquals(USERNAME_TAKEN, map("00", null, KNOWN_MNEMONIC, KNOWN_MESSAGE));
        assertEquals(MULTIPLE_UPDATES, map(null, null, KNOWN_MNEMONIC, "unknown"));
    }

    @Test
    public void unknownBodyMapsToNullButUnknownCodeToTheDefaults() {
        // Code 00 is not recognised, so a body whose fields are all unknown maps to null;
        // fromErrorCode returns the default title and message for 00 instead of null.
        assertNull(map("00", "unknown", "UNKNOWN", "unknown"));
        assertNull(mapper.fromApiErrorBody(null));
        assertEquals(CODE_05, mapper.fromErrorCode("05"));
        assertEquals(new ErrorTextResources(ErrorTextResources.Companion.getDefaultTitleRes(),
                ErrorTextResources.Companion.getDefaultMessageRes()), mapper.fromErrorCode("00"));
    }
}
