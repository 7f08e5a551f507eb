package com.calviren.citylink.domain.exception.tag;

import com.calviren.lib.core.domain.exception.DomainException;

/**
 * A tag call answered with a status other than SUCCESS; carries the server's mnemonic and
 * description.
 */
public class TagOperationException extends DomainException {
    private final String mnemonic;

    public TagOperationException(String mnemonic, String description) {
        super(description);
        this.mnemonic = mnemonic;
    }

    public final String getMnemonic() {
        return mnemonic;
    }
}
