package app.signup.productselection;

import app.ui.navigation.AnalyticsTracker;

import android.os.Bundle;

import at.e_2;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.domain.model.signuplegacy.StateSelection;
import com.calviren.lib.linktdomain.model.Tenant;

import common.CommonStrings;

import gateway.ConfigGateway;

import kotlin.NoWhenBranchMatchedException;

import ku.l_2;

import lu.k_2;
import lu.t_2;

import app.messaging.LifecycleCallbacks;

import resources.ResourceProvider;

import ts.y_2;

import app.presentation.FragmentPresenter;

import xs.b_2;

import yt.f0_2;

/**
 * Loads the tenant config for the chosen state and sends the result to the view. Selection
 * indices: 0 none, 1 VIC, 2 NSW, 3 QLD.
 */
public final class StateSelectorPresenter implements LifecycleCallbacks {
  public static final Companion Companion = new Companion(null);
  public static final int SPACING = 8;
  public StateSelectorView view;
  private final ConfigGateway configRepository;
  private y_2<StateSelection> cachedStates;
  private final AnalyticsTracker analyticsService;
  private final ResourceProvider resources;
  private final FragmentPresenter uiService;
  private b_2 loadSubscription;
  private int selection;

  public StateSelectorPresenter(ConfigGateway configGateway, AnalyticsTracker analyticsTracker, ResourceProvider resourceProvider, FragmentPresenter fragmentPresenter) {
    t_2.g(configGateway, "configRepository");
    t_2.g(analyticsTracker, "analyticsService");
    t_2.g(resourceProvider, "resources");
    t_2.g(fragmentPresenter, "uiService");
    this.configRepository = configGateway;
    this.analyticsService = analyticsTracker;
    this.resources = resourceProvider;
    this.uiService = fragmentPresenter;
  }

  private static final void loadStates$lambda$0(l_2 function1, Object obj) {
    t_2.g(function1, "$tmp0");
    function1.invoke(obj);
  }

  private static final void loadStates$lambda$1(l_2 function1, Object obj) {
    t_2.g(function1, "$tmp0");
    function1.invoke(obj);
  }

  private static final void loadStates$lambda$2(l_2 function1, Object obj) {
    t_2.g(function1, "$tmp0");
    function1.invoke(obj);
  }

  /**
   * Called after both success and failure, so the next load builds a fresh chain and evicts the
   * tenant config again.
   */
  private final void clearSubscriptions() {
    this.cachedStates = null;
    this.loadSubscription = null;
  }

  /**
   * Built once per load and reused until cleared. While cachedStates is set, a load is still
   * pending. Throws if selection is not 1 to 3.
   */
  private final y_2<StateSelection> getStates() {
    if (this.cachedStates == null) {
      Tenant tenantForSelection = tenantForSelection(this.selection);
      AnalyticsTracker.trackResourceEventDefaults$default(this.analyticsService, StringResourceIds.analyticsCategory, StringResourceIds.analyticsEvent, titleResFor(tenantForSelection), null, 8, null);
      // Eviction runs before observing, and only when a new chain is built.
      this.configRepository.evictTenantConfig(tenantForSelection);
      y_2 observeTenantConfig = this.configRepository.observeTenantConfig(tenantForSelection);
      l_2 toSelection = config -> new StateSelection(tenantForSelection, ((TenantConfig) config).getLegacyProducts());
      this.cachedStates = observeTenantConfig.A((value) -> mapState$lambda$3(toSelection, value)).h();
    }
    y_2<StateSelection> states = this.cachedStates;
    t_2.d(states);
    return states;
  }

  private static final StateSelection mapState$lambda$3(l_2 function1, Object obj) {
    t_2.g(function1, "$tmp0");
    return (StateSelection) function1.invoke(obj);
  }

  private final void loadStates() {
    // Only one load subscription is kept; a repeated Next press drops the earlier one.
    b_2 disposable = this.loadSubscription;
    if (disposable != null) {
      disposable.dispose();
    }
    y_2 scheduled = getStates().i(this.uiService.singleTransformer());
    l_2 showProgress = subscription -> {
      getView().setProgressVisible(true);
      return f0_2.a;
    };
    y_2 withProgress = scheduled.p((value) -> loadStates$lambda$0(showProgress, value));
    l_2 emitResult = result -> {
      StateSelectorView stateSelectorView = getView();
      stateSelectorView.emitSelection((StateSelection) result);
      AnalyticsTracker.trackResourceEventDefaults$default(this.analyticsService, StringResourceIds.analyticsCategory, StringResourceIds.analyticsResultEvent, StringResourceIds.analyticsSuccess, null, 8, null);
      // Clearing happens after emitting, so a later Next press fetches again rather than replaying
      // this result.
      clearSubscriptions();
      return f0_2.a;
    };
    e_2 onSuccess = (value) -> loadStates$lambda$1(emitResult, value);
    l_2 handleError = error -> {
      rw.a_2.d((Throwable) error);
      getView().setProgressVisible(false);
      // The retry calls loadStates again; cachedStates is already cleared by then, so the retry
      // rebuilds the chain.
      this.uiService.showErrorDialog(this.resources.getString(StringResourceIds.errorTitle), this.resources.getString(CommonStrings.errorMessage), () -> {
        loadStates();
        return f0_2.a;
      }, Boolean.TRUE);
      AnalyticsTracker.trackResourceEventDefaults$default(this.analyticsService, StringResourceIds.analyticsCategory, StringResourceIds.analyticsResultEvent, StringResourceIds.analyticsFailure, null, 8, null);
      clearSubscriptions();
      return f0_2.a;
    };
    this.loadSubscription = withProgress.L(onSuccess, (value) -> loadStates$lambda$2(handleError, value));
  }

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
   * Only 1, 2 and 3 are valid. 0 (nothing checked) throws, so callers must not load until
   * setSelection has a nonzero value.
   */
  private final Tenant tenantForSelection(int i) {
    if (i != 1) {
      if (i != 2) {
        if (i == 3) {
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
    // Drops any load left over from an earlier lifecycle before the screen starts again.
    b_2 disposable = this.loadSubscription;
    if (disposable != null) {
      disposable.dispose();
    }
    this.loadSubscription = null;
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onVisibilityChanged(boolean z, boolean z2) {
    LifecycleCallbacks.LifecycleDefaults.onVisibilityChanged(this, z, z2);
    // A load still pending when z is false is resubscribed against the same cached chain.
    if (!z && this.cachedStates != null) {
      loadStates();
    }
  }

  public final void reload() {
    loadStates();
  }

  public final void setSelection(int i) {
    // Next is enabled exactly when a state is chosen; for example, 0 disables it and 2 enables it.
    getView().setNextEnabled(i != 0);
    this.selection = i;
  }

  public final void setView(StateSelectorView stateSelectorView) {
    t_2.g(stateSelectorView, "<set-?>");
    this.view = stateSelectorView;
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onStart() {
    LifecycleCallbacks.LifecycleDefaults.onStart(this);
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onStop() {
    LifecycleCallbacks.LifecycleDefaults.onStop(this);
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onSaveInstanceState(Bundle bundle) {
    LifecycleCallbacks.LifecycleDefaults.onSaveInstanceState(this, bundle);
  }

  @Override // app.messaging.LifecycleCallbacks
  public void onRestoreInstanceState(Bundle bundle) {
    LifecycleCallbacks.LifecycleDefaults.onRestoreInstanceState(this, bundle);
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
    t_2.x("view");
    return null;
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(k_2 defaultConstructorMarker) {
      this();
    }
  }

  public interface StateSelectorView {
    void setNextEnabled(boolean enabled);

    void setProgressVisible(boolean visible);

    void emitSelection(StateSelection output);
  }
}
