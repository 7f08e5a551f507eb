/*
 * Verifies a personal address, a mailing address or both through the verification use case, shows
 * the suggestions on a view surface, and builds the reactive state for choosing among them.
 * verifyAddresses reads validatedAddresses and runs one request per address it names. It wraps
 * each result in an Optional, zips the two sides into AddressOptions and subscribes through the ui
 * service's transformer, switching the surface's loading flag on and off around the run.
 * createViewState then combines those options with the selection streams and verify clicks into a
 * VerificationState. viewSurface and validatedAddresses must be set before verifyAddresses runs,
 * and the held disposable and resumeVerification flag tie a running verification to onPause and
 * onStart2.
 */
package com.calviren.citylink.presentation.etags;

import android.os.Bundle;

import account.AddressVerifier;

import app.messaging.LifecycleCallbacks;

import app.presentation.FragmentPresenter;

import io.reactivex.functions.Consumer;

import com.calviren.citylink.domain.model.AddressVerificationResult;
import com.calviren.citylink.presentation.etags.model.AddressOptions;
import com.calviren.citylink.presentation.etags.model.ValidatedAddresses;
import com.calviren.citylink.presentation.etags.model.VerifiedAddresses;
import com.calviren.lib.linktdomain.model.Address;

import errors.ErrorMessageMapper;

import java.util.List;
import java.util.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class AddressVerificationPresenter implements LifecycleCallbacks {
   /**
    * Subscription of the latest verifyAddresses run; it is replaced on each run and disposed in
    * onPause.
    */
   private Disposable disposable;
   /**
    * Set by onPause only when it cut a live run short; onStart2 clears it and runs verification
    * again.
    */
   private boolean resumeVerification;
   /**
    * Must be set before verifyAddresses or a lifecycle restart; getViewSurface throws while it is
    * null.
    */
   public ViewSurface viewSurface;
   /**
    * Decides which addresses verifyAddresses sends; getValidatedAddresses throws while it is null.
    */
   public ValidatedAddresses validatedAddresses;
   private final AddressVerifier verifyAddressUseCase;
   private final FragmentPresenter uiService;
   private final ErrorMessageMapper errorMessageResolver;

   public AddressVerificationPresenter(AddressVerifier verifyAddressUseCase, FragmentPresenter uiService, ErrorMessageMapper errorMessageResolver) {
      Intrinsics.checkNotNullParameter(verifyAddressUseCase, "verifyAddressUseCase");
      Intrinsics.checkNotNullParameter(uiService, "uiService");
      Intrinsics.checkNotNullParameter(errorMessageResolver, "errorMessageResolver");
      this.verifyAddressUseCase = verifyAddressUseCase;
      this.uiService = uiService;
      this.errorMessageResolver = errorMessageResolver;
   }

   /**
    * Asks the use case for suggestions for one address. A suggestion list becomes a result holding
    * the address, the list and true. An error from the request or from the mapping is replaced by
    * errorRetrievingSuggestionsFor(address), so a failing request does not end the zip in
    * verifyAddresses with an error.
    */
   private final Single<AddressVerificationResult> verifyAddress(Address address) {
      Single verification = verifyAddressUseCase.verifyAddress3(address);
      // Captures the address so each suggestion list can be paired with it.
      final class SuggestionsResultMapper extends Lambda implements Function1 {
         final Address address;

         SuggestionsResultMapper(Address address) {
            super(1);
            this.address = address;
         }

         public final AddressVerificationResult invoke(List<Address> suggestions) {
            Intrinsics.checkNotNullParameter(suggestions, "it");
            return new AddressVerificationResult(this.address, suggestions, true);
         }

         @Override
         public Object invoke(Object suggestions) {
            // Untyped entry point used through Function1; a value that is not a List fails the
            // cast here.
            return invoke((List) suggestions);
         }
      }

      Function1 addAddressResultMap = new SuggestionsResultMapper(address);
      Single result = verification.map(o -> mapSuggestions(addAddressResultMap, o))
            .onErrorReturn(it -> errorResultFor(address, (Throwable) it));
      Intrinsics.checkNotNullExpressionValue(result, "address: Address) = veri…SuggestionsFor(address) }");
      return result;
   }

   /**
    * Applies the captured mapper; the cast assumes it returns an AddressVerificationResult.
    */
   private static final AddressVerificationResult mapSuggestions(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (AddressVerificationResult) function.invoke(p0);
   }

   /**
    * The throwable is dropped; only the address goes into the error result.
    */
   private static final AddressVerificationResult errorResultFor(Address address, Throwable it) {
      Intrinsics.checkNotNullParameter(address, "$address");
      Intrinsics.checkNotNullParameter(it, "it");
      return AddressVerificationResult.Companion.errorRetrievingSuggestionsFor(address);
   }

   /**
    * Starts a verification run for whatever validatedAddresses names and shows the combined result
    * on the view surface, routing any error that reaches the subscriber to onVerifyFailure.
    */
   public final void verifyAddresses() {
      // Each side starts as an empty Optional, so a side that validatedAddresses does not name
      // reaches the zip empty and ends up null in AddressOptions; if validatedAddresses matches
      // none of the three kinds, both sides stay empty.
      Single mailingAddressVerificationResult = Single.just(Optional.empty());
      Intrinsics.checkNotNullExpressionValue(mailingAddressVerificationResult, "just(Optional.empty())");
      Single personalAddressVerificationResult = Single.just(Optional.empty());
      Intrinsics.checkNotNullExpressionValue(personalAddressVerificationResult, "just(Optional.empty())");
      ValidatedAddresses validatedAddresses = this.getValidatedAddresses();
      Single<AddressVerificationResult> verification;
      // Addresses carries both kinds and starts two requests; Personal and Mailing each replace
      // only their own side.
      if (validatedAddresses instanceof ValidatedAddresses.Addresses) {
         verification = this.verifyAddress(((ValidatedAddresses.Addresses) validatedAddresses).getMailingAddress());
         Function1 mailingWrapper = MailingAddressesOptionalWrapper.INSTANCE;
         mailingAddressVerificationResult = verification.map(o -> wrapMailingAddressesResult(mailingWrapper, o));
         Intrinsics.checkNotNullExpressionValue(mailingAddressVerificationResult, "verifyAddress(mailingAdd…).map { Optional.of(it) }");
         verification = this.verifyAddress(((ValidatedAddresses.Addresses) validatedAddresses).getPersonalAddress());
         Function1 personalWrapper = PersonalAddressesOptionalWrapper.INSTANCE;
         personalAddressVerificationResult = verification.map(o -> wrapPersonalAddressesResult(personalWrapper, o));
         Intrinsics.checkNotNullExpressionValue(personalAddressVerificationResult, "verifyAddress(personalAd…).map { Optional.of(it) }");
      } else {
         if (validatedAddresses instanceof ValidatedAddresses.Personal) {
            verification = this.verifyAddress(((ValidatedAddresses.Personal) validatedAddresses).getAddress());
            Function1 personalWrapper = PersonalOptionalWrapper.INSTANCE;
            personalAddressVerificationResult = verification.map(o -> wrapPersonalResult(personalWrapper, o));
            Intrinsics.checkNotNullExpressionValue(personalAddressVerificationResult, "verifyAddress(address).map { Optional.of(it) }");
         } else if (validatedAddresses instanceof ValidatedAddresses.Mailing) {
            verification = this.verifyAddress(((ValidatedAddresses.Mailing) validatedAddresses).getAddress());
            Function1 mailingWrapper = MailingOptionalWrapper.INSTANCE;
            mailingAddressVerificationResult = verification.map(o -> wrapMailingResult(mailingWrapper, o));
            Intrinsics.checkNotNullExpressionValue(mailingAddressVerificationResult, "verifyAddress(address).map { Optional.of(it) }");
         }
      }

      // zipWith waits for one value from each side and passes personal first; for example, a
      // Personal state yields AddressOptions(personalResult, null).
      Single zipper = personalAddressVerificationResult.zipWith(mailingAddressVerificationResult, (personal, mailing) -> toAddressOptions(personal, mailing));
      Intrinsics.checkExpressionValueIsNotNull(zipper, "zipWith(other, BiFunctio…-> zipper.invoke(t, u) })");
      Single chain = zipper.compose(this.uiService.singleTransformer());
      final class ShowLoadingAction extends Lambda implements Function1 {
         ShowLoadingAction() {
            super(1);
         }

         public final void invoke(Disposable it) {
            AddressVerificationPresenter.this.getViewSurface().setLoading(true);
         }

         @Override
         public Object invoke(Object it) {
            invoke((Disposable) it);
            return Unit.INSTANCE;
         }
      }

      Function1 showLoadingAction = new ShowLoadingAction();
      // Loading turns on at subscription, and doFinally turns it off after success, error or
      // dispose, so a run cut short by onPause or by a newer run still clears it.
      chain = chain.doOnSubscribe(o -> showLoading(showLoadingAction, o));
      chain = chain.doFinally(() -> hideLoading(this));
      final class ShowAddressOptionsAction extends Lambda implements Function1 {
         ShowAddressOptionsAction() {
            super(1);
         }

         public final void invoke(AddressOptions it) {
            ViewSurface surface = AddressVerificationPresenter.this.getViewSurface();
            Intrinsics.checkNotNullExpressionValue(it, "it");
            surface.showAddressOptions(it);
         }

         @Override
         public Object invoke(Object it) {
            invoke((AddressOptions) it);
            return Unit.INSTANCE;
         }
      }

      Function1 showAddressOptionsAction = new ShowAddressOptionsAction();
      Consumer onSuccess = o -> showAddressOptions(showAddressOptionsAction, o);
      // Errors that reach this handler come from stages after the per-address requests, because
      // those requests already replaced their own errors.
      Function1 failureHandler = new VerifyFailureHandler(this);
      // Disposing the previous run first keeps one subscription live. Its doFinally sets loading
      // to false just before the new subscription sets it back to true.
      if (this.disposable != null) {
         this.disposable.dispose();
      }
      this.disposable = chain.subscribe(onSuccess, e -> handleFailure(failureHandler, e));
   }

   private static final Optional wrapMailingAddressesResult(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (Optional) function.invoke(p0);
   }

   private static final Optional wrapPersonalAddressesResult(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (Optional) function.invoke(p0);
   }

   private static final Optional wrapPersonalResult(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (Optional) function.invoke(p0);
   }

   private static final Optional wrapMailingResult(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (Optional) function.invoke(p0);
   }

   /**
    * Unwraps both Optionals into nullable results in the order AddressOptions takes them:
    * personal, then mailing.
    */
   private static final AddressOptions toAddressOptions(Object personalResult, Object mailingResult) {
      Optional mailing = (Optional) mailingResult;
      Optional personal = (Optional) personalResult;
      return new AddressOptions((AddressVerificationResult) personal.orElse(null), (AddressVerificationResult) mailing.orElse(null));
   }

   private static final void showLoading(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * Goes through getViewSurface, so it throws if the surface was never set.
    */
   private static final void hideLoading(AddressVerificationPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      presenter.getViewSurface().setLoading(false);
   }

   private static final void showAddressOptions(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void handleFailure(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final boolean isEnabled(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (Boolean) function.invoke(p0);
   }

   /**
    * Builds the screen state from the options and three input streams. anyVerificationFailed is
    * fixed once from the options, while the two observables stay live. verifyButtonEnabled emits
    * after both selection streams have emitted, and again on each change. finishedEvents emits,
    * for each verify click, the latest selections captured while the button was enabled.
    */
   public final AddressVerificationPresenter.VerificationState createViewState(AddressOptions verificationOptions, Observable<Optional<Address>> personalAddressSelections, Observable<Optional<Address>> mailingAddressSelections, Observable<Unit> verifyButtonClicks, boolean personalAddressRequired, boolean mailingAddressRequired) {
      Intrinsics.checkNotNullParameter(verificationOptions, "verificationOptions");
      Intrinsics.checkNotNullParameter(personalAddressSelections, "personalAddressSelections");
      Intrinsics.checkNotNullParameter(mailingAddressSelections, "mailingAddressSelections");
      Intrinsics.checkNotNullParameter(verifyButtonClicks, "verifyButtonClicks");
      // A verification counts as failed only when a result exists and its request was unsuccessful
      AddressVerificationResult personalAddressVerificationOptions = verificationOptions.getPersonalAddressVerificationOptions();
      // For example, with personal null and a mailing result whose request was unsuccessful, the
      // first check passes, the second finds the failed mailing result, and the flag stays true.
      boolean anyVerificationFailed = true;
      if (!(personalAddressVerificationOptions != null && !personalAddressVerificationOptions.getSuccessfulRequest())) {
         AddressVerificationResult mailingAddressVerificationOptions = verificationOptions.getMailingAddressVerificationOptions();
         if (!(mailingAddressVerificationOptions != null && !mailingAddressVerificationOptions.getSuccessfulRequest())) {
            anyVerificationFailed = false;
         }
      }

      Observable verifyButtonEnabled = Observable.combineLatest(personalAddressSelections, mailingAddressSelections, new SelectionsCompleteCombiner<>(personalAddressRequired, mailingAddressRequired));
      Function1 enabledFilter = BooleanIdentityFilter.INSTANCE;
      // Only true values pass, so verifiedAddresses is rebuilt only when the selections satisfy
      // the required flags.
      Observable enabledOnly = verifyButtonEnabled.filter(o -> isEnabled(enabledFilter, o));
      Intrinsics.checkNotNullExpressionValue(enabledOnly, "verifyButtonEnabled.filter { it }");
      Observable verifiedAddresses = enabledOnly.withLatestFrom(personalAddressSelections, mailingAddressSelections, new VerifiedAddressesCombiner<>());
      Intrinsics.checkExpressionValueIsNotNull(verifiedAddresses, "withLatestFrom(o1, o2, F…iner.invoke(t, t1, t2) })");
      // withLatestFrom drops clicks until a complete selection has been seen. After that, a click
      // yields the last complete pair, even if the selections have since become incomplete.
      Observable finishedEvents = verifyButtonClicks.withLatestFrom(verifiedAddresses, new LatestAddressesCombiner<>());
      Intrinsics.checkExpressionValueIsNotNull(finishedEvents, "withLatestFrom(other, Bi… combiner.invoke(t, u) })");
      Intrinsics.checkNotNullExpressionValue(verifyButtonEnabled, "verifyButtonEnabled");
      return new AddressVerificationPresenter.VerificationState(anyVerificationFailed, verifyButtonEnabled, finishedEvents);
   }

   public final void setViewSurface(AddressVerificationPresenter.ViewSurface surface) {
      Intrinsics.checkNotNullParameter(surface, "<set-?>");
      this.viewSurface = surface;
   }

   /**
    * Maps the error to a message and shows it through the ui service; it is reached through
    * VerifyFailureHandler and forwardVerifyFailure.
    */
   private final void onVerifyFailure(Throwable it) {
      this.uiService.showGenericMessage(this.errorMessageResolver.toMessage(it));
   }

   /**
    * Every lifecycle callback defers to LifecycleDefaults; in addition, onPause stops a running
    * verification and onStart2 (the screen's resume) starts it again.
    */
   @Override
   public void onCreate() {
      LifecycleCallbacks.LifecycleDefaults.onCreate(this);
   }

   @Override
   public void onStart() {
      LifecycleCallbacks.LifecycleDefaults.onStart(this);
   }

   @Override
   public void onResume() {
      LifecycleCallbacks.LifecycleDefaults.onResume(this);
   }

   @Override
   public void onStart2() {
      // Restarts only when onPause interrupted a run; the flag is cleared before restarting, so a
      // repeated call does nothing.
      if (this.resumeVerification) {
         this.resumeVerification = false;
         this.verifyAddresses();
      }
   }

   @Override
   public void onVisibilityChanged(boolean visible, boolean isFirstVisibilityEvent) {
      LifecycleCallbacks.LifecycleDefaults.onVisibilityChanged(this, visible, isFirstVisibilityEvent);
   }

   @Override
   public void onRestoreState(Bundle savedInstanceBundle) {
      LifecycleCallbacks.LifecycleDefaults.onRestoreState(this, savedInstanceBundle);
   }

   @Override
   public void onSaveState(Bundle savedInstanceBundle) {
      LifecycleCallbacks.LifecycleDefaults.onSaveState(this, savedInstanceBundle);
   }

   @Override
   public void onPause() {
      // Only a run still in flight is disposed and marked for restart; a finished run leaves the
      // flag false.
      if (this.disposable != null && !this.disposable.isDisposed()) {
         this.disposable.dispose();
         this.resumeVerification = true;
      }
      LifecycleCallbacks.LifecycleDefaults.onPause(this);
   }

   /**
    * Throws Kotlin's uninitialized-property exception while unset, so the null return after it is
    * never reached.
    */
   public final ValidatedAddresses getValidatedAddresses() {
      ValidatedAddresses addresses = this.validatedAddresses;
      if (addresses != null) {
         return addresses;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("validatedAddresses");
         return null;
      }
   }

   public final void setValidatedAddresses(ValidatedAddresses addresses) {
      Intrinsics.checkNotNullParameter(addresses, "<set-?>");
      this.validatedAddresses = addresses;
   }

   public final ViewSurface getViewSurface() {
      ViewSurface surface = this.viewSurface;
      if (surface != null) {
         return surface;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewSurface");
         return null;
      }
   }

   /**
    * Static access point through which VerifyFailureHandler reaches the private onVerifyFailure.
    */
   public static final void forwardVerifyFailure(AddressVerificationPresenter presenter, Throwable error) {
      presenter.onVerifyFailure(error);
   }

   /**
    * Output of createViewState, read through its three getters.
    */
   public static final class VerificationState {
      private final boolean anyVerificationFailed;
      private final Observable<Boolean> verifyButtonEnabled;
      private final Observable<VerifiedAddresses> finishedEvents;

      public VerificationState(boolean anyVerificationFailed, Observable<Boolean> verifyButtonEnabled, Observable<VerifiedAddresses> finishedEvents) {
         Intrinsics.checkNotNullParameter(verifyButtonEnabled, "verifyButtonEnabled");
         Intrinsics.checkNotNullParameter(finishedEvents, "finishedEvents");
         this.anyVerificationFailed = anyVerificationFailed;
         this.verifyButtonEnabled = verifyButtonEnabled;
         this.finishedEvents = finishedEvents;
      }

      public final Observable<VerifiedAddresses> getFinishedEvents() {
         return this.finishedEvents;
      }

      public final boolean getAnyVerificationFailed() {
         return this.anyVerificationFailed;
      }

      public final Observable<Boolean> getVerifyButtonEnabled() {
         return this.verifyButtonEnabled;
      }
   }

   /**
    * Implemented by the screen; verifyAddresses calls setLoading around each run and
    * showAddressOptions with its result.
    */
   public interface ViewSurface {
      void showAddressOptions(AddressOptions options);

      void setLoading(boolean loading);
   }
}
