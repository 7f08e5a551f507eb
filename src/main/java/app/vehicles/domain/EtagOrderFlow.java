/*
 * Describes a suspendable tag order step that takes a profile, a vehicle class, a tag type, a
 * mailing address and a number. It ends either completed with tag transaction details or
 * dismissed. The output is a closed set of nested subclasses that callers tell apart by runtime
 * type.
 */
package app.vehicles.domain;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.etags.TagTransactionDetails;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.Profile;

import async.SuspendFunction;

public interface EtagOrderFlow extends SuspendFunction<EtagOrderFlow.EtagOrderInput, EtagOrderFlow.EtagOrderOutput> {

    public final class EtagOrderInput {

        private final int number;
        private final Address mailingAddress;
        private final Profile profile;
        private final ETag.Type type;
        private final VehicleClass vehicleClass;

        /**
         * Arguments follow the order profile, vehicle class, type, address, number, which differs
         * from the field declaration order, so check positions when adding a parameter.
         */
        public EtagOrderInput(Profile profile, VehicleClass vehicleClass, ETag.Type type, Address mailingAddress, int number) {
            this.profile = profile;
            this.vehicleClass = vehicleClass;
            this.type = type;
            this.mailingAddress = mailingAddress;
            this.number = number;
        }

        public final Address getMailingAddress() {
            return this.mailingAddress;
        }

        public final Profile getProfile() {
            return this.profile;
        }

        public final int getNumber() {
            return this.number;
        }

        public final ETag.Type getType() {
            return this.type;
        }

        public final VehicleClass getVehicleClass() {
            return this.vehicleClass;
        }
    }

    /**
     * Its private constructor keeps subclasses inside this interface, so no other outcome type can
     * appear.
     */
    public abstract class EtagOrderOutput {

        public static final class EtagOrderCompleted extends EtagOrderOutput {

            private final TagTransactionDetails tagTransactionDetails;

            public EtagOrderCompleted(TagTransactionDetails tagTransactionDetails) {
                super();
                this.tagTransactionDetails = tagTransactionDetails;
            }

            /**
             * Only the completed outcome carries data; read it after checking the type.
             */
            public final TagTransactionDetails getTagTransactionDetails() {
                return this.tagTransactionDetails;
            }
        }

        public static final class EtagOrderDismissed extends EtagOrderOutput {
            /**
             * Single shared instance; the dismissed outcome holds no state.
             */
            public static final EtagOrderDismissed instance = new EtagOrderDismissed();

            private EtagOrderDismissed() {
                super();
            }
        }

        private EtagOrderOutput() {

        }


    }

}
