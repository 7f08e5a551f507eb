/*
 * Response for verifying a legacy user: a status handled by ApiStatusPayloadResponse, plus a
 * payload with the user's contact details and person ID. The outer constructor rejects only a null
 * status, so a response may carry no payload, while a payload that is built must hold both values.
 */
package com.calviren.citylink.data.api.model.response;

import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class VerifyLegacyUserResponse extends ApiStatusPayloadResponse<VerifyLegacyUserResponse.LegacyUserVerifiedPayload> {
    public static final int $stable = 0;

    public static final class LegacyUserVerifiedPayload {
        public static final int $stable = 0;

        @SerializedName("contactDetails")
        private final ContactDetails contactDetails;

        /**
         * Read from the JSON key personID, with a capital D, which differs from the field name.
         */
        @SerializedName("personID")
        private final String personId;

        public LegacyUserVerifiedPayload(ContactDetails contactDetails, String personId) {
            Intrinsics.checkNotNullParameter(contactDetails, "contactDetails");
            Intrinsics.checkNotNullParameter(personId, "personId");
            this.contactDetails = contactDetails;
            this.personId = personId;
        }

        public final ContactDetails getContactDetails() {
            return this.contactDetails;
        }

        public final String getPersonId() {
            return this.personId;
        }
    }

    public VerifyLegacyUserResponse(ApiStatusPayloadResponse.Status status, LegacyUserVerifiedPayload legacyUserVerifiedPayload) {
        super(status, legacyUserVerifiedPayload);
        Intrinsics.checkNotNullParameter(status, "status");
    }
}
