package app.messaging2;

import java.security.MessageDigest;

import kotlin.text.d_2;

import lu.t_2;

import yt.j_2;
import yt.k_2;

import zt.l_2;

/**
 * Simple utility to digest the identity into hex string
 */
public final class IdentityHasher {

    /**
     * The SHA-256 digest is created lazily on first use and then shared by every later call on
     * this instance.
     */
    private final j_2 digestLazy = k_2.a(Sha256Digest.INSTANCE);

    private MessageDigest getDigest() {
        return (MessageDigest) digestLazy.getValue();
    }

    public String sha256Hex(String identity) {
        t_2.g(identity, "original");

        // Clears any partial input left in the shared digest, so each hash covers only this
        // identity.
        getDigest().reset();

        byte[] hash = getDigest().digest(identity.getBytes(d_2.b));
        // Formats each byte of the 32-byte hash with HexFormatter and an empty separator.
        return l_2.f0(hash, "", null, null, 0, null, HexFormatter.INSTANCE, 30, null);
    }

}
