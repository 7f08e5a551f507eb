/*
 * Derives vehicle-step state for sign-up from the selected product: whether the user may continue,
 * and a summary of tag eligibility across the vehicle list. summarizeVehicles counts tag-eligible
 * entries and checks whether every vehicle is a motorcycle. It then combines those with whether
 * the product includes a tag to build a VehicleListMetadata value.
 */
package app.signup.tenanturl;

import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation.VehicleListEntry;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.linktdomain.model.Address;

import java.util.List;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignupVehicleState {
    @NotNull
    private final SignupProduct product;

    public SignupVehicleState(@NotNull SignupProduct product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }

    private final boolean hasDeliveryAddress(Optional<Address> $this$hasValue) {
        return $this$hasValue.isPresent();
    }

    public final boolean isContinueEnabled(boolean requiresDeliveryAddress, boolean hasVehicles, @NotNull Optional<Address> deliverySelection) {
        Intrinsics.checkNotNullParameter(deliverySelection, "deliverySelection");
        // Continuing needs at least one vehicle, and the delivery address is checked only when it
        // is required; for example, vehicles present, address required and an empty Optional gives
        // false.
        return (!hasVehicles ? false : !requiresDeliveryAddress || hasDeliveryAddress(deliverySelection));
    }

    @NotNull
    public final VehicleListMetadata summarizeVehicles(@NotNull List<VehicleListEntry> vehicleList) {
        Intrinsics.checkNotNullParameter(vehicleList, "vehicleList");
        boolean productHasTag = this.product.getTag();
        // Starts true, so an empty list counts as all motorcycles.
        boolean allMotorcycles = true;
        int numTags = 0;
        for (VehicleListEntry entry : vehicleList) {
            VehicleAgreement agreement = entry.component1();
            Boolean isTagEligible = entry.component2();
            // Once any non-motorcycle is seen, the flag stays false for the rest of the loop.
            if (!allMotorcycles || !agreement.getVehicle().isMotorcycle()) {
                allMotorcycles = false;
            }
            // Entries with null eligibility, as VehicleListUpdater gives them for untagged
            // products, are not counted.
            if (Intrinsics.areEqual(isTagEligible, Boolean.TRUE)) {
                numTags++;
            }
        }
        // A tagged product passes if at least one vehicle is eligible or every vehicle is a
        // motorcycle, and an untagged product always passes; for example, a tagged product with
        // two motorcycles and no eligible vehicle gives hasEnoughTags true.
        boolean hasEnoughTags = !productHasTag || numTags > 0 || allMotorcycles;
        // Tag options show only for a tagged product with at least one eligible vehicle, so the
        // two-motorcycle example gives false here.
        boolean showTagOptions = productHasTag && numTags > 0;
        return new VehicleListMetadata(numTags, hasEnoughTags, showTagOptions);
    }

    /**
     * Value type whose equality and hash cover all three fields.
     */
    public static final class VehicleListMetadata {
        private final boolean hasEnoughTags;
        private final int numTags;
        private final boolean showTagOptions;

        public VehicleListMetadata(int numTags, boolean hasEnoughTags, boolean showTagOptions) {
            this.numTags = numTags;
            this.hasEnoughTags = hasEnoughTags;
            this.showTagOptions = showTagOptions;
        }

        public final boolean getHasEnoughTags() {
            return this.hasEnoughTags;
        }

        public final int getNumTags() {
            return this.numTags;
        }

        public final boolean getShowTagOptions() {
            return this.showTagOptions;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof VehicleListMetadata)) return false;

            VehicleListMetadata that = (VehicleListMetadata) other;
            if (this.numTags != that.numTags) return false;
            if (this.hasEnoughTags != that.hasEnoughTags) return false;
            return this.showTagOptions == that.showTagOptions;
        }

        public int hashCode() {
            // Combines the fields in the same order as equals, with each boolean counting as 1 or
            // 0.
            int result = this.numTags;
            result = 31 * result + (hasEnoughTags ? 1 : 0);
            return 31 * result + (showTagOptions ? 1 : 0);
        }

        @NotNull
        public String toString() {
            return "VehicleListMetadata(numTags=" + this.numTags + ", hasEnoughTags=" + this.hasEnoughTags + ", showTagOptions=" + this.showTagOptions + ")";
        }
    }
}
