package gateway;

import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import kotlin.Unit;

public interface VehicleGateway {

    /**
     * Each helper defaults refreshFromServer to false. The mask bit tracks its position: bit 2 for
     * the second parameter, bit 4 for the third and bit 8 for the fourth. A non-null obj always
     * throws.
     */
    final class VehicleGatewayDefaults {
        /**
         * Bit 8 marks the fourth parameter, refreshFromServer. The three Strings always pass
         * through.
         */
        public static Single getVehicleAgreementLegacy$default(VehicleGateway vehicleGateway, String userName, String accountNumber, String packageId, boolean refreshFromServer, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVehicleAgreementLegacy");
            }
            if ((mask & 8) != 0) {
                refreshFromServer = false;
            }
            return vehicleGateway.getVehicleAgreementLegacy(userName, accountNumber, packageId, refreshFromServer);
        }

        /**
         * Bit 2 marks refreshFromServer, which is the second parameter here.
         */
        public static Single getVehicleAgreements$default(VehicleGateway vehicleGateway, String userName, boolean refreshFromServer, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVehicleAgreements");
            }
            if ((mask & 2) != 0) {
                refreshFromServer = false;
            }
            return vehicleGateway.getVehicleAgreements(userName, refreshFromServer);
        }

        /**
         * Bit 4 marks refreshFromServer, which is the third parameter here.
         */
        public static Single getVehicleAgreementsLegacy$default(VehicleGateway vehicleGateway, String userName, String packageId, boolean refreshFromServer, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVehicleAgreementsLegacy");
            }
            if ((mask & 4) != 0) {
                refreshFromServer = false;
            }
            return vehicleGateway.getVehicleAgreementsLegacy(userName, packageId, refreshFromServer);
        }
    }

    /**
     * Retrieves all vehicle agreements for a given user.
     */
    Single<List<VehicleAgreement>> getVehicleAgreements(String userName, boolean refreshFromServer);

    /**
     * Retrieves vehicle agreements for a given user in the legacy format.
     */
    Single<List<VehicleAgreement>> getVehicleAgreementsLegacy(String userName, String packageId, boolean refreshFromServer);

    /**
     * Retrieves a single vehicle agreement for a given user.
     */
    Single<VehicleAgreement> getVehicleAgreement(String userName, String accountNumber, boolean refreshFromServer);

    /**
     * Retrieves a single vehicle agreement in the legacy format.
     */
    Single<VehicleAgreement> getVehicleAgreementLegacy(String userName, String accountNumber, String packageId, boolean refreshFromServer);

    /**
     * Retrieves a list of linked license plates.
     */
    Single<List<String>> getVehicleTags(Tenant tenant, boolean refreshFromServer);

    /**
     * Retrieves a list of linked tags for the user or account.
     */
    Single<List<String>> getVehiclePlates(Tenant tenant, String userOrAccountName, boolean refreshFromServer);

    /**
     * Retrieves available vehicle classes.
     */
    Single<List<VehicleClass>> getAvailableVehicleClasses(Tenant tenant,
                                                        String userName,
                                                        String accountNumber,
                                                        boolean refreshFromServer);

    /**
     * Gets a specific vehicle agreement by its license plate.
     *
     * @param licenseState The state of the license plate.
     */
    Single<VehicleAgreement> getVehicleAgreementByPlate(String licenseNumber, String licenseState);

    /**
     * Gets a specific vehicle agreement by a number identifier.
     */
    Single<VehicleAgreement> getVehicleAgreementByNumber(String numberId, String numberIdType, String accountNumber);

    /**
     * Adds a new vehicle to an account.
     */
    Single<VehicleAgreement> addVehicle(
            String accountGuid,
            String packageId,
            Vehicle vehicle,
            Date rentalExpiry,
            Date tagExpiry
    );

    /**
     * Links a vehicle agreement to an account.
     */
    Single<VehicleAgreement> linkVehicleAgreement(
            String accountId,
            String username,
            String packageId,
            VehicleAgreement vehicleAgreement
    );

    /**
     * Replaces an existing vehicle agreement.
     */
    Single<VehicleAgreement> replaceVehicleAgreement(String accountGuid, VehicleAgreement oldAgreement, VehicleAgreement newAgreement);

    /**
     * Updates a vehicle agreement.
     */
    Single<VehicleAgreement> updateVehicleAgreement(String packageId, VehicleAgreement vehicleAgreement);

    /**
     * Clears the cached vehicle data.
     */
    void clearVehicleCache();

    /**
     * Checks if any vehicles exist for the current user.
     */
    Object hasVehicles(Continuation<? super Boolean> $completion);

    /**
     * Takes only the tenant, unlike getAvailableVehicleClasses, which also takes a user name and
     * an account number.
     */
    Single<List<VehicleClass>> getVehicleClasses(Tenant tenant, boolean refreshFromServer);

    /**
     * Refreshes the vehicle data.
     */
    Object refreshVehicles(Continuation<? super Unit> $completion);
}
