/*
 * Implements SignUpGateway by running blocking Retrofit calls against the legacy account API, the
 * sign-up API, the user-management service and the auth service in oktaAuthService. Each public
 * method except getLastInteractedUsername wraps its call in a Single or Completable built with
 * fromCallable or fromAction and subscribed on the IO scheduler. No request is sent until
 * subscription, and the work, including any map step, runs on an IO thread. Exceptions thrown
 * inside reach the subscriber as onError. Private static helpers perform each request and its
 * mapping. The only mutable state is lastInteractedUsernameAndTenant, which checkUserExists writes
 * and getLastInteractedUsername reads.
 */
package app.config;

import gateway.SignUpGateway;

import com.calviren.citylink.config.domain.model.AbnConfig;
import com.calviren.citylink.data.api.model.request.ResetPasswordWithOtpRequest;
import com.calviren.citylink.data.api.model.request.UpgradeAccountRequest;
import com.calviren.citylink.data.api.model.request.VerifyLegacyPinRequest;
import com.calviren.citylink.data.api.model.request.VerifyOtpRequest;
import com.calviren.citylink.data.api.model.response.FindUsernameResponse;
import com.calviren.citylink.data.api.model.response.VerifyLegacyUserResponse;
import com.calviren.citylink.data.api.model.response.VerifyOtpResponse;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.domain.model.LastInteractedUsernameAndTenant;
import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails;
import com.calviren.citylink.domain.model.signuplegacy.SignUpResponse;
import com.calviren.citylink.domain.model.usermanagement.CheckUserResult;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaAuthenticationResponse;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaErrorResponse;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaPasswordRecoveryRequest;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaRecoveryTransactionResponse;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaResetPasswordRequest;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaVerifyRecoveryFactorRequest;
import com.calviren.citylink.features.authenticate.forgotpassword.domain.model.VerifyCodeResult;
import com.calviren.citylink.features.authenticate.forgotusername.domain.model.FindUsernameResult;
import com.calviren.citylink.features.signuplegacy.data.api.model.UserSignUpRequest;
import com.calviren.citylink.features.signuplegacy.data.api.model.UserSignUpResponse;
import com.calviren.lib.bff.accountmanagement.mapper.ProductTypeMapper;
import com.calviren.lib.bff.common.data.model.ApiAddress;
import com.calviren.lib.bff.common.mapper.AddressMapper;
import com.calviren.lib.bff.common.mapper.TenantMapper;
import com.calviren.lib.bff.usermanagement.data.model.ApiCheckUserResponse;
import com.calviren.lib.bff.usermanagement.data.model.ApiFindUsernameResponse;
import com.calviren.lib.bff.usermanagement.data.model.ApiRecoverUsernameResponse;
import com.calviren.lib.bff.usermanagement.data.model.ApiVerifyPromoCodeResponse;
import com.calviren.lib.bff.usermanagement.data.service.UserManagementService;
import com.calviren.lib.core.domain.exception.UnexpectedInternalException;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod;
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse;

import app.api.AccountApi;
import app.auth.mapper.AuthMapper;
import app.mapper.UserResponseMapper;
import app.signup.session.SignUpStore;
import okta.api.OktaAuthApi;
import signup.SignUpRequestBuilder;
import signup.SignUpResponseMapper;
import signup4.SignUpApi;

import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class LegacyAuthRepository implements SignUpGateway {
   public static final int $stable = 8;
   private static final LegacyAuthRepository.Companion Companion = new LegacyAuthRepository.Companion((DefaultConstructorMarker)null);
   /**
    * Used only by postOktaResetPassword, to decode the error body of a failed reset.
    */
   private final kotlinx.serialization.json.Json json;
   /**
    * The helpers for this API check only that a body is present. Retrofit gives a null body for a
    * non-2xx reply, so such a reply fails with a NullPointerException rather than a typed error.
    */
   private final AccountApi legacyUserManagementService;
   private final SignUpApi legacySignUpService;
   private final UserManagementService userManagementService;
   private final UserResponseMapper userManagementMapper;
   private final OktaAuthApi oktaAuthService;
   /**
    * Holds the username, tenant and legacy flag from the latest successful checkUserExists. It is
    * null until one succeeds, and each later success replaces it entirely.
    */
   private LastInteractedUsernameAndTenant lastInteractedUsernameAndTenant;

   public LegacyAuthRepository(kotlinx.serialization.json.Json json, AccountApi legacyUserManagementService, SignUpApi legacySignUpService, UserManagementService userManagementService, UserResponseMapper userManagementMapper, OktaAuthApi oktaAuthService) {
      Intrinsics.checkNotNullParameter(json, "json");
      Intrinsics.checkNotNullParameter(legacyUserManagementService, "legacyUserManagementService");
      Intrinsics.checkNotNullParameter(legacySignUpService, "legacySignUpService");
      Intrinsics.checkNotNullParameter(userManagementService, "userManagementService");
      Intrinsics.checkNotNullParameter(userManagementMapper, "userManagementMapper");
      Intrinsics.checkNotNullParameter(oktaAuthService, "oktaAuthService");
      this.json = json;
      this.legacyUserManagementService = legacyUserManagementService;
      this.legacySignUpService = legacySignUpService;
      this.userManagementService = userManagementService;
      this.userManagementMapper = userManagementMapper;
      this.oktaAuthService = oktaAuthService;
   }

   /**
    * Emits true only when the legacy API reports the username as available. fetchUsernameStatus
    * makes the call and UsernameAvailableMapper decides.
    */
   @Override
   public Single<Boolean> isUsernameAvailable(String username) {
      Intrinsics.checkNotNullParameter(username, "username");
      Single single = Single.fromCallable(() -> {
         return fetchUsernameStatus(this, username);
      });
      Function1 mapper = UsernameAvailableMapper.INSTANCE;
      Single result = single.map((p0) -> {
         return mapUsernameAvailable(mapper, p0);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable { legacyUse\u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Emits the address service's suggested matches for the given address, each converted back to
    * the domain model.
    */
   @Override
   public Single<List<Address>> validateAddress(Address address) {
      Intrinsics.checkNotNullParameter(address, "address");
      Single result = Single.fromCallable(() -> {
         return fetchVerifiedAddresses(this, address);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Completes once the legacy API returns any body for the upgrade request; the body's contents
    * are never inspected.
    */
   @Override
   public io.reactivex.Completable upgradeAccount(UpgradeAccountRequest upgradeAccountRequest) {
      Intrinsics.checkNotNullParameter(upgradeAccountRequest, "upgradeAccountRequest");
      io.reactivex.Completable result = io.reactivex.Completable.fromCallable(() -> {
         return postUpgradeAccount(this, upgradeAccountRequest);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable { legacyUse\u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Besides emitting the mapped check result, a successful response records the username, tenant
    * and legacy flag for getLastInteractedUsername.
    */
   @Override
   public Single<CheckUserResult> checkUserExists(String username, boolean siteOnly) {
      Intrinsics.checkNotNullParameter(username, "username");
      Single result = Single.fromCallable(() -> {
         return fetchCheckUserResult(this, username, siteOnly);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Uses the legacy find-username endpoint and interprets its status with
    * FindUsernameResultMapper. searchUsername answers the same kind of query through the
    * user-management service and its own mapper instead.
    */
   @Override
   public Single<FindUsernameResult> findUsername(FindUsernameSearchCriteria searchCriteria) {
      Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
      Single single = Single.fromCallable(() -> {
         return fetchLegacyUsername(searchCriteria, this);
      });
      Function1 mapper = FindUsernameResultMapper.INSTANCE;
      Single result = single.map((p0) -> {
         return mapFindUsernameResult(mapper, p0);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Starts password recovery for the username over the chosen channel. It emits the state token
    * from the reply, or an empty Optional when the reply has none, which only non-MOBILE channels
    * allow.
    */
   @Override
   public Single<Optional<String>> getMaskedContact(String username, ContactMethod contactMethod) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(contactMethod, "contactMethod");
      Single result = Single.fromCallable(() -> {
         return startOktaPasswordRecovery(this, username, contactMethod);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Emits the legacy service's reply to the PIN check unchanged, for the user matched by the
    * search criteria.
    */
   @Override
   public Single<VerifyLegacyUserResponse> verifyLegacyUser(FindUsernameSearchCriteria searchCriteria, String pin) {
      Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
      Intrinsics.checkNotNullParameter(pin, "pin");
      Single result = Single.fromCallable(() -> {
         return postVerifyLegacyPin(searchCriteria, this, pin);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * username and searchCriteria are deliberately not null-checked because either may be absent.
    * requestOtpForCredentialReset decides which one identifies the user.
    */
   @Override
   public Single<OtpReceipt> sendOtp(String username, FindUsernameSearchCriteria searchCriteria, ContactMethod contactMethod) {
      Intrinsics.checkNotNullParameter(contactMethod, "contactMethod");
      Single result = Single.fromCallable(() -> {
         return requestOtpForCredentialReset(searchCriteria, username, this, contactMethod);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Emits the legacy API's response to the otp and otpKey pair unchanged. resetPassword takes the
    * same two inputs together with the new password.
    */
   @Override
   public Single<VerifyOtpResponse> verifyOtp(String otp, String otpKey) {
      Intrinsics.checkNotNullParameter(otp, "otp");
      Intrinsics.checkNotNullParameter(otpKey, "otpKey");
      Single result = Single.fromCallable(() -> {
         return postVerifyOtp(this, otp, otpKey);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable { legacyUse\u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Completes only when the legacy API answers with status SUCCESS; any other status fails the
    * Completable.
    */
   @Override
   public io.reactivex.Completable resetPassword(String otp, String otpKey, String password) {
      Intrinsics.checkNotNullParameter(otp, "otp");
      Intrinsics.checkNotNullParameter(otpKey, "otpKey");
      Intrinsics.checkNotNullParameter(password, "password");
      io.reactivex.Completable result = io.reactivex.Completable.fromCallable(() -> {
         return postResetPasswordWithOtp(otp, otpKey, password, this);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Exchanges a state token and a code for a new state token, or emits Invalid when the service
    * rejects the code with 401 or 403.
    */
   @Override
   public Single<VerifyCodeResult> verifyPasswordCode(String stateToken, String code) {
      Intrinsics.checkNotNullParameter(stateToken, "stateToken");
      Intrinsics.checkNotNullParameter(code, "code");
      Single result = Single.fromCallable(() -> {
         return postVerifyRecoveryFactor(this, stateToken, code);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Emits whether the promo code is valid for the product. The request distinguishes only Prepaid
    * from every other product type.
    */
   @Override
   public Single<Boolean> isProductLinked(String promoCode, ProductType.GalileoProductType productType) {
      Intrinsics.checkNotNullParameter(promoCode, "promoCode");
      Intrinsics.checkNotNullParameter(productType, "productType");
      Single result = Single.fromCallable(() -> {
         return fetchPromoCodeValidity(this, productType, promoCode);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Looks up the username through the legacy find-user endpoint and maps the status with
    * CheckUserResultMapper. Unlike checkUserExists, it leaves lastInteractedUsernameAndTenant
    * untouched.
    */
   @Override
   public Single<CheckUserResult> getUserCheckResult(String username) {
      Intrinsics.checkNotNullParameter(username, "username");
      Single single = Single.fromCallable(() -> {
         return fetchLegacyUser(this, username);
      });
      Function1 mapper = CheckUserResultMapper.INSTANCE;
      Single result = single.map((p0) -> {
         return mapCheckUserResult(mapper, p0);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable { legacyUse\u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Asks the legacy API to send the username over the given contact method to the user matching
    * the criteria. It completes when any body comes back.
    */
   @Override
   public io.reactivex.Completable sendUsernameReminder(ContactMethod contactMethod, FindUsernameSearchCriteria searchCriteria) {
      Intrinsics.checkNotNullParameter(contactMethod, "contactMethod");
      Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
      io.reactivex.Completable result = io.reactivex.Completable.fromCallable(() -> {
         return postRecoverUsername(searchCriteria, this, contactMethod);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Calls the user-management service's recoverUsername with the criteria, including the account
    * id. It completes only if the response is successful and passes
    * validateRecoverUsernameResponse.
    */
   @Override
   public io.reactivex.Completable sendPasswordReminder(ContactMethod contactMethod, FindUsernameSearchCriteria searchCriteria) {
      Intrinsics.checkNotNullParameter(contactMethod, "contactMethod");
      Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
      io.reactivex.Completable result = io.reactivex.Completable.fromCallable(() -> {
         return postPasswordReminder(searchCriteria, this, contactMethod);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * fromAction is used because a successful reset yields nothing. A failed reset surfaces the
    * error mapped from the response's error body.
    */
   @Override
   public io.reactivex.Completable changePassword(String stateToken, String newPassword) {
      Intrinsics.checkNotNullParameter(stateToken, "stateToken");
      Intrinsics.checkNotNullParameter(newPassword, "newPassword");
      io.reactivex.Completable result = io.reactivex.Completable.fromAction(() -> {
         postOktaResetPassword(this, stateToken, newPassword);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromAction {\n           \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Builds the sign-up request from the store and posts it to the sign-up API. It then maps the
    * reply together with the chosen payment method, the card surcharge and the ABN config.
    */
   @Override
   public Single<SignUpResponse> signUpLegacy(AbnConfig abnConfig, SignUpStore legacyAccountSignUpRepo) {
      Intrinsics.checkNotNullParameter(abnConfig, "abnConfig");
      Intrinsics.checkNotNullParameter(legacyAccountSignUpRepo, "legacyAccountSignUpRepo");
      Single result = Single.fromCallable(() -> {
         return postLegacySignUp(legacyAccountSignUpRepo, this, abnConfig);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Searches through the user-management service. Mapping happens inside the callable, so there
    * is no separate map step as in findUsername.
    */
   @Override
   public Single<FindUsernameResult> searchUsername(FindUsernameSearchCriteria searchCriteria) {
      Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
      Single result = Single.fromCallable(() -> {
         return fetchUsernameSearchResult(searchCriteria, this);
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026scribeOn(Schedulers.io())");
      return result;
   }

   /**
    * Returns the stored value at once without suspending, so the continuation is not used. The
    * value is null until checkUserExists has succeeded once.
    */
   @Override
   public Object getLastInteractedUsername(Continuation<? super LastInteractedUsernameAndTenant> $completion) {
      return this.lastInteractedUsernameAndTenant;
   }

   private static final ApiStatusPayloadResponse fetchUsernameStatus(LegacyAuthRepository repository, String $username) throws IOException {
      // A missing body, including the null body of any non-2xx reply, fails here with a
      // NullPointerException before the mapper runs.
      Object body = repository.legacyUserManagementService.checkUser($username).execute().body();
      Intrinsics.checkNotNull(body);
      return (ApiStatusPayloadResponse)body;
   }

   private static final Boolean mapUsernameAvailable(Function1 mapper, Object response) {
      return (Boolean)mapper.invoke(response);
   }

   private static final List fetchVerifiedAddresses(LegacyAuthRepository repository, Address $address) throws IOException {
      Object body = repository.userManagementService.verifyAddress(AddressMapper.INSTANCE.mapAddressToApiModel($address), 0).execute().body();
      Intrinsics.checkNotNull(body);
      Iterable apiAddresses = (List)body;
      // The list is presized to the response's size when it is a Collection, otherwise to 10. An
      // empty response yields an empty list.
      Collection addresses = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(apiAddresses, 10)));
      Iterator iterator = apiAddresses.iterator();

      while(iterator.hasNext()) {
         ApiAddress it = (ApiAddress)iterator.next();
         // Every suggestion gets the caller's address type, not one from the API, and results keep
         // the response order.
         addresses.add(AddressMapper.INSTANCE.mapApiAddressToDomainModel(it, $address.getAddressType()));
      }

      return (List)addresses;
   }

   private static final Object postUpgradeAccount(LegacyAuthRepository repository, UpgradeAccountRequest $upgradeAccountRequest) throws IOException {
      // The upgrade reply is returned untyped, and the Completable discards it after the presence
      // check.
      Object body = repository.legacyUserManagementService.upgradeAccount($upgradeAccountRequest).execute().body();
      Intrinsics.checkNotNull(body);
      return body;
   }

   private static final CheckUserResult fetchCheckUserResult(LegacyAuthRepository repository, String $username, boolean $siteOnly) throws IOException {
      Response<ApiCheckUserResponse> response = repository.userManagementService.checkUserExists($username, $siteOnly).execute();
      // Only a successful response updates the shared state. A failed one leaves it untouched but
      // is still handed to mapCheckUserResponse below.
      if (response.isSuccessful()) {
         Object body = response.body();
         Intrinsics.checkNotNull(body);
         String tenantId = ((ApiCheckUserResponse)body).getTenant();
         // A null tenant id gives a null tenant instead of being passed to mapIdToTenant.
         Tenant tenant = tenantId != null ? TenantMapper.INSTANCE.mapIdToTenant(tenantId) : null;
         Object legacyBody = response.body();
         Intrinsics.checkNotNull(legacyBody);
         boolean legacy = ((ApiCheckUserResponse)legacyBody).isLegacy();
         // The whole entry is replaced, so checking a second username overwrites the first one's
         // tenant and legacy flag.
         repository.lastInteractedUsernameAndTenant = new LastInteractedUsernameAndTenant($username, tenant, legacy);
      }

      UserResponseMapper mapper = repository.userManagementMapper;
      Intrinsics.checkNotNullExpressionValue(response, "response");
      return mapper.mapCheckUserResponse(response);
   }

   private static final FindUsernameResponse fetchLegacyUsername(FindUsernameSearchCriteria $searchCriteria, LegacyAuthRepository repository) throws IOException {
      // The request fields come from the copy returned by copyWithEmptyFieldsAsNull, not from the
      // caller's object.
      FindUsernameSearchCriteria searchCriteria = $searchCriteria.copyWithEmptyFieldsAsNull();
      Object body = repository.legacyUserManagementService.findUsername(searchCriteria.getEmail(), searchCriteria.getMobile(), searchCriteria.getAccount(), searchCriteria.getFirstName(), searchCriteria.getLastName(), searchCriteria.getVrn()).execute().body();
      Intrinsics.checkNotNull(body);
      return (FindUsernameResponse)body;
   }

   private static final FindUsernameResult mapFindUsernameResult(Function1 mapper, Object response) {
      return (FindUsernameResult)mapper.invoke(response);
   }

   private static final Optional startOktaPasswordRecovery(LegacyAuthRepository repository, String $username, ContactMethod $contactMethod) throws IOException {
      Response<ApiOktaRecoveryTransactionResponse> response = repository.oktaAuthService.startPasswordRecovery(new ApiOktaPasswordRecoveryRequest($username, AuthMapper.INSTANCE.contactMethodLabel($contactMethod))).execute();
      // A non-2xx reply throws UnexpectedInternalException before the body is read.
      if (!response.isSuccessful()) {
         throw new UnexpectedInternalException("Unexpected response from Okta when requesting recovery code", (Throwable)null, 2, (DefaultConstructorMarker)null);
      }

      Object body = response.body();
      Intrinsics.checkNotNull(body);
      String stateToken = ((ApiOktaRecoveryTransactionResponse)body).getStateToken();
      // A MOBILE recovery must return a state token, so a null one throws
      // IllegalArgumentException. For any other method a null token becomes Optional.empty().
      if ($contactMethod == ContactMethod.MOBILE && stateToken == null) {
         throw new IllegalArgumentException("stateToken must be non-null in MOBILE recovery sent response");
      }

      return Optional.ofNullable(stateToken);
   }

   private static final VerifyLegacyUserResponse postVerifyLegacyPin(FindUsernameSearchCriteria $searchCriteria, LegacyAuthRepository repository, String $pin) throws IOException {
      FindUsernameSearchCriteria searchCriteria = $searchCriteria.copyWithEmptyFieldsAsNull();
      // The first two constructor arguments are null, so only the normalised criteria and the PIN
      // identify the user.
      Object body = repository.legacyUserManagementService.verifyLegacyPin(new VerifyLegacyPinRequest((String)null, (String)null, searchCriteria.getAccount(), searchCriteria.getEmail(), searchCriteria.getMobile(), searchCriteria.getFirstName(), searchCriteria.getLastName(), searchCriteria.getVrn(), $pin)).execute().body();
      Intrinsics.checkNotNull(body);
      return (VerifyLegacyUserResponse)body;
   }

   private static final OtpReceipt requestOtpForCredentialReset(FindUsernameSearchCriteria $searchCriteria, String $username, LegacyAuthRepository repository, ContactMethod $contactMethod) throws IOException {
      retrofit2.Call call;
      // The user is identified either by the search criteria or, failing that, by the username.
      if ($searchCriteria != null) {
         FindUsernameSearchCriteria searchCriteria = $searchCriteria.copyWithEmptyFieldsAsNull();
         // The username argument is null here, so only the normalised criteria and the contact
         // method identify the user.
         call = AccountApi.AccountApiDefaults.getOtpForCredentialReset(repository.legacyUserManagementService, repository.userManagementMapper.toApiValue($contactMethod), (String)null, searchCriteria.getEmail(), searchCriteria.getMobile(), searchCriteria.getAccount(), searchCriteria.getFirstName(), searchCriteria.getLastName(), searchCriteria.getVrn(), 2, (Object)null);
      } else {
         // When both criteria and username are null, no request is made and the Single fails with
         // IllegalStateException.
         if ($username == null) {
            throw new IllegalStateException("Both username and find user search criteria null. Need to provide one of them to identify the user.");
         }

         // Only the username and the contact method are passed; every criteria argument is null.
         call = AccountApi.AccountApiDefaults.getOtpForCredentialReset(repository.legacyUserManagementService, repository.userManagementMapper.toApiValue($contactMethod), $username, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 252, (Object)null);
      }

      // The call built by either branch executes the same way, and a missing body fails with a
      // NullPointerException.
      Object body = call.execute().body();
      Intrinsics.checkNotNull(body);
      return (OtpReceipt)body;
   }

   private static final VerifyOtpResponse postVerifyOtp(LegacyAuthRepository repository, String $otp, String $otpKey) throws IOException {
      Object body = repository.legacyUserManagementService.verifyOtp(new VerifyOtpRequest($otp, $otpKey)).execute().body();
      Intrinsics.checkNotNull(body);
      return (VerifyOtpResponse)body;
   }

   private static final Unit postResetPasswordWithOtp(String $otp, String $otpKey, String $password, LegacyAuthRepository repository) throws IOException {
      ResetPasswordWithOtpRequest request = new ResetPasswordWithOtpRequest($otp, $otpKey, $password);
      Object body = repository.legacyUserManagementService.resetPassword(request).execute().body();
      Intrinsics.checkNotNull(body);
      ApiStatusPayloadResponse response = (ApiStatusPayloadResponse)body;
      // Any mnemonic other than SUCCESS becomes an UnexpectedInternalException carrying it. For
      // example, status FAILED gives a message ending "Status: FAILED".
      if (!Intrinsics.areEqual(response.getStatus().getMnemonic(), "SUCCESS")) {
         throw new UnexpectedInternalException("Error updating password. Status: " + response.getStatus().getMnemonic(), (Throwable)null, 2, (DefaultConstructorMarker)null);
      } else {
         return Unit.INSTANCE;
      }
   }

   private static final VerifyCodeResult postVerifyRecoveryFactor(LegacyAuthRepository repository, String $stateToken, String $code) throws IOException {
      Response response = repository.oktaAuthService.verifyRecoveryFactor(new ApiOktaVerifyRecoveryFactorRequest($stateToken, $code)).execute();
      if (response.isSuccessful()) {
         Object body = response.body();
         Intrinsics.checkNotNull(body);
         String stateToken = ((ApiOktaRecoveryTransactionResponse)body).getStateToken();
         // A successful reply without a state token fails here, because the Valid.Okta result
         // needs one.
         Intrinsics.checkNotNull(stateToken);
         return (VerifyCodeResult)(new VerifyCodeResult.Valid.Okta(stateToken));
      } else if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED && response.code() != HttpURLConnection.HTTP_FORBIDDEN) {
         throw new UnexpectedInternalException("Unexpected response from Okta when verifying recovery code: " + response.code(), (Throwable)null, 2, (DefaultConstructorMarker)null);
      } else {
         return VerifyCodeResult.Invalid.INSTANCE;
      }
   }

   private static final Boolean fetchPromoCodeValidity(LegacyAuthRepository repository, ProductType.GalileoProductType $productType, String $promoCode) throws IOException {
      // Only whether the type is Prepaid reaches mapProductTypeToApiString, so every non-Prepaid
      // type is sent identically.
      Response response = repository.userManagementService.verifyPromoCode(ProductTypeMapper.INSTANCE.mapProductTypeToApiString($productType instanceof ProductType.GalileoProductType.Prepaid), $promoCode).execute();
      if (!response.isSuccessful()) {
         throw new UnexpectedInternalException("Unexpected response from 'validatePromoCode'", (Throwable)null, 2, (DefaultConstructorMarker)null);
      }

      Object body = response.body();
      Intrinsics.checkNotNull(body);
      // The emitted Boolean is the body's isValid flag. A failed reply never reaches this point
      // because of the check above.
      return ((ApiVerifyPromoCodeResponse)body).isValid();
   }

   private static final FindUsernameResponse fetchLegacyUser(LegacyAuthRepository repository, String $username) throws IOException {
      // The body is not inspected here. CheckUserResultMapper reads its status in the following
      // map step.
      Object body = repository.legacyUserManagementService.findUser($username).execute().body();
      Intrinsics.checkNotNull(body);
      return (FindUsernameResponse)body;
   }

   private static final CheckUserResult mapCheckUserResult(Function1 mapper, Object response) {
      return (CheckUserResult)mapper.invoke(response);
   }

   private static final Object postRecoverUsername(FindUsernameSearchCriteria $searchCriteria, LegacyAuthRepository repository, ContactMethod $contactMethod) throws IOException {
      FindUsernameSearchCriteria searchCriteria = $searchCriteria.copyWithEmptyFieldsAsNull();
      // The body is only checked for presence and is then discarded by the Completable.
      Object body = repository.legacyUserManagementService.recoverUsername(repository.userManagementMapper.toApiValue($contactMethod), searchCriteria.getEmail(), searchCriteria.getMobile(), searchCriteria.getAccount(), searchCriteria.getFirstName(), searchCriteria.getLastName(), searchCriteria.getVrn()).execute().body();
      Intrinsics.checkNotNull(body);
      return body;
   }

   private static final Unit postPasswordReminder(FindUsernameSearchCriteria $searchCriteria, LegacyAuthRepository repository, ContactMethod $contactMethod) throws IOException {
      FindUsernameSearchCriteria searchCriteria = $searchCriteria.copyWithEmptyFieldsAsNull();
      // The argument order differs from the legacy recoverUsername call: names and VRN come before
      // the account, and the account id is added last.
      Response<ApiRecoverUsernameResponse> response = repository.userManagementService.recoverUsername(repository.userManagementMapper.toApiValue($contactMethod), searchCriteria.getEmail(), searchCriteria.getMobile(), searchCriteria.getFirstName(), searchCriteria.getLastName(), searchCriteria.getVrn(), searchCriteria.getAccount(), searchCriteria.getAccountId()).execute();
      if (!response.isSuccessful()) {
         throw new UnexpectedInternalException("Unexpected response from 'recover username'", (Throwable)null, 2, (DefaultConstructorMarker)null);
      } else {
         UserResponseMapper mapper = repository.userManagementMapper;
         Object body = response.body();
         Intrinsics.checkNotNull(body);
         // Validation is left to the mapper, and any exception it throws fails the Completable.
         mapper.validateRecoverUsernameResponse((ApiRecoverUsernameResponse)body);
         return Unit.INSTANCE;
      }
   }

   private static final void postOktaResetPassword(LegacyAuthRepository repository, String $stateToken, String $newPassword) throws IOException {
      Response<ApiOktaAuthenticationResponse> response = repository.oktaAuthService.resetPassword(new ApiOktaResetPasswordRequest($stateToken, $newPassword)).execute();
      // A failed reset's error body is decoded as ApiOktaErrorResponse with the shared json
      // instance. A body that does not decode to that shape throws a serialization exception
      // instead of the mapped error.
      if (!response.isSuccessful()) {
         kotlinx.serialization.json.Json json = repository.json;
         KSerializer<ApiOktaErrorResponse> serializer = ApiOktaErrorResponse.Companion.serializer();
         ResponseBody errorBody = response.errorBody();
         Intrinsics.checkNotNull(errorBody);
         ApiOktaErrorResponse errorResponse = (ApiOktaErrorResponse)json.decodeFromString(serializer, errorBody.string());
         // The error built by mapPasswordResetError is thrown as is, and fromAction delivers it as
         // the onError of changePassword.
         throw rethrow(repository.userManagementMapper.mapPasswordResetError(errorResponse));
      }
   }

   private static final SignUpResponse postLegacySignUp(SignUpStore $legacyAccountSignUpRepo, LegacyAuthRepository repository, AbnConfig $abnConfig) throws IOException {
      // The request is built first because its upfront payment is read again below to find the
      // payment method.
      UserSignUpRequest request = SignUpRequestBuilder.INSTANCE.buildSignUpRequest($legacyAccountSignUpRepo);
      Object body = repository.legacySignUpService.signUp(request).execute().body();
      Intrinsics.checkNotNull(body);
      UserSignUpResponse userSignUpResponse = (UserSignUpResponse)body;
      SignUpResponseMapper responseMapper = SignUpResponseMapper.INSTANCE;
      UserSignUpRequest.PaymentDetails.UpfrontPayment upfrontPayment = request.getPaymentDetails().getUpfrontPayment();
      // With no upfront payment the payment method is null. The surcharge percentage is likewise
      // null when the store has no payment details.
      ApiPaymentMethod paymentMethod = upfrontPayment != null ? upfrontPayment.getPaymentMethod() : null;
      PaymentDetails paymentDetails = $legacyAccountSignUpRepo.getPaymentDetails();
      return responseMapper.toSignUpResponse(userSignUpResponse, paymentMethod, paymentDetails != null ? paymentDetails.getCardSurchargePercentage() : null, $abnConfig);
   }

   private static final FindUsernameResult fetchUsernameSearchResult(FindUsernameSearchCriteria $searchCriteria, LegacyAuthRepository repository) throws IOException {
      FindUsernameSearchCriteria searchCriteria = $searchCriteria.copyWithEmptyFieldsAsNull();
      // Unlike fetchLegacyUsername, this call also passes the account id and puts names and VRN
      // before the account.
      Response<ApiFindUsernameResponse> response = repository.userManagementService.findUsername(searchCriteria.getEmail(), searchCriteria.getMobile(), searchCriteria.getFirstName(), searchCriteria.getLastName(), searchCriteria.getVrn(), searchCriteria.getAccount(), searchCriteria.getAccountId()).execute();
      // A non-2xx reply throws, so mapFindUsernameResponse only ever sees successful bodies.
      if (!response.isSuccessful()) {
         throw new UnexpectedInternalException("Unexpected response from 'find username'", (Throwable)null, 2, (DefaultConstructorMarker)null);
      } else {
         UserResponseMapper mapper = repository.userManagementMapper;
         Object body = response.body();
         Intrinsics.checkNotNull(body);
         return mapper.mapFindUsernameResponse((ApiFindUsernameResponse)body);
      }
   }

   // Throws any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   private static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
