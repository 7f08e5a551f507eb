/*
 * Turns a string into the lowercase hex text of its SHA-256 digest, using one MessageDigest
 * created on first use and kept for later calls.
 */
package app.messaging2;

import java.security.MessageDigest;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.ArraysKt;

/**
 * Simple utility to digest the identity into hex string
 */
public final class IdentityHasher {

    private final Lazy digestLazy = LazyKt.lazy(Sha256Digest.INSTANCE);

    private MessageDigest getDigest() {
        return (MessageDigest) digestLazy.getValue();
    }

    public String sha256Hex(String identity) {
        Intrinsics.checkNotNullParameter(identity, "original");

        getDigest().reset();

        byte[] hash = getDigest().digest(identity.getBytes(Charsets.UTF_8));
        // The 32 digest bytes are joined with no separator and no limit into 64 hex characters.
        return ArraysKt.joinToString(hash, "", "", "", -1, "...", HexFormatter.INSTANCE);
    }

}
