/*
 * Screen where the user picks how to recover a forgotten username: email, mobile number or account
 * number. onCreate inflates the binding, sets up the toolbar and click listeners, and subscribes
 * to the view model's view state, progress and event LiveData before initialising the view model
 * with any state restored from the bundle. Clicks only report to the view model, and its LiveData
 * drive render, showNextButton and navigate. The view model's saved state round-trips through the
 * bundle as a JSON string under the "SAVE_STATE" key.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.ui.navigation.AnalyticsTracker;

import com.google.android.material.appbar.MaterialToolbar;
import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity;

import app.binding.ToolbarScrollBinding;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import ui2.ToolbarKt;
import ui2.VisibilityKt;

public final class SelectRecoverUsernameMethodActivity extends SelectRecoverUsernameMethodActivityBase {
  public static final Companion Companion = new Companion(null);

  public static final int $stable = 8;

  /**
   * Set in onCreate; every method that reads it throws an uninitialized-property exception if
   * called before then.
   */
  private ToolbarScrollBinding binding;

  /**
   * The view model is created on the first getValue call from this activity's store, its
   * Hilt-wrapped default factory and its default creation extras. The store keeps it across
   * configuration changes.
   */
  private final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelectRecoverUsernameMethodViewModel.class),
      new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this),
      new CreationExtrasProvider(null, this));

  /**
   * Filled by the base class's context listener; getAnalytics throws if it is read before that.
   */
  public AnalyticsTracker analytics;

  /**
   * Injected the same way as analytics; used to encode and decode the view model's saved state.
   */
  public Json json;

  private SelectRecoverUsernameMethodViewModel getViewModel() {
    return (SelectRecoverUsernameMethodViewModel)viewModelLazy.getValue();
  }

  /**
   * Installs the toolbar as the action bar with an up indicator, then ties the toolbar's elevation
   * to the scroll position of the scroll view.
   */
  private void setupToolbar() {
    ToolbarScrollBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }
    setSupportActionBar(binding.toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setHomeAsUpIndicator(IntResourceIdsC.actionBarResource);
      supportActionBar.setHomeButtonEnabled(true);
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    ToolbarScrollBinding toolbarBinding = this.binding;
    if (toolbarBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      toolbarBinding = null;
    }
    MaterialToolbar toolbar = toolbarBinding.toolbar;
    Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
    ToolbarScrollBinding scrollBinding = this.binding;
    if (scrollBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      scrollBinding = null;
    }
    ScrollView scrollView2 = scrollBinding.scrollView;
    Intrinsics.checkNotNullExpressionValue(scrollView2, "binding.scrollView");
    ToolbarKt.bindToolbarElevation(toolbar, scrollView2);
  }

  /**
   * Handles two navigation events and ignores any other. Picking a method starts
   * RecoverUsernameActivity for a result under request code 111, which onActivityResult checks.
   * Dismiss goes back to the login screen.
   */
  private void navigate(SelectRecoverUsernameMethodViewModel.NavigationEvent event) {
    if (event instanceof SelectRecoverUsernameMethodViewModel.NavigationEvent.RecoverUserNameActivityScreen) {
      startActivityForResult(RecoverUsernameActivity.Companion.createIntent(this, ((SelectRecoverUsernameMethodViewModel.NavigationEvent.RecoverUserNameActivityScreen)event).getRecoverUserNameInputType()), 111);
    } else if (Intrinsics.areEqual(event, SelectRecoverUsernameMethodViewModel.NavigationEvent.Dismiss.INSTANCE)) {
      Intent intent = LoginActivity.Companion.createIntent(this);
      // FLAG_ACTIVITY_CLEAR_TOP brings an existing login activity in the task to the front and
      // finishes the activities above it, this one included, instead of stacking a new login
      // screen.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    }
  }

  /**
   * Selects exactly the view for the current method and clears the other two; for example,
   * MOBILE_NUMBER selects only tvRecoveryMethodMobile. A null method matches none of the
   * comparisons and clears all three.
   */
  private void render(SelectRecoverUsernameMethodViewModel.ViewState viewState) {
    ToolbarScrollBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }
    binding.tvRecoveryMethodEmail.setSelected(viewState.getRecoverUsernameMethod() == RecoverUsernameMethod.EMAIL_ADDRESS);
    binding.tvRecoveryMethodMobile.setSelected(viewState.getRecoverUsernameMethod() == RecoverUsernameMethod.MOBILE_NUMBER);
    binding.tvRecoveryMethodAccount.setSelected(viewState.getRecoverUsernameMethod() == RecoverUsernameMethod.ACCOUNT_NUMBER);
  }

  /**
   * Logs a back-press analytics event whose category, action and label come from string resources.
   */
  private void trackBackPressed() {
    AnalyticsTracker.trackResourceEvent$default(getAnalytics(), StringResourceIds.backPressedEventCategory, StringResourceIds.backPressedEventAction, StringResourceIds.backPressedEventLabel, null, 8, null);
  }

  /**
   * Subscribes three observers bound to this activity's lifecycle, so updates arrive only while it
   * is at least started and stop when it is destroyed. Each observer forwards through a function
   * reference to a private method: view state to render, progress to showNextButton, and events to
   * navigate.
   */
  private void observeViewModel() {
    LiveData viewStateData = getViewModel().getViewState();
    FunctionObserver functionObserver = new FunctionObserver(new RenderFunctionReference(this));
    viewStateData.observe(this, functionObserver);
    LiveData inProgressData = getViewModel().getInProgress();
    FunctionObserver functionObserver2 = new FunctionObserver(new ShowNextButtonFunctionReference(this));
    inProgressData.observe(this, functionObserver2);
    LiveData eventsData = getViewModel().getEvents();
    FunctionObserver functionObserver3 = new FunctionObserver(new NavigateFunctionReference(this));
    eventsData.observe(this, functionObserver3);
  }

  /**
   * Each listener keeps its own lastClickTime, so the one-second debounce applies per view. An
   * email tap at 0 ms and a mobile tap at 300 ms both go through, while a second email tap at 800
   * ms is dropped.
   */
  private void setupClickListeners() {
    ToolbarScrollBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }
    View emailView = binding.tvRecoveryMethodEmail;
    Intrinsics.checkNotNullExpressionValue(emailView, "tvRecoveryMethodEmail");
    emailView.setOnClickListener(new View.OnClickListener() {
      private long lastClickTime;

      @Override
      public synchronized void onClick(View view) {
        // Ignores clicks within one second of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
          return;
        }
        // The time is stamped only on accepted clicks, so a steady burst of taps still passes
        // about once per second. lastClickTime starts at 0, so the first tap passes unless the
        // device booted less than a second ago.
        lastClickTime = SystemClock.elapsedRealtime();
        SelectRecoverUsernameMethodViewModel viewModel = SelectRecoverUsernameMethodActivity.viewModelOf(SelectRecoverUsernameMethodActivity.this);
        RecoverUsernameMethod method = RecoverUsernameMethod.EMAIL_ADDRESS;
        // The method is selected in the view model first and only then logged; the mobile and
        // account listeners below follow the same order.
        viewModel.selectRecoverUsernameMethod(method);
        SelectRecoverUsernameMethodActivity.viewModelOf(SelectRecoverUsernameMethodActivity.this).trackInputTypeSelected(method);
      }
    });
    View mobileView = binding.tvRecoveryMethodMobile;
    Intrinsics.checkNotNullExpressionValue(mobileView, "tvRecoveryMethodMobile");
    mobileView.setOnClickListener(new View.OnClickListener() {
      private long lastClickTime;

      @Override
      public synchronized void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
          return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        SelectRecoverUsernameMethodViewModel viewModel = SelectRecoverUsernameMethodActivity.viewModelOf(SelectRecoverUsernameMethodActivity.this);
        RecoverUsernameMethod method = RecoverUsernameMethod.MOBILE_NUMBER;
        viewModel.selectRecoverUsernameMethod(method);
        SelectRecoverUsernameMethodActivity.viewModelOf(SelectRecoverUsernameMethodActivity.this).trackInputTypeSelected(method);
      }
    });
    View accountView = binding.tvRecoveryMethodAccount;
    Intrinsics.checkNotNullExpressionValue(accountView, "tvRecoveryMethodAccount");
    accountView.setOnClickListener(new View.OnClickListener() {
      private long lastClickTime;

      @Override
      public synchronized void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
          return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        SelectRecoverUsernameMethodViewModel viewModel = SelectRecoverUsernameMethodActivity.viewModelOf(SelectRecoverUsernameMethodActivity.this);
        RecoverUsernameMethod method = RecoverUsernameMethod.ACCOUNT_NUMBER;
        viewModel.selectRecoverUsernameMethod(method);
        SelectRecoverUsernameMethodActivity.viewModelOf(SelectRecoverUsernameMethodActivity.this).trackInputTypeSelected(method);
      }
    });
    View nextButton = binding.btnNext;
    Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");
    nextButton.setOnClickListener(new View.OnClickListener() {
      private long lastClickTime;

      @Override
      public synchronized void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
          return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Next passes no method, so which screen opens depends on state already held by the view
        // model.
        SelectRecoverUsernameMethodActivity.viewModelOf(SelectRecoverUsernameMethodActivity.this).openRecoverUsernameScreen();
      }
    });
  }

  /**
   * Sets frameContainer's visibility from the flag through toVisibility whenever the progress
   * LiveData changes.
   */
  private void showNextButton(boolean visible) {
    ToolbarScrollBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }
    binding.frameContainer.setVisibility(VisibilityKt.toVisibility(visible));
  }

  /**
   * These static bridges let the function references and anonymous listeners reach private members
   * without making those members wider.
   */
  public static final SelectRecoverUsernameMethodViewModel viewModelOf(SelectRecoverUsernameMethodActivity activity) {
    return activity.getViewModel();
  }

  public static final void callNavigate(SelectRecoverUsernameMethodActivity activity,
      SelectRecoverUsernameMethodViewModel.NavigationEvent event) {
    activity.navigate(event);
  }

  public static final void callRender(SelectRecoverUsernameMethodActivity activity,
      SelectRecoverUsernameMethodViewModel.ViewState viewState) {
    activity.render(viewState);
  }

  public static final void callShowNextButton(SelectRecoverUsernameMethodActivity activity, boolean visible) {
    activity.showNextButton(visible);
  }

  /**
   * Throws an uninitialized-property exception instead of returning null when injection has not
   * run yet; getJson behaves the same way.
   */
  public final AnalyticsTracker getAnalytics() {
    AnalyticsTracker analyticsTracker = analytics;
    if (analyticsTracker != null) {
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("analytics");
      return null;
    }
    return analyticsTracker;
  }

  public final Json getJson() {
    Json serialJson = json;
    if (serialJson != null) {
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("json");
      return null;
    }
    return serialJson;
  }

  /**
   * The binding must exist before setupToolbar and setupClickListeners read it, since they throw
   * otherwise. A missing bundle and a bundle without "SAVE_STATE" both pass null to init, while a
   * malformed string makes decodeFromString throw.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate dispatches the context-available listeners, so injection has run before
    // getJson is used below.
    super.onCreate(savedInstanceState);
    ToolbarScrollBinding toolbarScrollBinding = ToolbarScrollBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(toolbarScrollBinding, "inflate(layoutInflater)");
    this.binding = toolbarScrollBinding;
    if (toolbarScrollBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      toolbarScrollBinding = null;
    }
    setContentView(toolbarScrollBinding.getRoot());
    setupToolbar();
    setupClickListeners();
    observeViewModel();
    SelectRecoverUsernameMethodViewModel.SavedState savedState = null;
    if (savedInstanceState != null) {
      String string = savedInstanceState.getString("SAVE_STATE");
      if (string != null) {
        Json json = getJson();
        DeserializationStrategy deserializationStrategy = SelectRecoverUsernameMethodViewModel.SavedState.Companion.serializer();
        savedState = (SelectRecoverUsernameMethodViewModel.SavedState)json.decodeFromString(deserializationStrategy, string);
      } else {
        savedState = null;
      }
    }
    getViewModel().init(savedState);
  }

  /**
   * Serialises the view model's saved state to JSON under "SAVE_STATE", the key that onCreate
   * reads back when the activity is recreated.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    String string = getJson().encodeToString(SelectRecoverUsernameMethodViewModel.SavedState.Companion.serializer(), getViewModel().saveState());
    outState.putString("SAVE_STATE", string);
  }

  /**
   * Only the system back press is tracked, after the default handling; the toolbar's up button
   * goes through the view model instead.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    trackBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    boolean handled;
    // android.R.id.home is the up arrow enabled in setupToolbar. Returning true marks the item as
    // handled here.
    if (item.getItemId() == android.R.id.home) {
      getViewModel().navigateBack();
      handled = true;
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a return from the request-111 screen with RESULT_CANCELED calls showProgress. Other
    // results are ignored.
    if (requestCode == 111 && resultCode == RESULT_CANCELED) {
      getViewModel().showProgress();
    }
  }

  /**
   * Builds this screen's launch intent; the marker constructor simply delegates to the private
   * one.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final Intent createIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new Intent(context, SelectRecoverUsernameMethodActivity.class);
    }

    private Companion() {}
  }
}
