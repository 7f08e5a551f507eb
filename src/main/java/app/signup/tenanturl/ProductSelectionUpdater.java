/*
 * Stores a newly chosen product in the sign-up store and, when the new choice changes whether the
 * product includes a tag, rewrites the stored vehicle and tag information through
 * QuickPaymentPresenter's withTags or withoutTags. The previous selection is read before it is
 * overwritten, because comparing the two decides whether the vehicle data changes.
 */
package app.signup.tenanturl;

import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;

import app.signup.session.SignUpStore;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProductSelectionUpdater {
    public static final ProductSelectionUpdater INSTANCE = new ProductSelectionUpdater();

    public final void updateProductSelection(@NotNull ProductSelection newProduct, @NotNull SignUpStore legacyAccountSignUpRepo) {
        Intrinsics.checkNotNullParameter(newProduct, "newProduct");
        Intrinsics.checkNotNullParameter(legacyAccountSignUpRepo, "legacyAccountSignUpRepo");
        // Read before the set below; doing the set first would compare the new product with
        // itself.
        ProductSelection prevProduct = legacyAccountSignUpRepo.getProductSelection();
        legacyAccountSignUpRepo.setProductSelection(newProduct);
        // A first selection with no previous product, or an unchanged tag flag, leaves the vehicle
        // information untouched.
        if (prevProduct != null && prevProduct.getProduct().getTag() != newProduct.getProduct().getTag()) {
            VehicleAndTagInformation currentInfo = legacyAccountSignUpRepo.getVehicleAndTagInformation();
            // Nothing is written when no vehicle information has been stored yet.
            if (currentInfo != null) {
                VehicleAndTagInformation updatedInfo;
                if (prevProduct.getProduct().getTag() && !newProduct.getProduct().getTag()) {
                    updatedInfo = QuickPaymentPresenter.withoutTags(currentInfo);
                } else if (!prevProduct.getProduct().getTag() && newProduct.getProduct().getTag()) {
                    updatedInfo = QuickPaymentPresenter.withTags(currentInfo);
                } else {
                    updatedInfo = currentInfo;
                }

                legacyAccountSignUpRepo.setVehicleAndTagInformation(updatedInfo);
            }
        }

    }

    private ProductSelectionUpdater() {
    }
}
