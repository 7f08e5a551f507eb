package app.signup.productselection;

import app.ui.navigation.AnalyticsTracker;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.signuplegacy.StateSelection;
import com.calviren.citylink.presentation.framework.fragment.ContentFragment;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.tuui.extensions.FragmentViewBindingDelegate;

import databinding.FragmentSignupStateSelectorLegacyBinding;

import app.di.injectors.FragmentInjector;

import kotlin.NoWhenBranchMatchedException;

import lu.t_2;

import app.messaging.LifecycleCallbacks;

import su.k_2;

import ts.r_2;

import ui2.FragmentExtensionsKt;

import wt.b_2;

import xs.a_2;

import yt.f0_2;

/**
 * Hosts the state radio group and publishes the chosen StateSelection on resultStream. The
 * presenter decides when Next is enabled and when a result is emitted.
 */
public final class StateSelectorFragment extends ContentFragment implements StateSelectorPresenter.StateSelectorView {

  static final k_2<Object>[] $$delegatedProperties = {
    lu.o0_2.g(new lu.f0_2(StateSelectorFragment.class, "binding", "getBinding()Lcom/calviren/citylink/databinding/FragmentSignupStateSelectorLegacyBinding;", 0))
  };
  public static final Companion Companion = new Companion(null);
  public static final int SPACING = 8;
  public AnalyticsTracker analyticsService;
  private final FragmentViewBindingDelegate binding$delegate;
  public StateSelectorPresenter presenter;
  private r_2<StateSelection> resultStream;
  private b_2<StateSelection> resultSubject;
  private a_2 subscription;

  public StateSelectorFragment() {
    super(ResourceIdsGroupOne.layoutStateSelector);
    // The subject lives with the fragment instance, not its view, so the stream survives view
    // recreation.
    b_2<StateSelection> subject = b_2.L0();
    t_2.f(subject, "create<StateSelection>()");
    this.resultSubject = subject;
    // Callers only get the hidden stream and cannot push selections into it.
    r_2<StateSelection> stream = subject.a0();
    t_2.f(stream, "resultSubject.hide()");
    this.resultStream = stream;
    this.binding$delegate = FragmentExtensionsKt.viewBinding(this, Binder2.INSTANCE);
  }

  private final FragmentSignupStateSelectorLegacyBinding getBinding() {
    return (FragmentSignupStateSelectorLegacyBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
  }

  // Maps a checked radio button id to a selection index; 0 means nothing selected.
  private final int indexForRadio(int i) {
    if (i == ResourceIds.radioVic) {
      return 1;
    }
    if (i == ResourceIds.radioNsw) {
      return 2;
    }
    return i == ResourceIds.radioQld ? 3 : 0;
  }

  @Override
  protected LifecycleCallbacks createPresenter(FragmentInjector fragmentInjector) {
    t_2.g(fragmentInjector, "component");
    fragmentInjector.injectFragmentL(this);
    getPresenter().setView(this);
    return getPresenter();
  }

  @Override // androidx.fragment.app.Fragment
  public void onDestroyView() {
    super.onDestroyView();
    a_2 compositeDisposable = this.subscription;
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public void onViewCreated(View view, Bundle bundle) {
    ActionBar supportActionBar;
    t_2.g(view, "view");
    super.onViewCreated(view, bundle);
    getAnalyticsService().trackScreenById(StringResourceIds.screenStateSelection);
    FragmentActivity activityObject = getActivity();
    AppCompatActivity appCompatActivityObject = activityObject instanceof AppCompatActivity ? (AppCompatActivity) activityObject : null;
    if (appCompatActivityObject != null) {
      supportActionBar = appCompatActivityObject.getSupportActionBar();
    } else {
      supportActionBar = null;
    }
    if (supportActionBar != null) {
      supportActionBar.E(getString(StringResourceIds.actionBarTitle));
    }
    FragmentSignupStateSelectorLegacyBinding binding = getBinding();
    RadioGroup radioGroup = binding.rgpStates;
    t_2.f(radioGroup, "rgpStates");
    // The listener is installed before the preselecting check below, so that check also reaches
    // the presenter and enables Next.
    radioGroup.setOnCheckedChangeListener(new CheckedChangeAdapter((group, checkedId) -> {
      getPresenter().setSelection(indexForRadio(((Number) checkedId).intValue()));
      return f0_2.a;
    }));
    Bundle arguments = getArguments();
    // Absent arguments or a null tenant mean no preselection.
    Tenant tenant = (Tenant) (arguments != null ? arguments.getSerializable("selected_tenant") : null);
    if (tenant != null) {
      RadioGroup radioGroup2 = binding.rgpStates;
      int checkedId;
      switch (tenant) {
        case LINKT_VIC:
          checkedId = ResourceIds.radioVic;
          break;
        case LINKT_NSW:
          checkedId = ResourceIds.radioNsw;
          break;
        case LINKT_QLD:
          checkedId = ResourceIds.radioQld;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      radioGroup2.check(checkedId);
    }
    // With no preselected tenant, selection 0 keeps Next disabled until a radio is checked.
    if (tenant == null) {
      getPresenter().setSelection(0);
    }
    View view2 = binding.btnNext;
    t_2.f(view2, "btnNext");
    // Next only becomes enabled for a nonzero selection, so reload never runs with selection 0.
    view2.setOnClickListener(new ClickAdapter(it -> {
      getPresenter().reload();
      return f0_2.a;
    }));
  }

  @Override // app.signup.productselection.StateSelectorPresenter.StateSelectorView
  public void setNextEnabled(boolean z) {
    getBinding().btnNext.setEnabled(z);
  }

  @Override // app.signup.productselection.StateSelectorPresenter.StateSelectorView
  public void setProgressVisible(boolean z) {
    // 0 and 8 are View.VISIBLE and View.GONE.
    getBinding().container.setVisibility(z ? 0 : 8);
  }

  @Override // app.signup.productselection.StateSelectorPresenter.StateSelectorView
  public void emitSelection(StateSelection stateSelection) {
    t_2.g(stateSelection, "screenOutput");
    this.resultSubject.d(stateSelection);
  }

  /**
   * Filled by StateSelectorInjector during createPresenter; must not be read before then.
   */
  public final AnalyticsTracker getAnalyticsService() {
    AnalyticsTracker analyticsTracker = this.analyticsService;
    if (analyticsTracker != null) {
      return analyticsTracker;
    }
    t_2.x("analyticsService");
    return null;
  }

  /**
   * Filled by StateSelectorInjector during createPresenter; must not be read before then.
   */
  public final StateSelectorPresenter getPresenter() {
    StateSelectorPresenter stateSelectorPresenter = this.presenter;
    if (stateSelectorPresenter != null) {
      return stateSelectorPresenter;
    }
    t_2.x("presenter");
    return null;
  }

  public final r_2<StateSelection> getResultStream() {
    return this.resultStream;
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(lu.k_2 defaultConstructorMarker) {
      this();
    }

    /**
     * The tenant is stored under the same "selected_tenant" key that onViewCreated reads; null is
     * allowed.
     */
    public final StateSelectorFragment newInstance(Tenant selectedTenant) {
      StateSelectorFragment stateSelectorFragment = new StateSelectorFragment();
      Bundle bundle = new Bundle();
      bundle.putSerializable("selected_tenant", selectedTenant);
      stateSelectorFragment.setArguments(bundle);
      return stateSelectorFragment;
    }
  }
}
