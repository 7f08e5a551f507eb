package gateway;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.citylink.domain.model.etags.OrderReason;
import com.calviren.citylink.domain.model.etags.TagTransactionDetails;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.PersonalInfo;
import com.calviren.lib.linktdomain.model.Profile;

import java.util.List;

import io.reactivex.Single;

public interface EtagGateway {

    final class EtagGatewayDefaults {
        /**
         * Mask bit 2 marks returnOrderedOnly as omitted, which then defaults to false. The profile
         * is always passed through, and a non-null obj throws.
         */
        public static Single getEtags$default(EtagGateway etagGateway, Profile profile, boolean returnOrderedOnly, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEtags");
            }
            if ((mask & 2) != 0) {
                returnOrderedOnly = false;
            }
            return etagGateway.getEtags(profile, returnOrderedOnly);
        }

        /**
         * Mask bits 2, 64 and 128 null out buyerLastName, interoperabilityInterest and
         * shippingInstructions. All other arguments pass unchanged. For example, mask 66 nulls
         * buyerLastName and interoperabilityInterest but keeps shippingInstructions. A non-null
         * obj throws.
         */
        public static Single orderEtag$default(EtagGateway etagGateway, String buyerFirstName, String buyerLastName, PersonalInfo contactDetails, VehicleClass vehicleClass, int quantity, OrderReason orderReason, String interoperabilityInterest, String shippingInstructions, Address deliveryAddress, boolean shippingToPostBoxOrCMB, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderEtag");
            }
            return etagGateway.orderEtag(buyerFirstName, (mask & 2) != 0 ? null : buyerLastName, contactDetails, vehicleClass, quantity, orderReason, (mask & 64) != 0 ? null : interoperabilityInterest, (mask & 128) != 0 ? null : shippingInstructions, deliveryAddress, shippingToPostBoxOrCMB);
        }
    }

    Single<List<EtagDetails>> getEtags(Profile profile, boolean returnOrderedOnly);

    /**
     * The argument order differs from createTagOrder. Here variableName precedes tenantUuid, and
     * deliveryType precedes destinationCode. Because these are all Strings, swapped arguments
     * still compile.
     */
    Single<TagTransactionDetails> createTagTransaction(String idToken,
                                                     String variableName,
                                                     String tenantUuid,
                                                     ETag.Status status,
                                                     boolean isSystem,
                                                     String decommissionTagSerialNumber,
                                                     String deliveryType,
                                                     String destinationCode);

    /**
     * buyerLastName, interoperabilityInterest and shippingInstructions may arrive as null through
     * the defaults helper.
     */
    Single<TagTransactionDetails> orderEtag(String buyerFirstName,
                                          String buyerLastName,
                                          PersonalInfo contactDetails,
                                          VehicleClass vehicleClass,
                                          int quantity,
                                          OrderReason orderReason,
                                          String interoperabilityInterest,
                                          String shippingInstructions,
                                          Address deliveryAddress,
                                          boolean shippingToPostBoxOrCMB);

    /**
     * Orders eTags for the specified profile and vehicle class.
     *
     * @param profile           The customer's profile.
     * @param vehicleClass      The class of the vehicle the eTag is for.
     * @param quantity          The number of eTags to order.
     * @param orderReason       The type of eTag.
     * @param deliveryAddress   The address for delivery.
     * @param shippingToPostBox A flag indicating if the delivery is to a PO Box or CMB.
     * @return A Single that will emit the result of the eTag order.
     */
    Single<TagTransactionDetails> orderEtagForProfile(Profile profile,
                                                    VehicleClass vehicleClass,
                                                    int quantity,
                                                    ETag.Type orderReason,
                                                    Address deliveryAddress,
                                                    boolean shippingToPostBox);

    /**
     * Creates a new order transaction.
     *
     * @return A Single that will emit the result of the tag transaction creation.
     */
    Single<TagTransactionDetails> createTagOrder(String idToken,
                                               String tenantUuid,
                                               String variableName,
                                               ETag.Status status,
                                               boolean isSystem,
                                               String destinationCode,
                                               String deliveryType);

    /**
     * Clears any cached eTag data.
     */
    void clearEtags();
}
