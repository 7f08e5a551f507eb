/*
 * Produces the rows of the vehicle confirmation bottom sheet from resource strings fetched through
 * the injected ResourceProvider. The plate helpers format the plate and state into one value row
 * or into plain text. The match builders turn a found vehicle's details into labelled rows in a
 * fixed order, and they handle a missing year differently.
 */
package app.vehicles.confirmation;

import app.bottomsheet2.BottomSheetItem;
import app.matching.LicensePlateMatch;
import resources.ResourceProvider;
import com.calviren.citylink.IntResourceIdsA;
import com.calviren.citylink.StringResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds BottomSheetItem instances for recognized and unrecognized vehicle states.
 */
public final class ConfirmationItemBuilder {

    private final ResourceProvider resources;

    public ConfirmationItemBuilder(ResourceProvider resourcesService) {
        Intrinsics.checkNotNullParameter(resourcesService, "resourcesService");
        this.resources = resourcesService;
    }

    /**
     * The varargs array is copied before formatting; every caller in this class passes the plate
     * first and the state second.
     */
    private final BottomSheetItem.ValueItem buildFormattedItem(int formatResourceId, String... parameters) {
        CharSequence valueText = this.resources.getFormattedString(formatResourceId, Arrays.copyOf(parameters, parameters.length));
        return new BottomSheetItem.ValueItem(valueText);
    }

    /**
     * leftEdge and rightEdge go to getColoredText unchanged along with the value resource; only
     * buildDefaultItem uses this helper.
     */
    private final BottomSheetItem.LabelValueItem buildLabelValueItem(int labelResId, int valueResId, int leftEdge, int rightEdge) {
        return new BottomSheetItem.LabelValueItem(this.resources.getString(labelResId), this.resources.getColoredText(valueResId, leftEdge, rightEdge));
    }

    /**
     * Fallback row that pairs the model label with a not-found value; only
     * buildMatchItemsWithPlate adds it, and only when the match has no year.
     */
    private final BottomSheetItem.LabelValueItem buildDefaultItem() {
        return buildLabelValueItem(StringResources.modelLabel, StringResources.modelNotFound, IntResourceIdsA.idGroupL, 128);
    }

    /**
     * Unlike buildPlateMessage and buildPlateNotice, this returns plain text rather than a row.
     */
    public final CharSequence formatPlateState(String licensePlate, String state) {
        Intrinsics.checkNotNullParameter(licensePlate, "lpn");
        Intrinsics.checkNotNullParameter(state, "state");
        return this.resources.getFormattedString(StringResources.plateWithState, licensePlate, state);
    }

    public final BottomSheetItem.ValueItem buildPlateMessage(String licensePlate, String state) {
        Intrinsics.checkNotNullParameter(licensePlate, "lpn");
        Intrinsics.checkNotNullParameter(state, "state");
        return buildFormattedItem(StringResources.plateMessage, licensePlate, state);
    }

    /**
     * Rows are the make always, then the year under the model label if present, then the colour if
     * present. With a null year and a set colour this gives two rows: make and colour.
     */
    public final List<BottomSheetItem> buildMatchItems(LicensePlateMatch.MatchResult.Found.VehicleDetails match) {
        Intrinsics.checkNotNullParameter(match, "match");
        List<BottomSheetItem> arrayList = new ArrayList<>();
        arrayList.add(buildMakeItem(match.getMake()));
        String year = match.getYear();
        if (year != null) {
            arrayList.add(buildModelItem(year));
        }
        String color = match.getColor();
        if (color != null) {
            arrayList.add(buildTagItem(color));
        }
        return arrayList;
    }

    /**
     * Puts a title row first, and a missing year becomes the not-found model row instead of being
     * dropped. With a null year and a set colour this gives four rows: title, make, not-found
     * model, colour.
     */
    public final List<BottomSheetItem> buildMatchItemsWithPlate(LicensePlateMatch.MatchResult.Found.VehicleDetails match, String licensePlate, String state) {
        Intrinsics.checkNotNullParameter(match, "match");
        Intrinsics.checkNotNullParameter(licensePlate, "lpn");
        Intrinsics.checkNotNullParameter(state, "state");
        List<BottomSheetItem> list = new ArrayList<>();
        list.add(buildFormattedItem(StringResources.plateMatchTitle, licensePlate, state));
        list.add(buildMakeItem(match.getMake()));
        String year = match.getYear();
        if (year != null) {
            list.add(buildModelItem(year));
        } else {
            list.add(buildDefaultItem());
        }
        String color = match.getColor();
        if (color != null) {
            list.add(buildTagItem(color));
        }
        return list;
    }

    public final BottomSheetItem.ValueItem buildPlateNotice(String licensePlate, String state) {
        Intrinsics.checkNotNullParameter(licensePlate, "lpn");
        Intrinsics.checkNotNullParameter(state, "state");
        return buildFormattedItem(StringResources.plateNotice, licensePlate, state);
    }

    /**
     * Pairs the colour label with the raw value; both match builders pass the match's colour here.
     */
    private final BottomSheetItem.LabelValueItem buildTagItem(String value) {
        return new BottomSheetItem.LabelValueItem(this.resources.getString(StringResources.colorLabel), value);
    }

    private final BottomSheetItem.LabelValueItem buildMakeItem(String value) {
        return new BottomSheetItem.LabelValueItem(this.resources.getString(StringResources.makeLabel), value);
    }

    /**
     * Both match builders pass the match's year here, so the year appears under the model label.
     */
    private final BottomSheetItem.LabelValueItem buildModelItem(String value) {
        return new BottomSheetItem.LabelValueItem(this.resources.getString(StringResources.modelLabel), value);
    }

    public final BottomSheetItem.ValueItem buildHeaderItem() {
        return new BottomSheetItem.ValueItem(this.resources.getString(StringResources.vehicleDetailsHeader));
    }
}
