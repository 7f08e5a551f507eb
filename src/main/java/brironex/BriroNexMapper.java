/*
 * Converts between the BriroNex API models and the domain model, and turns a failed Retrofit
 * response into the exception produced by the injected ErrorMapper.
 */
package brironex;

import com.calviren.citylink.features.brironex.data.api.model.ApiBriroNex;
import com.calviren.citylink.features.brironex.data.api.model.ApiUpdateBriroNexRequest;
import com.calviren.citylink.features.brironex.domain.model.BriroNex;
import com.calviren.lib.core.domain.exception.DomainException;

import app.errors.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class BriroNexMapper {
	private final ErrorMapper errorMapper;

	public BriroNexMapper(ErrorMapper errorMapper) {
		Intrinsics.checkNotNullParameter(errorMapper, "errorMapper");
		this.errorMapper = errorMapper;
	}

	public final BriroNex toDomain(ApiBriroNex apiBriroNex) {
		Intrinsics.checkNotNullParameter(apiBriroNex, "response");
		// Only the accepted flag is read from the response; the first constructor argument is
		// always 1 here.
		return new BriroNex(1, apiBriroNex.getAccepted());
	}

	/**
	 * Never returns normally: whatever errorMapper.map produces for the response is thrown here.
	 */
	public final Throwable toException(Response<?> apiResponse) throws DomainException {
		Intrinsics.checkNotNullParameter(apiResponse, "response");
		throw errorMapper.map(apiResponse);
	}

	/**
	 * Passes all three values straight into the request, with no checks or defaults.
	 */
	public final ApiUpdateBriroNexRequest toUpdateRequest(int version, boolean accepted, boolean orchestrate) {
		return new ApiUpdateBriroNexRequest(version, accepted, orchestrate);
	}
}
