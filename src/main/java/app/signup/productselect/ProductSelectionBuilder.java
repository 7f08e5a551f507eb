/*
 * Chooses which sign-up products to offer and how to head the screen, from the tenant's
 * configuration, the travel type, an optional arrangement type and a feature flag. buildSelection
 * looks up the tenant's config once, branches first on travel type and then on the arrangement,
 * and collects one or two options plus an event action string; the header is then picked from the
 * option count. The only state is the config gateway, which isSignupHidden uses so that dev
 * switches can hide the short-term trip option for two tenants. Unsupported combinations and
 * missing taxi product config throw IllegalArgumentException.
 */
package app.signup.productselect;

import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.domain.model.DevSwitch;
import com.calviren.citylink.features.signup.domain.model.productselect.ArrangementType;
import com.calviren.citylink.features.signup.domain.model.productselect.ProductConfigList;
import com.calviren.citylink.features.signup.domain.model.productselect.ProductSelectOption;
import com.calviren.citylink.features.signup.domain.model.productselect.ProductSelection;
import com.calviren.citylink.features.signup.domain.model.productselect.TravelType;
import com.calviren.lib.linktdomain.model.Tenant;

import gateway.ConfigGateway;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Builds the product options offered on the sign-up product selection screen.
 */
public final class ProductSelectionBuilder extends Object {

    /**
     * Read-only after construction and consulted only for dev switch checks, so buildSelection
     * gives the same result for the same inputs while the switches stay unchanged.
     */
    private final ConfigGateway appConfigRepository;

    /**
     * Returns true when the tenant's dev switch is on; only the VIC and QLD tenants have a switch,
     * and every other tenant gets false, so its short-term list keeps both options.
     */
    private boolean isSignupHidden(Tenant tenant) {
        switch (tenant) {
            case LINKT_VIC :
                return appConfigRepository.isDevSwitchOn(DevSwitch.HIDE_LINKT_GO_SIGNUP_MELBOURNE);

            case LINKT_QLD :
                return appConfigRepository.isDevSwitchOn(DevSwitch.HIDE_LINKT_GO_SIGNUP_BRISBANE);

            default :
                return false;
        }
    }

    public ProductSelectionBuilder(ConfigGateway appConfigRepository) {
        // Rejects a null gateway at construction, so isSignupHidden can call it without a check.
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        this.appConfigRepository = appConfigRepository;
    }

    /**
     * With the switch on, only the pass option is returned; otherwise the pass option comes first
     * and the short-term trip option second. Example: the VIC tenant with its switch on gives one
     * option, so buildSelection picks the single-product header.
     */
    private List<ProductSelectOption> shortTermOptions(Tenant tenant, TenantConfig tenantCfg) {
        List<ProductSelectOption> options = isSignupHidden(tenant) ? CollectionsKt.listOf(new ProductSelectOption.LinktPass(tenantCfg.getProductConfigList().getShortTermPassAccount())) : CollectionsKt.listOf(new ProductSelectOption[]{new ProductSelectOption.LinktPass(tenantCfg.getProductConfigList().getShortTermPassAccount()), new ProductSelectOption.LinktGOShortTerm(tenantCfg.getProductConfigList().getShortTermLinktgoAccount())});
        return options;
    }

    public final ProductSelection buildSelection(Config config, Tenant tenant, TravelType travelType, ArrangementType arrangementType, boolean isTaxiOwnerCommercialEnabled) {
        // Used for every branch below that does not set its own action.
        String eventAction = "business products";
        List<ProductSelectOption> options;
        // arrangementType is not checked, since null selects its own branch below.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(travelType, "travelType");
        // Looked up once and shared by every branch for product configs and opening fees.
        TenantConfig tenantCfg = config.getTenantConfig(tenant);
        switch (travelType) {
            case ONGOING :

                // Taxi and non-taxi arrangements take separate paths; null falls through to the
                // last branch.
                if (arrangementType instanceof ArrangementType.NonTaxiArrangement) {
                    switch (((ArrangementType.NonTaxiArrangement) arrangementType).getPaymentOption()) {
                        // Trip-by-trip is offered for ongoing travel but rejected for business
                        // travel further down.
                        case TRIP_BY_TRIP :  {
                            options = CollectionsKt.listOf(new ProductSelectOption.LinktGOOngoing(tenantCfg.getProductConfigList().getLinktgoAccount()));
                            eventAction = "ongoing linktgo";
                            break;
                        }
                        case PREPAID :  {
                            // Pairs the prepaid opening fee with the prepaid account product; the
                            // postpaid case does the same with its own fee and product.
                            options = CollectionsKt.listOf(new ProductSelectOption.LinktPrepaid(tenantCfg.getOpeningFees().getPrepaid(), tenantCfg.getProductConfigList().getPrepaidAccount()));
                            eventAction = "ongoing prepaid";
                            break;
                        }
                        case POSTPAID :  {
                            options = CollectionsKt.listOf(new ProductSelectOption.LinktPostpaid(tenantCfg.getOpeningFees().getPostpaid(), tenantCfg.getProductConfigList().getPostpaidAccount()));
                            eventAction = "ongoing postpaid";
                            break;
                        }
                        // Reached only by a payment option not listed above.
                        default :
                            throw new NoWhenBranchMatchedException();
                    }
                }
                else if (arrangementType instanceof ArrangementType.TaxiArrangement) {
                    switch (((ArrangementType.TaxiArrangement) arrangementType).getTaxiOwnership()) {
                        case DRIVER :  {
                            // The taxi product getters can return null, so each product is checked
                            // before use and a missing one stops sign-up with
                            // IllegalArgumentException.
                            ProductConfigList.Product licenceProduct = tenantCfg.getProductConfigList().getPrepaidAccountTaxiDriver();
                            if (licenceProduct == null) {
                                throw new IllegalArgumentException("Missing config for taxi driver arrangement");
                            }
                            options = CollectionsKt.listOf(new ProductSelectOption.LinktPrepaidTaxiDriver(tenantCfg.getOpeningFees().getPrepaid(), licenceProduct));
                            eventAction = "ongoing prepaid taxi driver";
                            break;
                        }
                        case OWNER :  {
                            ProductConfigList.Product licenceProduct = tenantCfg.getProductConfigList().getPrepaidAccountTaxiOwner();
                            if (licenceProduct == null) {
                                throw new IllegalArgumentException("Missing config for taxi owner arrangement");
                            }
                            // An owner needs both a prepaid licence product and a commercial
                            // account; either missing aborts, and the licence is checked first, so
                            // a config lacking both reports the licence message.
                            ProductConfigList.Product account = tenantCfg.getProductConfigList().getCommAccountTaxiOwner();
                            if (account == null) {
                                throw new IllegalArgumentException("Missing config for commercial taxi owner arrangement");
                            }
                            // Two options, so buildSelection uses the multi-product header; the
                            // commercial option carries the commercial opening fee, not the
                            // prepaid one.
                            options = CollectionsKt.listOf(new ProductSelectOption[]{new ProductSelectOption.LinktPrepaidTaxiOwner(tenantCfg.getOpeningFees().getPrepaid(), licenceProduct), new ProductSelectOption.LinktCommercialTaxiOwner(tenantCfg.getOpeningFees().getCommercial(), account)});
                            eventAction = "ongoing prepaid taxi owner";
                            break;
                        }
                        default :
                            throw new NoWhenBranchMatchedException();
                    }
                }
                else if (arrangementType != null) {
                    throw new NoWhenBranchMatchedException();
                }
                else {
                    // With no arrangement, an account option built from getPrepaidAccount() comes
                    // first and a commercial option with the commercial opening fee second.
                    options = CollectionsKt.listOf(new ProductSelectOption[]{new ProductSelectOption.LinktAccount(tenantCfg.getProductConfigList().getPrepaidAccount()), new ProductSelectOption.LinktCommercial(tenantCfg.getOpeningFees().getCommercial(), tenantCfg.getProductConfigList().getBusinessLinktCommAccount())});
                }
                break;
            case BUSINESS :  {
                // Business travel mirrors the ongoing branches, except that trip-by-trip is
                // refused and the event actions start with "business".
                if (arrangementType instanceof ArrangementType.NonTaxiArrangement) {
                    switch (((ArrangementType.NonTaxiArrangement) arrangementType).getPaymentOption()) {
                        case TRIP_BY_TRIP :  {
                            // Throws before options is set, so a business trip-by-trip request
                            // never returns a selection.
                            throw new IllegalArgumentException("Trip by trip not available for business travel.");
                        }
                        case PREPAID :  {
                            options = CollectionsKt.listOf(new ProductSelectOption.LinktPrepaid(tenantCfg.getOpeningFees().getPrepaid(), tenantCfg.getProductConfigList().getPrepaidAccount()));
                            eventAction = "business prepaid";
                            break;
                        }
                        case POSTPAID :  {
                            options = CollectionsKt.listOf(new ProductSelectOption.LinktPostpaid(tenantCfg.getOpeningFees().getPostpaid(), tenantCfg.getProductConfigList().getPostpaidAccount()));
                            eventAction = "business postpaid";
                            break;
                        }
                        default :
                            throw new NoWhenBranchMatchedException();
                    }
                }
                else if (arrangementType instanceof ArrangementType.TaxiArrangement) {
                    switch (((ArrangementType.TaxiArrangement) arrangementType).getTaxiOwnership()) {
                        case DRIVER :  {
                            ProductConfigList.Product licenceProduct = tenantCfg.getProductConfigList().getPrepaidAccountTaxiDriver();
                            if (licenceProduct == null) {
                                throw new IllegalArgumentException("Missing config for taxi driver arrangement");
                            }
                            options = CollectionsKt.listOf(new ProductSelectOption.LinktPrepaidTaxiDriver(tenantCfg.getOpeningFees().getPrepaid(), licenceProduct));
                            eventAction = "business prepaid taxi driver";
                            break;
                        }
                        case OWNER :  {
                            ProductConfigList.Product licenceProduct = tenantCfg.getProductConfigList().getPrepaidAccountTaxiOwner();
                            if (licenceProduct == null) {
                                throw new IllegalArgumentException("Missing config for taxi owner arrangement");
                            }
                            ProductConfigList.Product account = tenantCfg.getProductConfigList().getCommAccountTaxiOwner();
                            if (account == null) {
                                throw new IllegalArgumentException("Missing config for commercial taxi owner arrangement");
                            }
                            options = CollectionsKt.listOf(new ProductSelectOption[]{new ProductSelectOption.LinktPrepaidTaxiOwner(tenantCfg.getOpeningFees().getPrepaid(), licenceProduct), new ProductSelectOption.LinktCommercialTaxiOwner(tenantCfg.getOpeningFees().getCommercial(), account)});
                            eventAction = "business prepaid taxi owner";
                            break;
                        }
                        default :
                            throw new NoWhenBranchMatchedException();
                    }
                }
                else if (arrangementType != null) {
                    throw new NoWhenBranchMatchedException();
                }
                else if (isTaxiOwnerCommercialEnabled) {
                    options = CollectionsKt.listOf(new ProductSelectOption[]{new ProductSelectOption.LinktPrepaid(tenantCfg.getOpeningFees().getPrepaid(), tenantCfg.getProductConfigList().getPrepaidAccount()), new ProductSelectOption.LinktCommercial(tenantCfg.getOpeningFees().getCommercial(), tenantCfg.getProductConfigList().getBusinessLinktCommAccount())});
                }
                else {
                    options = CollectionsKt.listOf(new ProductSelectOption[]{new ProductSelectOption.LinktAccount(tenantCfg.getProductConfigList().getBusinessLinktAccount()), new ProductSelectOption.LinktCommercial(tenantCfg.getOpeningFees().getCommercial(), tenantCfg.getProductConfigList().getBusinessLinktCommAccount())});
                }
                break;
            }
            case SHORT_TERM :  {
                // Short-term travel takes no arrangement at all; any non-null value is refused, so
                // callers must pass null here.
                if (arrangementType != null) {
                    throw new IllegalArgumentException("Arrangement type not applicable to short term travel.");
                }
                // isSignupHidden decides whether this list has one or two entries.
                options = shortTermOptions(tenant, tenantCfg);
                eventAction = "short term products";
                break;
            }
            default :
                // Reached only by a travel type not listed above; travelType is already known
                // non-null from the check at the top.
                throw new NoWhenBranchMatchedException();
        }
        // Exactly one option gives the single header, anything else the multi one. Example:
        // ongoing prepaid yields one option and the single header; business with no arrangement
        // yields two and the multi header.
        String screenHeader = options.size() == 1 ? config.getSignUpProductHeaderSingle() : config.getSignUpProductHeaderMulti();
        return new ProductSelection(screenHeader, options, eventAction);
    }
}
