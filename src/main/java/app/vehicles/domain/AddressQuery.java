/*
 * Declares a use case that takes Unit, so no input, and answers with one of three AddressResult
 * outcomes: Found carrying an Address, or the shared Empty and NoAddress singletons. The private
 * base constructor limits subclasses to the classes nested here, so callers can branch over
 * exactly these three.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.lib.linktdomain.model.Address;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Use Case contract for retrieving an address
 */
public interface AddressQuery extends SuspendFunction<Unit, AddressQuery.AddressResult> {

    abstract class AddressResult {
        private AddressResult() {}

        public static final class Found extends AddressResult {
            private final Address address;

            public Found(Address address) {
                // Rejects a null address up front, so getAddress on a Found never returns null.
                Intrinsics.checkNotNullParameter(address, "address");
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
