/*
 * A JCA Provider named "AndroidKeyStore" maps the KeyStore and AES KeyGenerator services to its
 * two nested classes. Both classes share one static map of keys for the life of the JVM. The
 * generator puts each new key under the alias taken from its KeyGenParameterSpec, and the store
 * reads, lists, replaces and deletes entries in that same map. Nothing is written anywhere else,
 * and load and store do nothing. install() must run before code looks the provider up by name.
 */
package com.calviren.citylink.signup;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test helper: the device's "AndroidKeyStore" (no such JCA provider on the host JVM) as an in-memory store of AES keys
 * made by its KeyGenerator under the KeyGenParameterSpec's alias, so the app's encrypted stores can run under Robolectric.
 */
public final class InMemoryAndroidKeyStore extends Provider {
    /**
     * The map is static, so keys made in one test remain for later tests in the same JVM unless
     * deleted. ConcurrentHashMap rejects a null alias with NullPointerException.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private InMemoryAndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests");
        // The JCA creates service classes from these names by reflection, so the nested classes
        // stay public with their implicit public constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Registers the provider once per JVM. */
    public static void install() {
        // The name check makes repeated calls harmless; addProvider appends the provider after
        // those already registered.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new InMemoryAndroidKeyStore());
        }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used unless engineInit(SecureRandom) supplies another.
         */
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            this.random = random;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only a KeyGenParameterSpec is accepted, and any other spec type throws
            // ClassCastException. The supplied random is ignored here. Generating without this
            // init leaves the alias null, which the key map rejects.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        /**
         * The requested size is ignored; keys are always 32 bytes.
         */
        @Override
        protected void engineInit(int keySize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // 32 random bytes give a 256-bit AES key.
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // A new key replaces any earlier key under the same alias.
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends java.security.KeyStoreSpi {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Only SecretKey instances can be stored; other key types throw ClassCastException.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Enumerates the live key set of the concurrent map.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        /**
         * Entries are key entries only; certificates are never kept.
         */
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Nothing is saved or loaded, so the contents exist only in the shared map.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
