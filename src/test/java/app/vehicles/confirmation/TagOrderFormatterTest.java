/*
 * Checks TagOrderFormatter.describeTagOrder, which turns each kind of TagOrderInformation into
 * display text through a ResourceProvider. The provider here answers with resource entry names
 * followed by any format arguments in Arrays.toString form, so each expected string shows which
 * resource was used and what was passed into it. Only the tag order formats its vehicle class into
 * the text. The tagless, motorcycle and tag-holder orders come out as a bare resource name, and
 * neither the date range nor the address appears in any expected string.
 */
package app.vehicles.confirmation;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.res.Resources;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.TagOrderInformation;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Address;
import resources.ResourceProvider;

@RunWith(RobolectricTestRunner.class)
public class TagOrderFormatterTest {
    /** Resolves a text to its resource name, followed by any format arguments. */
    private final ResourceProvider names = new ResourceProvider() {
        // Entry names come from the Robolectric application's resources; an entry name is the
        // resource's identifier without package or type.
        private final Resources res = RuntimeEnvironment.getApplication().getResources();
        @Override public CharSequence getText(int resId) { return res.getResourceEntryName(resId); }
        // The arguments follow the name after a single space, so a name with one argument reads
        // "name [arg]".
        @Override public String getFormattedString(int resId, Object... args) { return res.getResourceEntryName(resId) + " " + Arrays.toString(args); }
        @Override public CharSequence getHtmlString(int resId, Object... args) { return getFormattedString(resId, args); }
        @Override public CharSequence getStateText(State state, int resId, Object... args) { return getFormattedString(resId, args); }
        @Override public String getQuantityFormattedString(int resId, int quantity, Object... args) { return getFormattedString(resId, args); }
        @Override public CharSequence getColoredText(int resId, int colorId, int alpha) { return getText(resId); }
    };
    private final TagOrderFormatter formatter = new TagOrderFormatter(names);
    private final Address address = new Address("1 Main St", null, "Richmond", "VIC", "3121", null);

    @Test
    public void tagOrderNamesTheVehicleClassByItsLabel() {
        TagOrderInformation order = new TagOrderInformation.TravelWithTag(VehicleClass.LIGHT_COMMERCIAL_VEHICLE, "1 - 5 May", address);
        // The vehicle class is first resolved to its label, whose resource name is
        // vehicleClassLightCommercial, and that text is what fills the format argument.
        assertEquals("travelWithTagFormat [vehicleClassLightCommercial]", formatter.describeTagOrder(order).toString());
    }

    @Test
    public void tagOrderWithoutAVehicleClassHasNoDescription() {
        // With a null vehicle class the description is empty, not a format with a missing
        // argument.
        assertEquals("", formatter.describeTagOrder(new TagOrderInformation.TravelWithTag(null, "1 - 5 May", address)).toString());
    }

    @Test
    public void otherOrdersUseTheirOwnText() {
        assertEquals("travelTagless", formatter.describeTagOrder(TagOrderInformation.TravelTagless.INSTANCE).toString());
        assertEquals("travelWithMotorcycle", formatter.describeTagOrder(TagOrderInformation.TravelWithMotorcycle.INSTANCE).toString());
        // The tag-holder order's ETag type does not appear in its text.
        assertEquals("travelWithTagHolder",
                formatter.describeTagOrder(new TagOrderInformation.TravelWithTagHolder("1 - 5 May", address, ETag.Type.TYPE_A)).toString());
    }
}
