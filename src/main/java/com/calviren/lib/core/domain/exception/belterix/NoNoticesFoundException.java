/*
 * Domain exception with no message or cause that carries one flag, checkedRecently, fixed at
 * construction. The no-argument constructor sets the flag to false.
 */
package com.calviren.lib.core.domain.exception.belterix;

import com.calviren.lib.core.domain.exception.DomainException;

public final class NoNoticesFoundException extends DomainException {
    public NoNoticesFoundException() {
        this(false);
    }
    
    public NoNoticesFoundException(boolean checkedRecently) {
        super((Throwable) null);
        this.checkedRecently = checkedRecently;
    }
    
    private final boolean checkedRecently;

    public boolean isCheckedRecently() {
        return checkedRecently;
    }
}
