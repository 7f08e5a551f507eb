/*
 * Shows a choice of three states as radio buttons and turns the user's pick into a StateSelection
 * published on resultStream. onViewCreated logs the screen, sets the action bar title, routes each
 * radio change through indexForRadio into the presenter, preselects the radio for a tenant passed
 * in the arguments, and makes Next trigger the presenter's reload. The presenter answers through
 * the StateSelectorView methods: it toggles Next, shows or hides the container and emits the
 * loaded selection. The presenter and analytics fields must be injected first, since their getters
 * throw while unset.
 */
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

import kotlin.jvm.internal.Intrinsics;

import app.messaging.LifecycleCallbacks;

import kotlin.reflect.KProperty;

import io.reactivex.Observable;

import ui2.FragmentExtensionsKt;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

public final class StateSelectorFragment extends ContentFragment implements StateSelectorPresenter.StateSelectorView {

  /**
   * Property metadata for the binding delegate; getBinding passes its single entry to the
   * delegate's getValue.
   */
  static final KProperty<?>[] $$delegatedProperties = {
    kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(StateSelectorFragment.class, "binding", "getBinding()Lcom/calviren/citylink/databinding/FragmentSignupStateSelectorLegacyBinding;", 0))
  };
  public static final Companion Companion = new Companion(null);
  public static final int SPACING = 8;
  /**
   * Filled from outside, for example through StateSelectorInjector; getAnalyticsService throws
   * while it is null.
   */
  public AnalyticsTracker analyticsService;
  private final FragmentViewBindingDelegate binding$delegate;
  /**
   * Filled from outside like analyticsService; getPresenter throws while it is null.
   */
  public StateSelectorPresenter presenter;
  private Observable<StateSelection> resultStream;
  /**
   * Only emitSelection pushes into this subject. A PublishSubject delivers only to observers
   * already subscribed, so a selection emitted before anyone subscribes to resultStream is lost.
   */
  private PublishSubject<StateSelection> resultSubject;
  private CompositeDisposable subscription;

  public StateSelectorFragment() {
    super(ResourceIdsGroupOne.layoutStateSelector);
    PublishSubject<StateSelection> subject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject, "create<StateSelection>()");
    this.resultSubject = subject;
    // hide() gives subscribers an Observable that cannot be cast back to the subject, so callers
    // can observe results but not push them.
    Observable<StateSelection> stream = subject.hide();
    Intrinsics.checkNotNullExpressionValue(stream, "resultSubject.hide()");
    this.resultStream = stream;
    // The delegate produces the binding from the fragment's view through Binder2.INSTANCE.
    this.binding$delegate = FragmentExtensionsKt.viewBinding(this, Binder2.INSTANCE);
  }

  private final FragmentSignupStateSelectorLegacyBinding getBinding() {
    return (FragmentSignupStateSelectorLegacyBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
  }

  // Maps a checked radio button id to a selection index; 0 means nothing selected.
  private final int indexForRadio(int checkedId) {
    // For example, radioNsw yields 2, which the presenter's tenantForSelection turns into the NSW
    // tenant. Any other id, including -1 when the group is cleared, gives 0 and disables Next.
    if (checkedId == ResourceIds.radioVic) {
      return 1;
    }
    if (checkedId == ResourceIds.radioNsw) {
      return 2;
    }
    return checkedId == ResourceIds.radioQld ? 3 : 0;
  }

  @Override
  protected LifecycleCallbacks createPresenter(FragmentInjector fragmentInjector) {
    Intrinsics.checkNotNullParameter(fragmentInjector, "component");
    // Injection must come first, because getPresenter throws until the presenter field is set;
    // setView then points the presenter's view callbacks at this fragment.
    fragmentInjector.injectStateSelectorFragment(this);
    getPresenter().setView(this);
    return getPresenter();
  }

  @Override // androidx.fragment.app.Fragment
  public void onDestroyView() {
    super.onDestroyView();
    // The field may still be null, so it is disposed only when present.
    CompositeDisposable compositeDisposable = this.subscription;
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public void onViewCreated(View view, Bundle bundle) {
    ActionBar supportActionBar;
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    getAnalyticsService().trackScreenById(StringResourceIds.screenStateSelection);
    FragmentActivity activityObject = getActivity();
    // A host that is not an AppCompatActivity, or that has no support action bar, leaves the title
    // unchanged.
    AppCompatActivity appCompatActivityObject = activityObject instanceof AppCompatActivity ? (AppCompatActivity) activityObject : null;
    if (appCompatActivityObject != null) {
      supportActionBar = appCompatActivityObject.getSupportActionBar();
    } else {
      supportActionBar = null;
    }
    if (supportActionBar != null) {
      supportActionBar.setTitle(getString(StringResourceIds.actionBarTitle));
    }
    FragmentSignupStateSelectorLegacyBinding binding = getBinding();
    RadioGroup radioGroup = binding.rgpStates;
    Intrinsics.checkNotNullExpressionValue(radioGroup, "rgpStates");
    // Each change maps the checked id through indexForRadio and stores the result in the
    // presenter, which also toggles Next.
    radioGroup.setOnCheckedChangeListener(new CheckedChangeAdapter((group, checkedId) -> {
      getPresenter().setSelection(indexForRadio(((Number) checkedId).intValue()));
      return Unit.INSTANCE;
    }));
    Bundle arguments = getArguments();
    // Reads back the tenant that Companion.newInstance stored; a missing bundle or key gives null.
    Tenant tenant = (Tenant) (arguments != null ? arguments.getSerializable("selected_tenant") : null);
    if (tenant != null) {
      int checkedId;
      // The listener is already installed, and check() notifies it when the id changes, so the
      // presenter receives the matching index. For example, the QLD tenant checks radioQld and the
      // presenter gets selection 3.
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
          // Any tenant outside the three handled cases fails here.
          throw new NoWhenBranchMatchedException();
      }
      radioGroup.check(checkedId);
    }
    // With no preselection the presenter starts at 0, so Next starts disabled.
    if (tenant == null) {
      getPresenter().setSelection(0);
    }
    View nextButton = binding.btnNext;
    Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");
    // Next starts the presenter's config load for the current selection; the result comes back
    // through emitSelection.
    nextButton.setOnClickListener(new ClickAdapter(it -> {
      getPresenter().reload();
      return Unit.INSTANCE;
    }));
  }

  @Override // app.signup.productselection.StateSelectorPresenter.StateSelectorView
  public void setNextEnabled(boolean z) {
    getBinding().btnNext.setEnabled(z);
  }

  @Override // app.signup.productselection.StateSelectorPresenter.StateSelectorView
  public void setProgressVisible(boolean visible) {
    // GONE rather than INVISIBLE, so the hidden container takes no layout space.
    getBinding().container.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override // app.signup.productselection.StateSelectorPresenter.StateSelectorView
  public void emitSelection(StateSelection stateSelection) {
    Intrinsics.checkNotNullParameter(stateSelection, "screenOutput");
    // Forwards the presenter's loaded selection to whoever is subscribed to resultStream at this
    // moment.
    this.resultSubject.onNext(stateSelection);
  }

  public final AnalyticsTracker getAnalyticsService() {
    AnalyticsTracker analyticsTracker = this.analyticsService;
    if (analyticsTracker != null) {
      return analyticsTracker;
    }
    // Throws UninitializedPropertyAccessException; the return below is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
    return null;
  }

  public final StateSelectorPresenter getPresenter() {
    StateSelectorPresenter stateSelectorPresenter = this.presenter;
    if (stateSelectorPresenter != null) {
      return stateSelectorPresenter;
    }
    // Throws like getAnalyticsService, so the return below is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  /**
   * Callers subscribe here to receive each StateSelection emitted after Next is pressed and
   * loading succeeds.
   */
  public final Observable<StateSelection> getResultStream() {
    return this.resultStream;
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Stores the tenant under the key onViewCreated reads; a null tenant leaves every radio
     * unchecked and selection at 0.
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
