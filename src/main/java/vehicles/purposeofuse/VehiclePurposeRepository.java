/*
 * Vehicle purpose-of-use operations. The two submit methods take a Continuation and return Object,
 * the shape a Kotlin suspending function has when seen from Java. getBalanceBrateRia returns an
 * RxJava Single of an Optional payload.
 */
package vehicles.purposeofuse;

import com.calviren.citylink.common.target.domain.model.BalanceBrateRiaPayload;
import com.calviren.citylink.features.vehicles.domain.model.VehiclePurposeOfUseMessage;
import com.calviren.lib.core.domain.model.VehicleType;

import io.reactivex.Single;

import java.util.List;
import java.util.Optional;

import kotlin.coroutines.Continuation;

public interface VehiclePurposeRepository {
  Object submitVehicles(List<VehicleType.Vehicle> vehicles, Continuation<? super VehiclePurposeOfUseMessage> $completion);

  Single<Optional<BalanceBrateRiaPayload>> getBalanceBrateRia(boolean forceRefresh);

  Object submitPurposeOfUse(String vehicleId, String purposeOfUseId, String purpose, Continuation<? super VehiclePurposeOfUseMessage> $completion);
}
