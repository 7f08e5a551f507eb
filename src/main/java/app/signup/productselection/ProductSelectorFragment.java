/*
 * Shows the signup products of a chosen state and reports the user's pick as a ProductSelection on
 * productStream. createPresenter injects the presenter and tracker and makes the fragment the
 * presenter's view. onViewCreated then gives the presenter the StateSelection from the arguments
 * and builds the list, whose adapter reaches the presenter through three bound function
 * references. The presenter answers through onProductChosen, or through showAccessConfirmation,
 * whose Got it button leads to selectAccessProduct. The binding lives from onCreateView to
 * onDestroy, and expanded rows survive recreation through the saved state.
 */
package app.signup.productselection;

import app.ui.navigation.AnalyticsTracker;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerListBinding3;
import app.binding.TwoButtonBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;
import com.calviren.citylink.domain.model.signuplegacy.StateSelection;
import com.calviren.citylink.presentation.framework.fragment.ContentFragment;
import com.calviren.lib.linktdomain.model.Tenant;

import app.di.injectors.FragmentInjector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import app.messaging.LifecycleCallbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class ProductSelectorFragment extends ContentFragment implements ProductSelectorPresenter.ProductSelectorView {
    public static final int SPAN_SIZE = 8;
    public static final Companion Companion = new Companion(null);
    /**
     * Set by injection and read through getAnalyticsService, which throws while it is still null.
     */
    public AnalyticsTracker analyticsService;
    /**
     * Set by injection in createPresenter and read through getPresenter, which throws while it is
     * still null.
     */
    public ProductSelectorPresenter presenter;
    /**
     * The confirmation sheet shown last, kept so a new one can dismiss it and the sheet's buttons
     * can close it.
     */
    private BottomSheetDialog bottomSheet;
    /**
     * Non-null only from onCreateView until onDestroy; the methods that read it skip their work
     * when it is null.
     */
    private RecyclerListBinding3 binding;
    private PublishSubject<ProductSelection> productSubject;
    private Observable<ProductSelection> productStream;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Both values go under the same key, so the bundle keeps only stateSelectionScreenOutput,
         * which onViewCreated reads back as the required StateSelection.
         */
        public final ProductSelectorFragment newInstance(Parcelable parcelable, StateSelection stateSelectionScreenOutput) {
            Intrinsics.checkNotNullParameter(stateSelectionScreenOutput, "stateSelectionScreenOutput");
            ProductSelectorFragment productSelectorFragment = new ProductSelectorFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("initialState", parcelable);
            bundle.putParcelable("initialState", stateSelectionScreenOutput);
            productSelectorFragment.setArguments(bundle);
            return productSelectorFragment;
        }
    }

    public ProductSelectorFragment() {
        // Created in the constructor so productStream can be subscribed to before any view exists;
        // a PublishSubject delivers only to subscribers present when onNext runs.
        PublishSubject<ProductSelection> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<ProductSelection>()");
        this.productSubject = subject;
        // hide() exposes only the Observable side, so subscribers cannot push values of their own.
        Observable<ProductSelection> stream = this.productSubject.hide();
        Intrinsics.checkNotNullExpressionValue(stream, "resultSubject.hide()");
        this.productStream = stream;
    }

    /**
     * Builds one ProductItem per product in list order and installs a new adapter.
     * expandedPositions are list indexes: for example, products [A, B, C] with {1} give A
     * collapsed, B expanded and C collapsed, and indexes past the end are ignored.
     */
    private final void populateProductList(List<SignupProduct> products, Tenant tenant, Set<Integer> expandedPositions) {
        RecyclerListBinding3 it = this.binding;
        if (it != null) {
            it.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            it.recyclerView.setItemAnimator(null);
            RecyclerView recyclerView = it.recyclerView;
            ArrayList<ProductSelectionAdapter.ProductItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            // Each item starts expanded if its position was saved as expanded.
            int index = 0;
            for (SignupProduct signupProduct : products) {
                int nextIndex = index + 1;
                // Overflow guard: once the counter wraps past Integer.MAX_VALUE it turns negative
                // and this throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                items.add(new ProductSelectionAdapter.ProductItem(signupProduct, expandedPositions.contains(index)));
                index = nextIndex;
            }
            // Each reference is bound to the presenter present now, so injection must have run
            // before the list is built.
            recyclerView.setAdapter(new ProductSelectionAdapter(items, tenant, new ProductSelectedRef(getPresenter()), new DetailsToggledRef(getPresenter()), new PassSelectedRef(getPresenter())));
        }
    }

    /**
     * Injection has to come first, because it sets presenter and getPresenter throws before that.
     * The fragment then registers itself as the view, which the presenter needs before any product
     * tap reaches it.
     */
    @Override
    protected LifecycleCallbacks createPresenter(FragmentInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectProductSelectorFragment(this);
        getPresenter().setView(this);
        return getPresenter();
    }

    /**
     * Called by the presenter with the final choice, which goes on to the current productStream
     * subscribers.
     */
    @Override
    public void onProductChosen(ProductSelection result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.productSubject.onNext(result);
    }

    /**
     * Shows a bottom sheet with Back and Got it buttons to confirm the access product. A sheet
     * already showing is dismissed first, and nothing is shown while binding is null.
     */
    @Override
    public void showAccessConfirmation() {
        AppCompatDialog previousDialog = this.bottomSheet;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        RecyclerListBinding3 it = this.binding;
        if (it != null) {
            // The list root supplies layout parameters, but the view is not attached, because the
            // dialog takes it as its content.
            TwoButtonBinding confirmation = TwoButtonBinding.inflate(getLayoutInflater(), it.getRoot(), false);
            Intrinsics.checkNotNullExpressionValue(confirmation, "inflate(layoutInflater, it.root, false)");
            View backButton = confirmation.firstButton;
            Intrinsics.checkNotNullExpressionValue(backButton, "btnBack");
            final class BackClick extends Lambda implements Function1 {
                public final void handleClick(View view) {
                    // Back only records the tap and closes the sheet, so no product is chosen.
                    ProductSelectorFragment.this.getPresenter().trackBackTap();
                    // Read at click time, so this is the sheet stored at the end of
                    // showAccessConfirmation.
                    AppCompatDialog dialog = ProductSelectorFragment.getBottomSheet(ProductSelectorFragment.this);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                BackClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    handleClick((View) obj);
                    return Unit.INSTANCE;
                }
            }
            BackClick backClick = new BackClick();
            backButton.setOnClickListener(new ClickListenerWrapper(backClick));
            View gotItButton = confirmation.secondButton;
            Intrinsics.checkNotNullExpressionValue(gotItButton, "btnGotIt");
            final class GotItClick extends Lambda implements Function1 {
                public final void handleClick(View view) {
                    // The tap is tracked and the sheet closed before the presenter picks the
                    // access product. That choice reaches onProductChosen or, if the list holds no
                    // CL_ACCES product, throws NoSuchElementException.
                    ProductSelectorFragment.this.getPresenter().trackGotItTap();
                    AppCompatDialog dialog = ProductSelectorFragment.getBottomSheet(ProductSelectorFragment.this);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ProductSelectorFragment.this.getPresenter().selectAccessProduct();
                }

                GotItClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    handleClick((View) obj);
                    return Unit.INSTANCE;
                }
            }
            GotItClick gotItClick = new GotItClick();
            gotItButton.setOnClickListener(new ClickListenerWrapper(gotItClick));
            BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
            dialog.setContentView(confirmation.getRoot());
            dialog.show();
            // Stored after show so the next call and both buttons can dismiss this sheet.
            this.bottomSheet = dialog;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the container only supplies layout parameters; the returned
        // root is attached by the framework.
        this.binding = RecyclerListBinding3.inflate(inflater, container, false);
        RecyclerListBinding3 recyclerListBinding3 = this.binding;
        if (recyclerListBinding3 == null) {
            return null;
        }
        return recyclerListBinding3.getRoot();
    }

    @Override
    public void onDestroy() {
        // From here on the binding is null, so later list or sheet calls do nothing.
        this.binding = null;
        super.onDestroy();
    }

    /**
     * Saves the adapter's expanded positions under expandedItemsPositions for onViewCreated. With
     * no binding or no ProductSelectionAdapter nothing is saved, and the rows restart collapsed.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        RecyclerListBinding3 recyclerListBinding3 = this.binding;
        ProductSelectionAdapter productSelectorAdapter = null;
        RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        if (recyclerListBinding3 != null && (recyclerView = recyclerListBinding3.recyclerView) != null) {
            adapter = recyclerView.getAdapter();
        } else {
            adapter = null;
        }
        if (adapter instanceof ProductSelectionAdapter) {
            productSelectorAdapter = (ProductSelectionAdapter) adapter;
        }
        if (productSelectorAdapter != null) {
            outState.putIntArray("expandedItemsPositions", CollectionsKt.toIntArray((Collection) productSelectorAdapter.getExpandedPositions()));
        }
    }

    /**
     * The presenter must get the StateSelection before populateProductList, because the list is
     * read through getStateSelection, which throws while it is unset.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getAnalyticsService().trackScreenById(StringResourceIds.productSelectorScreen);
        FragmentActivity activity = getActivity();
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        ActionBar supportActionBar = appCompatActivity != null ? appCompatActivity.getSupportActionBar() : null;
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(StringResourceIds.productSelectorTitle));
        }
        ProductSelectorPresenter productSelectorPresenter = getPresenter();
        StateSelection selection = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            selection = (StateSelection) arguments.getParcelable("initialState");
        }
        // Missing arguments or a missing initialState value stop the fragment here with
        // IllegalArgumentException.
        if (selection == null) {
            throw new IllegalArgumentException("Invalid input provided to ProductSelectorFragment".toString());
        }
        productSelectorPresenter.setStateSelection(selection);
        Set<Integer> expandedPositions;
        // Expanded positions come from the saved state when present. A fresh start, or a bundle
        // without the key, gives an empty set; a saved array [0, 2] becomes the set {0, 2}.
        if (savedInstanceState != null) {
            int[] positions = savedInstanceState.getIntArray("expandedItemsPositions");
            if (positions != null) {
                Intrinsics.checkNotNullExpressionValue(positions, "getIntArray(STATE_EXPANDED_ITEMS_POSITIONS)");
                expandedPositions = kotlin.collections.ArraysKt.toSet(positions);
                if (expandedPositions == null) {
                    expandedPositions = SetsKt.emptySet();
                }
            } else {
                expandedPositions = SetsKt.emptySet();
            }
        } else {
            expandedPositions = SetsKt.emptySet();
        }
        populateProductList(getPresenter().getStateSelection().getTenantProducts(), getPresenter().getStateSelection().getTenant(), expandedPositions);
    }

    /**
     * Static accessor that the click classes in showAccessConfirmation use to read the current
     * sheet.
     */
    public static final BottomSheetDialog getBottomSheet(ProductSelectorFragment fragment) {
        return fragment.bottomSheet;
    }

    /**
     * Throws through Kotlin's uninitialized-property check if injection has not set the tracker.
     */
    public final AnalyticsTracker getAnalyticsService() {
        AnalyticsTracker analyticsTracker = this.analyticsService;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
        return null;
    }

    /**
     * Same check for the presenter; every presenter call in this fragment goes through here.
     */
    public final ProductSelectorPresenter getPresenter() {
        ProductSelectorPresenter productSelectorPresenter = this.presenter;
        if (productSelectorPresenter != null) {
            return productSelectorPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Emits one ProductSelection for each onProductChosen call, only to subscribers attached at
     * that moment.
     */
    public final Observable<ProductSelection> getProductStream() {
        return this.productStream;
    }
}
