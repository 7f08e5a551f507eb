/*
 * Domain exception that takes no arguments and hands null, 1 and null to DomainException.
 */
package com.calviren.citylink.features.vehicles.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

public final class VehicleAgreementStartsInFutureException extends DomainException {
    public VehicleAgreementStartsInFutureException() {
        super(null, 1, null);
    }
}
