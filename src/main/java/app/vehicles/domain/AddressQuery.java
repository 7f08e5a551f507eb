package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.lib.linktdomain.model.Address;
import lu.t_2;
import yt.f0_2;

/**
 * Use Case contract for retrieving an address
 */
public interface AddressQuery extends SuspendFunction<f0_2, AddressQuery.AddressResult> {

    /**
     * Three outcomes. Found carries an address, while Empty and NoAddress carry nothing and are
     * shared singletons compared by identity.
     */
    abstract class AddressResult {
        private AddressResult() {}

        public static final class Found extends AddressResult {
            private final Address address;

            public Found(Address address) {
                t_2.g(address, "address");
                this.address = address;
            }

            public final Address getAddress() {
                return address;
            }
        }

        public static final class Empty extends AddressResult {
            public static final Empty instance = new Empty();

            private Empty() {}
        }

        public static final class NoAddress extends AddressResult {
            public static final NoAddress instance = new NoAddress();

            private NoAddress() {}
        }
    }
}
