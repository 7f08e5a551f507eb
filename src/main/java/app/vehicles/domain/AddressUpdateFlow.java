/*
 * Describes a suspendable step that takes a profile, a vehicle class, a mailing address and a
 * number. It ends in one of two outcomes: completed with tag transaction details, or dismissed.
 * Callers branch on the runtime type of the AddressUpdateOutput they receive.
 */
package app.vehicles.domain;

import com.calviren.citylink.domain.model.etags.TagTransactionDetails;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.Profile;

import async.SuspendFunction;

public interface AddressUpdateFlow extends SuspendFunction<AddressUpdateFlow.AddressUpdateInput, AddressUpdateFlow.AddressUpdateOutput> {

    public final class AddressUpdateInput {
        private final Address mailingAddress;
        private final Profile profile;
        private final VehicleClass vehicleClass;
        private final int number;

        /**
         * Arguments come in a different order from the field declarations: profile is first and
         * number last.
         */
        public AddressUpdateInput(Profile profile, VehicleClass vehicleClass, Address mailingAddress, int number) {
            this.profile = profile;
            this.vehicleClass = vehicleClass;
            this.mailingAddress = mailingAddress;
            this.number = number;
        }

        public final Address getMailingAddress() {
            return this.mailingAddress;
        }

        public final Profile getProfile() {
            return this.profile;
        }

        public final VehicleClass getVehicleClass() {
            return this.vehicleClass;
        }

        public final int getNumber() {
            return this.number;
        }

    }

    /**
     * The private constructor lets only classes nested in this interface extend the output, so
     * Completed and Dismissed are the whole set of outcomes.
     */
    public abstract class AddressUpdateOutput {

        public static final class AddressUpdateCompleted extends AddressUpdateOutput {

            private final TagTransactionDetails tagTransactionDetails;

            public AddressUpdateCompleted(TagTransactionDetails tagTransactionDetails) {
                super();
                this.tagTransactionDetails = tagTransactionDetails;
            }
        }

        public static final class AddressUpdateDismissed extends AddressUpdateOutput {
            /**
             * Dismissal carries no data, so one shared instance is used and can be compared by
             * identity.
             */
            public static final AddressUpdateDismissed instance = new AddressUpdateDismissed();

            private AddressUpdateDismissed() {
                super();
            }
        }

        private AddressUpdateOutput() {

        }


    }

}
