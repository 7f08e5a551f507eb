/*
 * Shows the sign-up step where the user picks one of the product options held by the
 * activity-scoped ProductSelectViewModel. The constructor sets up two lazy view models. One is
 * scoped to this fragment and turns the shared selection into a ViewState. The other is scoped to
 * the host activity, holds the selection and receives the user's choice. Once the activity exists,
 * the local view model is bound to the shared one and its state is observed. Each emitted state
 * rebuilds the option cards and the bottom button, and screen analytics are sent on every start.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import app.binding.ActionBinding2;
import app.productoption.ProductOptionView;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.features.signup.domain.model.productselect.ProductSelectOption;

import util.DensityUtils;
import ui2.ViewKt;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Screen in the sign-up flow that lists the available product options.
 */
public final class ProductOptionsFragment extends HiltProductOptionsFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private ActionBinding2 binding;
    /**
     * Activity-scoped; resolved on first access through the activity's store, so the instance
     * outlives this fragment for as long as the activity's store holds it.
     */
    private final Lazy sharedViewModel$delegate;
    /**
     * Fragment-scoped; kept in this fragment's own ViewModelStore.
     */
    private final Lazy optionsViewModel$delegate;

    public ProductOptionsFragment() {
        // The owner chain is this fragment, then OwnerProvider, then the lazy.
        // LazyThreadSafetyMode.NONE skips synchronization, so the lazy must only be resolved from
        // one thread. The same lazy feeds the store, extras and factory, so they agree on one
        // owner.
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // A null extras producer means OwnerCreationExtras always falls back to the owner's
        // default extras.
        this.optionsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(ProductOptionsViewModel.class), (Function0) new OwnerViewModelStore(lazy), (Function0) new OwnerCreationExtras(null, lazy), (Function0) new OwnerViewModelFactory(this, lazy));
        Fragment fragment = (Fragment) this;
        ActivityViewModelStore activityViewModelStore = new ActivityViewModelStore(fragment);
        // There is no extras producer here either, so the activity's default extras are used.
        // Nothing touches the activity until the delegate is first read.
        ActivityCreationExtras activityCreationExtras = new ActivityCreationExtras(null, fragment);
        this.sharedViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(ProductSelectViewModel.class), (Function0) activityViewModelStore, (Function0) activityCreationExtras, (Function0) new ActivityViewModelFactory(fragment));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binding must come before observing: it publishes the first state and sets the reference
        // that selectOption and trackScreenView need. Later calls do nothing, so a recreated view
        // simply re-observes the existing state.
        this.getOptionsViewModel().bindSharedViewModel(this.getSharedViewModel());

        // The view lifecycle owner stops delivery after onDestroyView, when getBinding would
        // throw. LiveData hands the latest state to each new active observer, so a recreated view
        // renders again.
        this.getOptionsViewModel().getState().observe(this.getViewLifecycleOwner(), ( new StateObserver((Function1) (new RenderStateReference(this))) ));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = ActionBinding2.inflate(inflater, container, false);
        final ConstraintLayout binding = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(binding, "binding.root");
        return (View) binding;
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable through the
        // binding.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every onStart, so returning to this screen reports it again. It depends on
        // bindSharedViewModel having already run in onActivityCreated.
        getOptionsViewModel().trackScreenView();
    }

    /**
     * These static accessors let the anonymous listeners and RenderStateReference reach private
     * members.
     */
    public static final ProductOptionsViewModel optionsViewModelOf(final ProductOptionsFragment productOptionsFragment) {
        return productOptionsFragment.getOptionsViewModel();
    }

    public static final void renderState(final ProductOptionsFragment productOptionsFragment, final ProductOptionsViewModel.ViewState viewState) {
        productOptionsFragment.render(viewState);
    }

    /**
     * Throws NullPointerException when called outside the view's lifetime.
     */
    private final ActionBinding2 getBinding() {
        final ActionBinding2 binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final ProductSelectViewModel getSharedViewModel() {
        return (ProductSelectViewModel) this.sharedViewModel$delegate.getValue();
    }

    private final ProductOptionsViewModel getOptionsViewModel() {
        return (ProductOptionsViewModel) this.optionsViewModel$delegate.getValue();
    }

    /**
     * Rebuilds the screen from scratch for each state. The container is emptied, then one
     * ProductOptionView per pair is added in list order.
     */
    private final void render(final ProductOptionsViewModel.ViewState viewState) {
        final ActionBinding2 binding = this.getBinding();
        binding.textView.setText((CharSequence) viewState.getTitle());
        // With exactly one option, the card's own action is hidden and the bottom button takes its
        // place. With zero or several options, the bottom button is hidden; for example, 3 options
        // give 3 cards with actions and no bottom button.
        boolean isSingleOption = viewState.getProductOptions().size() == 1;
        // Removing old views first stops repeated renders from stacking duplicate cards.
        binding.container.removeAllViews();
        for (final Pair<ProductSelectOption, ProductOptionView.ViewState> pair : viewState.getProductOptions()) {
            final ProductSelectOption productSelectOption = pair.component1();
            final ProductOptionView.ViewState optionViewState = pair.component2();
            final Context requireContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            final ProductOptionView productOptionView = new ProductOptionView(requireContext);
            productOptionView.bindViewState(optionViewState);
            productOptionView.setActionVisible(true ^ isSingleOption);
            // Each card's action selects the option it was built from, captured separately on each
            // loop iteration.
            productOptionView.setButtonAction(new Function0<Unit>() {
                public final void invokeSelect() {
                    ProductOptionsFragment.optionsViewModelOf(ProductOptionsFragment.this).selectOption(productSelectOption);
                }

                @Override()
                public Unit invoke() {
                    this.invokeSelect();
                    return Unit.INSTANCE;
                }
            });
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            final Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Adds a bottom margin, converted from dp for this context, under each card.
            layoutParams.setMargins(0, 0, 0, DensityUtils.dpToPx(context, 16));
            binding.container.addView(productOptionView, layoutParams);
        }
        if (isSingleOption) {
            // single throws unless the list has exactly one element, which isSingleOption has just
            // confirmed.
            final Pair<ProductSelectOption, ProductOptionView.ViewState> singlePair = CollectionsKt.single(viewState.getProductOptions());
            final ProductSelectOption singleOption = singlePair.component1();
            final ProductOptionView.ViewState singleViewState = singlePair.component2();
            // The bottom button uses the single option's call-to-action label.
            binding.button.setText(singleViewState.getCta().getLabel());
            final MaterialButton actionButton = binding.button;
            Intrinsics.checkNotNullExpressionValue(actionButton, "productOptionsBtnAction");
            ViewKt.show(actionButton);
            actionButton.setOnClickListener(new View.OnClickListener() {
                // Kept per listener and zero at first, so the first tap passes the check.
                private long lastClickTime;

                @Override
                public synchronized void onClick(View view) {
                    // Ignore taps within one second of the last handled one
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return;
                    }
                    // The time is recorded only for taps that get through. For example, taps every
                    // 400 ms starting at 0 are accepted at 0, 1200 and 2400 ms, and the rest are
                    // ignored.
                    lastClickTime = SystemClock.elapsedRealtime();
                    ProductOptionsFragment.optionsViewModelOf(ProductOptionsFragment.this).selectOption(singleOption);
                }
            });
            // The external-link flag chooses between the two button styles in MaterialButtonExtKt.
            if (singleViewState.getCta().getShowExternalLinkIcon()) {
                MaterialButtonExtKt.applyActiveStyle(actionButton);
            } else {
                MaterialButtonExtKt.applyDefaultStyle(actionButton);
            }
        } else {
            final MaterialButton materialButton = binding.button;
            Intrinsics.checkNotNullExpressionValue(materialButton, "productOptionsBtnAction");
            // Hidden whenever there isn't exactly one option, including an empty list.
            ViewKt.gone(materialButton);
        }
    }
}
