/*
 * Holds the three navigation arguments of the sign-up details screen: a home State, a Galileo
 * product type and an opening fee as a BigDecimal. The Companion's fromBundle reads them from a
 * Bundle under the keys homeState, productSignUp and openingFee, checks each in turn and passes
 * them to the constructor, which rejects nulls again. The static fromBundle only forwards to the
 * Companion. equals, hashCode and toString cover all three fields.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktdomain.model.ProductType;

import java.io.Serializable;
import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpDetailsActivityArgs implements androidx.navigation.NavArgs {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE;
    private final State homeState;
    private final ProductType.GalileoProductType productSignUp;
    private final BigDecimal openingFee;

    static {
        STABLE = 8;
    }

    /**
     * Each parameter goes through a non-null check that throws before any field is set, so a built
     * instance never holds null.
     */
    public SignUpDetailsActivityArgs(State homeState, ProductType.GalileoProductType productSignUp, BigDecimal openingFee) {
        Intrinsics.checkNotNullParameter(homeState, "homeState");
        Intrinsics.checkNotNullParameter(productSignUp, "productSignUp");
        Intrinsics.checkNotNullParameter(openingFee, "openingFee");
        this.homeState = homeState;
        this.productSignUp = productSignUp;
        this.openingFee = openingFee;
    }

    public static final SignUpDetailsActivityArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final State getHomeState() {
        return homeState;
    }

    public final BigDecimal getOpeningFee() {
        return openingFee;
    }

    public final ProductType.GalileoProductType getProductSignUp() {
        return productSignUp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignUpDetailsActivityArgs)) {
            return false;
        }
        SignUpDetailsActivityArgs other = (SignUpDetailsActivityArgs) o;
        // homeState is compared by reference, while the other two fields use value equality
        // through areEqual.
        if (homeState != other.homeState) {
            return false;
        }
        if (!Intrinsics.areEqual(productSignUp, other.productSignUp)) {
            return false;
        }
        // BigDecimal equality includes scale, so fees of 1.0 and 1.00 make two argument sets
        // unequal.
        if (!Intrinsics.areEqual(openingFee, other.openingFee)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes in field order with multiplier 31. For example, hashes
        // 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (homeState.hashCode() * 31 + productSignUp.hashCode()) * 31 + openingFee.hashCode();
    }

    @Override
    public String toString() {
        State state = homeState;
        ProductType.GalileoProductType product = this.productSignUp;
        BigDecimal fee = this.openingFee;
        return "SignUpDetailsActivityArgs(homeState=" + state + ", productSignUp=" + product + ", openingFee=" + fee + ")";
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        // Every argument is required and must be non-null.
        public final SignUpDetailsActivityArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader to this class's loader lets the Bundle unparcel the custom
            // State and product types when they are read below.
            bundle.setClassLoader(SignUpDetailsActivityArgs.class.getClassLoader());
            // Arguments are checked in the order homeState, productSignUp, openingFee, so the
            // first missing or null one decides which exception is thrown.
            if (!bundle.containsKey("homeState")) {
                throw new IllegalArgumentException("Required argument \"homeState\" is missing and does not have an android:defaultValue");
            }
            // This check is on the declared class, not on the stored value. It fails only if State
            // is neither Parcelable nor Serializable, which a Bundle needs in order to hold it.
            if (!Parcelable.class.isAssignableFrom(State.class) && !Serializable.class.isAssignableFrom(State.class)) {
                throw new UnsupportedOperationException(State.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key stored with a null value still passes containsKey, so the separate null check
            // below is needed to reject it.
            State state = (State) bundle.get("homeState");
            if (state == null) {
                throw new IllegalArgumentException("Argument \"homeState\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("productSignUp")) {
                throw new IllegalArgumentException("Required argument \"productSignUp\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(ProductType.GalileoProductType.class)
                    && !Serializable.class.isAssignableFrom(ProductType.GalileoProductType.class)) {
                throw new UnsupportedOperationException(ProductType.GalileoProductType.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ProductType.GalileoProductType type = (ProductType.GalileoProductType) bundle.get("productSignUp");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"productSignUp\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("openingFee")) {
                throw new IllegalArgumentException("Required argument \"openingFee\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(BigDecimal.class)
                    && !Serializable.class.isAssignableFrom(BigDecimal.class)) {
                throw new UnsupportedOperationException(BigDecimal.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // BigDecimal is Serializable, so the type check above always passes, and only a
            // missing key or a null value can fail here.
            BigDecimal decimal = (BigDecimal) bundle.get("openingFee");
            if (decimal == null) {
                throw new IllegalArgumentException("Argument \"openingFee\" is marked as non-null but was passed a null value.");
            }
            return new SignUpDetailsActivityArgs(state, type, decimal);
        }

        private Companion() {}
    }
}
