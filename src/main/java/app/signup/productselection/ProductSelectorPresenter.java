/*
 * Turns taps on the product list into analytics events and navigation. onProductSelected passes a
 * product straight to the view as a ProductSelection or, for CL_ACCES products, asks for a
 * confirmation first; onPassSelected opens the tenant's buy-a-pass URL in a browser. The fragment
 * supplies the StateSelection and the view, labels come from the resource provider, and events go
 * through the tracker under a fixed category. The lifecycle methods only forward to
 * LifecycleDefaults.
 */
package app.signup.productselection;

import app.ui.navigation.AnalyticsTracker;

import android.os.Bundle;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.Urls;
import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;
import com.calviren.citylink.domain.model.signuplegacy.StateSelection;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import gateway.ConfigGateway;

import java.util.Arrays;
import java.util.NoSuchElementException;

import app.messaging.LifecycleCallbacks;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.FragmentGsonPresenter;

import resources.ResourceProvider;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

/**
 * setStateSelection and setView must be called before any method that reaches getStateSelection or
 * getView. While either is unset, those getters call Intrinsics.throwUninitializedPropertyAccessException.
 */
public final class ProductSelectorPresenter implements LifecycleCallbacks {
    private final AnalyticsTracker analyticsService;
    private final ConfigGateway configRepository;
    private final FragmentGsonPresenter navigationService;
    private final ResourceProvider resourcesService;
    /**
     * Public and unset until setStateSelection; read through getStateSelection, which throws while
     * it is null.
     */
    public StateSelection stateSelection;
    /**
     * Set by the fragment in createPresenter through setView.
     */
    public ProductSelectorView view;

    public interface ProductSelectorView {
        void onProductChosen(ProductSelection productSelection);

        void showAccessConfirmation();
    }

    /**
     * Each dependency is null-checked before assignment, so a missing one fails at construction
     * instead of at first use.
     */
    public ProductSelectorPresenter(AnalyticsTracker analyticsService, ResourceProvider resourcesService, FragmentGsonPresenter navigationService, ConfigGateway configRepository) {
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(resourcesService, "resourcesService");
        Intrinsics.checkNotNullParameter(navigationService, "navigationService");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        this.analyticsService = analyticsService;
        this.resourcesService = resourcesService;
        this.navigationService = navigationService;
        this.configRepository = configRepository;
    }

    private final ProductSelection toProductSelection(SignupProduct signupProduct) {
        return new ProductSelection(signupProduct);
    }

    /**
     * Picks the analytics label. LINKTGO is checked first, whatever the tag; after that, tagged
     * and untagged products each get a LINKT_VIC label or a general one. For example, a tagged
     * product under LINKT_VIC yields taggedVicProductLabel, and under another tenant
     * taggedProductLabel.
     */
    private final String getProductLabel(SignupProduct signupProduct) {
        int labelId;
        if (signupProduct.getProductType() == ProductType.LegacyProductType.LINKTGO) {
            labelId = StringResourceIds.linktGoProductLabel;
        } else if (signupProduct.getTag()) {
            Tenant tenant = getStateSelection().getTenant();
            // A null tenant throws NullPointerException, since a switch on a null enum fails
            // before any case.
            switch (tenant) {
                case LINKT_VIC:
                    labelId = StringResourceIds.taggedVicProductLabel;
                    break;
                default:
                    labelId = StringResourceIds.taggedProductLabel;
                    break;
            }
        } else {
            Tenant tenant = getStateSelection().getTenant();
            switch (tenant) {
                case LINKT_VIC:
                    labelId = StringResourceIds.untaggedVicProductLabel;
                    break;
                default:
                    labelId = StringResourceIds.untaggedProductLabel;
                    break;
            }
        }
        return this.resourcesService.getText(labelId).toString();
    }

    /**
     * The category is fixed. This method takes content before trigger, but trackDetailedEvent
     * takes trigger first. The pairs become the property map, and the empty array every caller
     * here passes gives an empty map.
     */
    @SafeVarargs
    private final void trackEvent(CharSequence content, CharSequence trigger, String label, Pair<String, String>... properties) {
        this.analyticsService.trackDetailedEvent(StringResourceIds.productSelectorEventCategory, trigger, content, label, MapsKt.mapOf(Arrays.copyOf(properties, properties.length)));
    }

    private final void trackConfirmation() {
        // Records the opening of the access confirmation; onProductSelected calls it just before
        // showAccessConfirmation.
        this.analyticsService.trackAlert("Confirmation", "Open vic access account modal");
    }

    /**
     * Sends the first CL_ACCES product in the tenant's list to the view and returns. If there is
     * none, NoSuchElementException is thrown; the view is fetched first, so an unset view throws
     * before the search.
     */
    public final void selectAccessProduct() {
        ProductSelectorView view = getView();
        for (SignupProduct signupProduct : getStateSelection().getTenantProducts()) {
            if (signupProduct.getProductType() == ProductType.LegacyProductType.CL_ACCES) {
                view.onProductChosen(toProductSelection(signupProduct));
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final void trackBackTap() {
        // Uses the same text that trackConfirmation records as its alert message.
        this.analyticsService.trackCta("Back", TuplesKt.to("content", "Open vic access account modal"));
    }

    public final void trackGotItTap() {
        this.analyticsService.trackCta("Got it", TuplesKt.to("content", "Open vic access account modal"));
    }

    /**
     * Tracks the tap first, so it is recorded even when no URL is found. The browser opens only if
     * the config, the tenant config, its Urls and the URL are all non-null; a null anywhere ends
     * the method silently.
     */
    public final void onPassSelected() {
        trackEvent(this.resourcesService.getText(StringResourceIds.buyAPassButtonLabel), "Button tap", null, new Pair[0]);
        Config config = this.configRepository.getConfig();
        if (config != null) {
            TenantConfig tenantConfig = config.getTenantConfig(getStateSelection().getTenant());
            if (tenantConfig != null) {
                Urls urls = tenantConfig.getUrls();
                if (urls != null) {
                    String buyAPassUrl = urls.getBuyAPassUrl();
                    if (buyAPassUrl != null) {
                        this.navigationService.openUrlInBrowser(buyAPassUrl);
                    }
                }
            }
        }
    }

    public final void setStateSelection(StateSelection stateSelection) {
        // The null check rejects null, so this setter never clears the field back to null.
        Intrinsics.checkNotNullParameter(stateSelection, "<set-?>");
        this.stateSelection = stateSelection;
    }

    public final void setView(ProductSelectorView productSelectorView) {
        Intrinsics.checkNotNullParameter(productSelectorView, "<set-?>");
        this.view = productSelectorView;
    }

    /**
     * Only tracks the toggle; the adapter keeps which rows are expanded.
     */
    public final void onProductDetailsToggled(boolean expanded) {
        trackEvent(this.resourcesService.getText(expanded ? StringResourceIds.detailsExpandedLabel : StringResourceIds.detailsCollapsedLabel), "Button tap", null, new Pair[0]);
    }

    /**
     * Each selection is tracked with its label first. A CL_ACCES product is not chosen yet: the
     * alert is tracked and the view shows the confirmation, whose Got it button later calls
     * selectAccessProduct. Any other product goes straight to onProductChosen.
     */
    public final void onProductSelected(SignupProduct product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.analyticsService.trackCta(getProductLabel(product));
        if (product.getProductType() == ProductType.LegacyProductType.CL_ACCES) {
            trackConfirmation();
            getView().showAccessConfirmation();
        } else {
            getView().onProductChosen(toProductSelection(product));
        }
    }

    /**
     * This and each lifecycle callback below only forward to LifecycleDefaults.
     */
    @Override
    public void onCreate() {
        LifecycleCallbacks.LifecycleDefaults.onCreate(this);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        LifecycleCallbacks.LifecycleDefaults.onRestoreState(this, bundle);
    }

    @Override
    public void onSaveState(Bundle bundle) {
        LifecycleCallbacks.LifecycleDefaults.onSaveState(this, bundle);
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
    public void onVisibilityChanged(boolean visible, boolean isFirstVisibilityEvent) {
        LifecycleCallbacks.LifecycleDefaults.onVisibilityChanged(this, visible, isFirstVisibilityEvent);
    }

    @Override
    public void onPause() {
        LifecycleCallbacks.LifecycleDefaults.onPause(this);
    }

    public final StateSelection getStateSelection() {
        StateSelection stateSelection = this.stateSelection;
        if (stateSelection != null) {
            return stateSelection;
        }
        // The name given to Intrinsics.throwUninitializedPropertyAccessException is "stateSelectionOutput", not the field name. Null is returned
        // if Intrinsics.throwUninitializedPropertyAccessException returns.
        Intrinsics.throwUninitializedPropertyAccessException("stateSelectionOutput");
        return null;
    }

    /**
     * Throws through the uninitialized-property check until setView has run.
     */
    public final ProductSelectorView getView() {
        ProductSelectorView productSelectorView = this.view;
        if (productSelectorView != null) {
            return productSelectorView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        return null;
    }
}
