package com.calviren.citylink.domain.exception.tag;

import com.calviren.lib.core.domain.exception.DomainException;

/**
 * The order was refused because the vehicle is already associated with a tag (mnemonic ORDER_PLACE_ISSUE_VEHICLE_ASSOCIATED). The original error is kept as the cause.
 */
public class VehicleAlreadyAssociatedException extends DomainException {
    public VehicleAlreadyAssociatedException(Throwable cause) {
        super(cause);
    }
}
