/*
 * Holds the address verification options passed to the verify-address screen as a navigation
 * argument and rebuilds them from a Bundle. The static fromBundle delegates to
 * Companion.fromBundle. Companion.fromBundle requires the key to be present with a non-null value
 * and the options type to be Parcelable or Serializable, and throws otherwise. Equality, hash code
 * and string form all follow the single field.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.verifyaddress;

import android.os.Bundle;
import android.os.Parcelable;

import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressVerificationOptions;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class VerifyAddressFragmentArgs implements NavArgs {
    /**
     * Single shared instance; its constructor is private.
     */
    public static final Companion Companion = new Companion();
    private final AddressVerificationOptions addressVerificationOptions;

    public VerifyAddressFragmentArgs(AddressVerificationOptions addressVerificationOptions) {
        this.addressVerificationOptions = addressVerificationOptions;
    }

    public static final VerifyAddressFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final AddressVerificationOptions getAddressVerificationOptions() {
        return this.addressVerificationOptions;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyAddressFragmentArgs)) {
            return false;
        }
        VerifyAddressFragmentArgs that = (VerifyAddressFragmentArgs) other;
        // Objects.equals treats two null options as equal.
        return Objects.equals(this.addressVerificationOptions, that.addressVerificationOptions);
    }

    public int hashCode() {
        return this.addressVerificationOptions.hashCode();
    }

    public String toString() {
        return "VerifyAddressFragmentArgs(addressVerificationOptions=" + this.addressVerificationOptions + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final VerifyAddressFragmentArgs fromBundle(Bundle bundle) {
            // Setting the class loader first lets the bundle unmarshal the app's own options
            // class.
            bundle.setClassLoader(VerifyAddressFragmentArgs.class.getClassLoader());
            // A missing key fails here, before any read, since the argument has no default.
            if (!bundle.containsKey("addressVerificationOptions")) {
                throw new IllegalArgumentException("Required argument \"addressVerificationOptions\" is missing and does not have an android:defaultValue");
            }
            // The check is on classes only, so it gives the same answer on every call.
            if (Parcelable.class.isAssignableFrom(AddressVerificationOptions.class) || Serializable.class.isAssignableFrom(AddressVerificationOptions.class)) {
                AddressVerificationOptions addressVerificationOptions = (AddressVerificationOptions) bundle.get("addressVerificationOptions");
                // A key that is present but holds null is rejected as well.
                if (addressVerificationOptions == null) {
                    throw new IllegalArgumentException("Argument \"addressVerificationOptions\" is marked as non-null but was passed a null value.");
                }
                return new VerifyAddressFragmentArgs(addressVerificationOptions);
            }
            throw new UnsupportedOperationException(AddressVerificationOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
}
