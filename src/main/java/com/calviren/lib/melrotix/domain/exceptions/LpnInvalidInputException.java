/*
 * Domain exception for invalid LPN input; it always passes the same fixed arguments to
 * DomainException.
 */
package com.calviren.lib.melrotix.domain.exceptions;

import com.calviren.lib.core.domain.exception.DomainException;

public final class LpnInvalidInputException extends DomainException {
    public LpnInvalidInputException() {
        super(null, 1, null);
    }
}
