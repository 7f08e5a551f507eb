/*
 * Domain exception with no message and no cause, so callers tell it apart only by its type.
 */
package com.calviren.lib.core.domain.exception.belterix;

import com.calviren.lib.core.domain.exception.DomainException;

public final class NoticeNonPayableException extends DomainException {
    public NoticeNonPayableException() {
        super((Throwable) null);
    }
}
