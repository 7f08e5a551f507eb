/*
 * Converts a decoded MelroTix search response into a LicensePlateMatch, and turns failed HTTP
 * responses into exceptions. toSearchResult finds the tenant by scanning Tenant values through
 * getTenantId, converts the state abbreviation, then maps the matchResult text to a MatchResult
 * variant. The four found variants also need the nested match block, which is copied into
 * VehicleDetails. Both error mappers throw in every branch, so their Throwable return value is
 * never produced.
 */
package com.calviren.lib.melrotix.api.models;

import com.calviren.lib.core.domain.exception.UnexpectedInternalException;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.melrotix.api.models.MelroTixSearchDetails.LpnMatchResult;
import com.calviren.lib.melrotix.domain.exceptions.InputValidationErrorException;
import com.calviren.lib.melrotix.domain.exceptions.LpnInvalidDataException;

import java.net.HttpURLConnection;

import kotlin.NoWhenBranchMatchedException;

import app.matching.LicensePlateMatch;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class LpnSearchResponseMapper {
  /**************************************************************/
  /** Private Members                                          **/
  /**************************************************************/
  private final kotlinx.serialization.json.Json json;

  /**************************************************************/
  /** Construct                                                **/
  /**************************************************************/
  public LpnSearchResponseMapper(kotlinx.serialization.json.Json json) {
    Intrinsics.checkNotNullParameter(json, "json");
    this.json = json;
  }

  /**************************************************************/
  /** Private Methods                                          **/
  /**************************************************************/
  private final Tenant findTenant(String tenantId) {
    // Scans Tenant.values() in order and compares each tenant's id from getTenantId with the
    // input. The comparison is exact and case-sensitive: "linktqld" yields LINKT_QLD, while
    // "LinktQLD" or null finds nothing and reaches the exception below.
    Tenant[] values = Tenant.values();
    int i = 0;
    int size = values.length;

    Tenant tenant;
    while (true) {
      if (i < size) {
        tenant = values[i];
        if (!Intrinsics.areEqual(this.getTenantId(tenant), tenantId)) {
          ++i;
          continue;
        }
      } else {
        tenant = null;
      }
      break;
    }

    if (tenant == null) {
      throw new IllegalArgumentException("Invalid tenant id: " + tenantId);
    } else {
      return tenant;
    }
  }

  /**
   * Copies the six vehicle fields by position, so the argument order must match the VehicleDetails
   * constructor; null strings pass through unchanged.
   */
  private final LicensePlateMatch.MatchResult.Found.VehicleDetails toMatchDetails(LpnMatchResult lpnMatchResult) {
    return new LicensePlateMatch.MatchResult.Found.VehicleDetails(
        lpnMatchResult.getVehicleMake(),
        lpnMatchResult.getVehicleModel(),
        lpnMatchResult.getVehicleColour(),
        lpnMatchResult.getVehicleClass(),
        lpnMatchResult.getVehicleModelList(),
        lpnMatchResult.getVehicleClassList()
    );
  }

  /**
   * Java's String switch throws NullPointerException for a null matchResult, and any text not
   * listed here reaches the default branch.
   */
  private final LicensePlateMatch.MatchResult toMatchOutcome(String matchResult,
      LpnMatchResult match) throws LpnInvalidDataException {
    LicensePlateMatch.MatchResult result;

    switch (matchResult) {
      // The four found cases go through requireMatchDetails, so "FULL_MATCH" without a match block
      // raises LpnInvalidDataException instead of yielding an ExactMatch.
      case "FULL_MATCH": {
        result = new LicensePlateMatch.MatchResult.Found.ExactMatch(this.requireMatchDetails(match));
        break;
      }
      case "LPN_MOTORCYCLE": {
        result = new LicensePlateMatch.MatchResult.Found.PartialMatch(this.requireMatchDetails(match));
        break;
      }
      case "PARTIAL_MATCH_MAKE_MODEL_ONLY": {
        result = new LicensePlateMatch.MatchResult.Found.FuzzyMatch(this.requireMatchDetails(match));
        break;
      }
      case "PARTIAL_MATCH_MAKE_ONLY": {
        result = new LicensePlateMatch.MatchResult.Found.AmbiguousMatch(this.requireMatchDetails(match));
        break;
      }
      // Pending, NotFound and Error are singletons; for these three results the match block is
      // ignored even when present.
      case "MULTIPLE_MATCHES": {
        result = LicensePlateMatch.MatchResult.Pending.INSTANCE;
        break;
      }
      case "LPN_AVAILABLE_NO_MATCH": {
        result = LicensePlateMatch.MatchResult.NotFound.INSTANCE;
        break;
      }
      case "LPN_UNAVAILABLE": {
        result = LicensePlateMatch.MatchResult.Error.INSTANCE;
        break;
      }
      default: {
        throw new IllegalArgumentException("Not a valid match result");
      }
    }

    return result;
  }

  private final String getTenantId(Tenant tenant) {
    String tenantId;
    // These strings are what findTenant compares against the response's tenant field. Any Tenant
    // constant not listed throws NoWhenBranchMatchedException, which also breaks findTenant's scan
    // if reached before a match.
    switch (tenant) {
      case LINKT_VIC:
        tenantId = "linktvic";
        break;
      case LINKT_QLD:
        tenantId = "linktqld";
        break;
      case LINKT_NSW:
        tenantId = "linktnsw";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    return tenantId;
  }

  /**
   * Guard shared by the four found cases: a null match block throws rather than building
   * VehicleDetails from nothing.
   */
  private final LicensePlateMatch.MatchResult.Found.VehicleDetails requireMatchDetails(LpnMatchResult match) throws LpnInvalidDataException {
    if (match == null) {
      throw new LpnInvalidDataException();
    }
    return this.toMatchDetails(match);
  }

  /**************************************************************/
  /** Public Methods                                           **/
  /**************************************************************/
  public final Throwable mapConfirmError(Response<?> response) throws UnexpectedInternalException {
    Intrinsics.checkNotNullParameter(response, "response");
    // Only 400 and 500 become UnexpectedInternalException; any other status, including other 4xx
    // and 5xx codes, throws IllegalArgumentException.
    switch(response.code()) {
      case 400:
      case 500:
        throw new UnexpectedInternalException("Unexpected error while confirming Lpn", null, 2, null);
      default:
        throw new IllegalArgumentException();
    }
  }

  public final Throwable mapSearchError(Response<?> response) throws UnexpectedInternalException, InputValidationErrorException {
    Intrinsics.checkNotNullParameter(response, "response");
    // 400 is reported as an input validation failure; every other status, including 404 and 500,
    // becomes UnexpectedInternalException.
    if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
      throw new InputValidationErrorException();
    } else {
      throw new UnexpectedInternalException("Unexpected error while searching Lpn!", null, 2, null);
    }
  }

  public final LicensePlateMatch toSearchResult(MelroTixSearchDetails melroTixSearchDetails) throws LpnInvalidDataException {
    Intrinsics.checkNotNullParameter(melroTixSearchDetails, "melroTixSearchDetails");
    // Tenant is resolved first, so an unknown tenant fails with IllegalArgumentException before
    // the state or match result is looked at.
    Tenant tenant = this.findTenant(melroTixSearchDetails.getTenant());
    String lpn = melroTixSearchDetails.getLpn();
    State state = State.Companion.fromAbbreviation(melroTixSearchDetails.getState());
    LicensePlateMatch.MatchResult matchOutcome = this.toMatchOutcome(melroTixSearchDetails.getMatchResult(), melroTixSearchDetails.getMatch());
    return new LicensePlateMatch(lpn, state, tenant, matchOutcome);
  }
}
