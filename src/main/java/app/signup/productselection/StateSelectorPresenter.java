/*
 * Turns the state index chosen in the view into a tenant config load and reports the outcome
 * through StateSelectorView. setSelection stores the index and toggles Next. reload calls
 * loadStates, which takes a cached Single from getStates, shows progress on subscribe and, on
 * success, emits the StateSelection to the view. On failure it hides progress and offers a retry
 * dialog. Both outcomes log analytics and clear the cached chain, so each load attempt fetches
 * afresh; setView must come before any call that reaches the view.
 */
package app.signup.productselection;

import app.ui.navigation.AnalyticsTracker;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.domain.model.signuplegacy.StateSelection;
import com.calviren.lib.linktdomain.model.Tenant;

import common.CommonStrings;

import gateway.ConfigGateway;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.messaging.LifecycleCallbacks;

import resources.ResourceProvider;

import io.reactivex.Single;

import app.presentation.FragmentPresenter;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class StateSelectorPresenter implements LifecycleCallbacks {
  public static final Companion Companion = new Companion(null);
  public static final int SPACING = 8;
  /**
   * Must be set through setView before setSelection or any load callback runs; getView throws
   * while it is null.
   */
  public StateSelectorView view;
  private final ConfigGateway configRepository;
  /**
   * The Single for the current load attempt; cache() makes all its subscribers share one config
   * fetch. It is reset to null after each success or failure, so the next load rebuilds it for the
   * selection current at that time.
   */
  private Single<StateSelection> cachedStates;
  private final AnalyticsTracker analyticsService;
  private final ResourceProvider resources;
  private final FragmentPresenter uiService;
  /**
   * The running load; loadStates disposes the previous one before subscribing again, and onCreate
   * cancels it.
   */
  private Disposable loadSubscription;
  /**
   * 0 means nothing chosen; tenantForSelection maps 1, 2 and 3 to the VIC, NSW and QLD tenants.
   */
  private int selection;

  public StateSelectorPresenter(ConfigGateway configGateway, AnalyticsTracker analyticsTracker, ResourceProvider resourceProvider, FragmentPresenter fragmentPresenter) {
    Intrinsics.checkNotNullParameter(configGateway, "configRepository");
    Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsService");
    Intrinsics.checkNotNullParameter(resourceProvider, "resources");
    Intrinsics.checkNotNullParameter(fragmentPresenter, "uiService");
    this.configRepository = configGateway;
    this.analyticsService = analyticsTracker;
    this.resources = resourceProvider;
    this.uiService = fragmentPresenter;
  }

  /**
   * These three adapters let the function values in loadStates serve as RxJava callbacks; each
   * only invokes the function with the emitted value.
   */
  private static final void acceptSubscription(Function1 callback, Object value) {
    Intrinsics.checkNotNullParameter(callback, "$tmp0");
    callback.invoke(value);
  }

  private static final void acceptStates(Function1 callback, Object value) {
    Intrinsics.checkNotNullParameter(callback, "$tmp0");
    callback.invoke(value);
  }

  private static final void acceptLoadError(Function1 callback, Object value) {
    Intrinsics.checkNotNullParameter(callback, "$tmp0");
    callback.invoke(value);
  }

  /**
   * Dropping both references after a load ends makes the next getStates call build a fresh chain
   * instead of replaying the cached result.
   */
  private final void clearSubscriptions() {
    this.cachedStates = null;
    this.loadSubscription = null;
  }

  private final Single<StateSelection> getStates() {
    if (this.cachedStates == null) {
      // tenantForSelection throws IllegalStateException for 0 or any value outside 1 to 3, so a
      // load must only start after a radio is chosen.
      Tenant tenantForSelection = tenantForSelection(this.selection);
      AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.analyticsCategory, StringResourceIds.analyticsEvent, titleResFor(tenantForSelection), null, 8, null);
      // Eviction and the analytics event happen once per new chain, since this whole block is
      // skipped while cachedStates is set.
      this.configRepository.evictTenantConfig(tenantForSelection);
      Single observeTenantConfig = this.configRepository.observeTenantConfig(tenantForSelection);
      Function1 toSelection = config -> new StateSelection(tenantForSelection, ((TenantConfig) config).getLegacyProducts());
      // For example, selection 2 yields a StateSelection of the NSW tenant and that config's
      // legacy products.
      this.cachedStates = observeTenantConfig.map((value) -> toStateSelection(toSelection, value)).cache();
    }
    Single<StateSelection> states = this.cachedStates;
    Intrinsics.checkNotNull(states);
    return states;
  }

  private static final StateSelection toStateSelection(Function1 callback, Object value) {
    Intrinsics.checkNotNullParameter(callback, "$tmp0");
    return (StateSelection) callback.invoke(value);
  }

  private final void loadStates() {
    Disposable disposable = this.loadSubscription;
    if (disposable != null) {
      disposable.dispose();
    }
    // Wraps the chain with the ui service's transformer before the progress and result callbacks
    // are attached.
    Single scheduled = getStates().compose(this.uiService.singleTransformer());
    Function1 showProgress = subscription -> {
      getView().setProgressVisible(true);
      return Unit.INSTANCE;
    };
    // Progress is shown as soon as the subscription starts, before any result arrives.
    Single withProgress = scheduled.doOnSubscribe((value) -> acceptSubscription(showProgress, value));
    Function1 emitResult = result -> {
      StateSelectorView stateSelectorView = getView();
      stateSelectorView.emitSelection((StateSelection) result);
      AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.analyticsCategory, StringResourceIds.analyticsResultEvent, StringResourceIds.analyticsSuccess, null, 8, null);
      // Clearing after emitting means a later reload fetches again rather than replaying this
      // result.
      clearSubscriptions();
      return Unit.INSTANCE;
    };
    Consumer onSuccess = (value) -> acceptStates(emitResult, value);
    Function1 handleError = error -> {
      timber.log.Timber.e((Throwable) error);
      getView().setProgressVisible(false);
      // The retry action calls loadStates again; clearSubscriptions below has run by then, so the
      // retry builds a new chain and fetches again.
      this.uiService.showErrorDialog(this.resources.getString(StringResourceIds.errorTitle), this.resources.getString(CommonStrings.errorMessage), () -> {
        loadStates();
        return Unit.INSTANCE;
      }, Boolean.TRUE);
      AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.analyticsCategory, StringResourceIds.analyticsResultEvent, StringResourceIds.analyticsFailure, null, 8, null);
      clearSubscriptions();
      return Unit.INSTANCE;
    };
    // Keeping the disposable lets onCreate and the next loadStates cancel this load.
    this.loadSubscription = withProgress.subscribe(onSuccess, (value) -> acceptLoadError(handleError, value));
  }

  /**
   * Picks the string id used as the analytics label in getStates for the chosen tenant.
   */
  private final int titleResFor(Tenant tenant) {
    int titleRes;
    switch (tenant) {
      case LINKT_VIC:
        titleRes = StringResourceIds.titleVic;
        break;
      case LINKT_QLD:
        titleRes = StringResourceIds.titleQld;
        break;
      case LINKT_NSW:
        titleRes = StringResourceIds.titleNsw;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return titleRes;
  }

  /**
   * Reverses the fragment's indexForRadio: 1 gives VIC, 2 gives NSW and 3 gives QLD; anything
   * else, including 0, throws.
   */
  private final Tenant tenantForSelection(int selection) {
    if (selection != 1) {
      if (selection != 2) {
        if (selection == 3) {
          return Tenant.LINKT_QLD;
        }
        throw new IllegalStateException("This isnt a valid selection bruh!".toString());
      }
      return Tenant.LINKT_NSW;
    }
    return Tenant.LINKT_VIC;
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onCreate() {
    LifecycleCallbacks.LifecycleDefaults.onCreate(this);
    // Cancels and forgets any pending load; cachedStates is left as it is.
    Disposable disposable = this.loadSubscription;
    if (disposable != null) {
      disposable.dispose();
    }
    this.loadSubscription = null;
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onVisibilityChanged(boolean visible, boolean isFirstVisibilityEvent) {
    LifecycleCallbacks.LifecycleDefaults.onVisibilityChanged(this, visible, isFirstVisibilityEvent);
    // A load still pending when visible is false is resubscribed against the same cached chain.
    if (!visible && this.cachedStates != null) {
      loadStates();
    }
  }

  /**
   * Starts or restarts loading for the current selection; the fragment's Next button calls it.
   */
  public final void reload() {
    loadStates();
  }

  public final void setSelection(int selection) {
    // Next is enabled for any non-zero index, so 3 enables it and 0 disables it; the view must
    // already be set.
    getView().setNextEnabled(selection != 0);
    this.selection = selection;
  }

  public final void setView(StateSelectorView stateSelectorView) {
    Intrinsics.checkNotNullParameter(stateSelectorView, "<set-?>");
    this.view = stateSelectorView;
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onStart() {
    LifecycleCallbacks.LifecycleDefaults.onStart(this);
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onPause() {
    LifecycleCallbacks.LifecycleDefaults.onPause(this);
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onSaveState(Bundle bundle) {
    LifecycleCallbacks.LifecycleDefaults.onSaveState(this, bundle);
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onRestoreState(Bundle bundle) {
    LifecycleCallbacks.LifecycleDefaults.onRestoreState(this, bundle);
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onResume() {
    LifecycleCallbacks.LifecycleDefaults.onResume(this);
  }

  public final StateSelectorView getView() {
    StateSelectorView stateSelectorView = this.view;
    if (stateSelectorView != null) {
      return stateSelectorView;
    }
    // Throws like the fragment's getters, so the null return is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("view");
    return null;
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * The callbacks this presenter drives: setSelection toggles Next, loadStates toggles progress,
   * and a successful load emits the final selection.
   */
  public interface StateSelectorView {
    void setNextEnabled(boolean enabled);

    void setProgressVisible(boolean visible);

    void emitSelection(StateSelection output);
  }
}
