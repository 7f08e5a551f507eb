/*
 * Applies one vehicle add, edit or remove event to a sign-up vehicle list and returns a new list.
 * The changes go to a mutable copy, so the input list is left unchanged. Added and edited vehicles
 * get their tag eligibility recomputed from the product, which keeps each entry's flag in step
 * with the current product.
 */
package app.signup.tenanturl;

import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation.VehicleListEntry;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleClass;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ui.tagdelivery.VehicleSignupPresenter.VehicleChangeEvent;

public final class VehicleListUpdater {
    public static final VehicleListUpdater INSTANCE = new VehicleListUpdater();

    private final Boolean isTagEligible(SignupProduct product, VehicleAgreement vehicle) {
        // Null for products without a tag; otherwise true unless the vehicle class is MOTORCYCLE,
        // and SignupVehicleState counts only true.
        return product.getTag() ? vehicle.getVehicle().getType().getVehicleClass() != VehicleClass.MOTORCYCLE : null;
    }

    @NotNull
    public final List<VehicleListEntry> applyModification(@NotNull SignupProduct product,
                                                          @NotNull List<VehicleListEntry> data,
                                                          @NotNull VehicleChangeEvent modification) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(modification, "modification");
        List<VehicleListEntry> newState = CollectionsKt.toMutableList(data);
        if (modification instanceof VehicleChangeEvent.VehicleAddedEvent) {
            VehicleChangeEvent.VehicleAddedEvent vehicle = (VehicleChangeEvent.VehicleAddedEvent) modification;
            newState.add(new VehicleListEntry(vehicle.getVehicleAgreement(), INSTANCE.isTagEligible(product, vehicle.getVehicleAgreement())));
        } else if (modification instanceof VehicleChangeEvent.VehicleEditedEvent) {
            VehicleChangeEvent.VehicleEditedEvent edited = (VehicleChangeEvent.VehicleEditedEvent) modification;
            VehicleListEntry newEntry = new VehicleListEntry(edited.getUpdatedVehicleAgreement(), INSTANCE.isTagEligible(product, edited.getUpdatedVehicleAgreement()));
            // getIdOfEditedVehicle is used as the list position, so a value outside the list makes
            // set throw IndexOutOfBoundsException.
            newState.set(edited.getIdOfEditedVehicle(), newEntry);
        } else if (modification instanceof VehicleChangeEvent.VehicleRemovedEvent) {
            // The removed event's id picks the entry to remove, as with edits.
            newState.remove(((VehicleChangeEvent.VehicleRemovedEvent) modification).getIdOfEditedVehicle());
        }

        // Any other event type returns an unchanged copy of the input.
        return newState;
    }

    private VehicleListUpdater() {
    }
}
