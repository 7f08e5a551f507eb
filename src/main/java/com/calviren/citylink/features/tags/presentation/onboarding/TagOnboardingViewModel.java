/*
 * Builds the tag onboarding screens and publishes them as LiveData state for the UI.
 * showOnboarding maps an OnboardingContext to an OnboardingState holding a primary button label, a
 * dismissable flag and one or two pages. Each page comes from a private builder that picks the
 * image and texts, often by tenant or legacy status, and attaches an onScreenShown callback that
 * sends one analytics event. Installation pages get a FAQ button only when a tenant FAQ URL
 * resolves; pressing it posts OpenUrl on the event stream, which also carries DismissEvent. The
 * FAQ URL is looked up lazily once and then reused.
 */
package com.calviren.citylink.features.tags.presentation.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.tag.OrderTagAnalytics;
import app.fees.FeeDefaults;
import app.time2.DateFormatter;

import gateway.AccountGateway;
import gateway.ConfigGateway;

import com.calviren.citylink.ColorResources;
import com.calviren.citylink.StringResources;
import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.Urls;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Tenant;

import resources.ResourceProvider;
import ui2.SingleEventLiveData;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagOnboardingViewModel extends ViewModel {

    /**
     * Holds FaqUrlLookup's result, which is evaluated on the first getFaqUrl call and cached for
     * the life of the view model, null included.
     */
    private final Lazy faqUrl;
    private final LiveData<OnboardingEvent> events;
    /**
     * Source of one-off events (OpenUrl and DismissEvent); the UI reads it through events.
     */
    private final SingleEventLiveData<OnboardingEvent> mutableEvents;
    private final LiveData<OnboardingState> state;
    /**
     * Holds the last state set by showOnboarding; it is exposed read-only as state.
     */
    private final MutableLiveData<OnboardingState> mutableState;
    private final OrderTagAnalytics analytics;
    private final ConfigGateway configRepository;
    private final ResourceProvider resources;
    private final AccountGateway profileRepository;

    /**
     * Immutable description of one set of onboarding screens. primaryCtaLabel and items must be
     * non-null, and each item is one page.
     */
    public static final class OnboardingState {
        private final boolean dismissable;
        private final CharSequence primaryCtaLabel;
        private final List<OnboardingItem> items;

        /**
         * One page: an image resource id, up to three texts, an optional secondary button and a
         * required onScreenShown callback, which every builder here uses to send one analytics
         * event.
         */
        public static final class OnboardingItem {
            private final int imageRes;
            private final CharSequence title;
            private final CharSequence subTitle;
            private final Function0<Unit> onScreenShown;
            private final CharSequence secondSubTitle;
            private final OnboardingSecondaryCta secondaryCta;

            public OnboardingItem(int imageRes, CharSequence title, CharSequence subTitle, Function0<Unit> onScreenShown, CharSequence secondSubTitle, OnboardingSecondaryCta secondaryCta) {
                Intrinsics.checkNotNullParameter(onScreenShown, "onScreenShown");
                this.imageRes = imageRes;
                this.title = title;
                this.subTitle = subTitle;
                this.onScreenShown = onScreenShown;
                this.secondSubTitle = secondSubTitle;
                this.secondaryCta = secondaryCta;
            }

            // Bits set in defaultsMask replace the matching optional argument with null.
            public OnboardingItem(int imageRes, CharSequence title, CharSequence subTitle, Function0 onScreenShown, CharSequence secondSubTitle, OnboardingSecondaryCta secondaryCta, int defaultsMask, DefaultConstructorMarker marker) {
                // Mask bits are 2 for title, 4 for subTitle, 0x10 for secondSubTitle and 0x20 for
                // secondaryCta; imageRes and onScreenShown are always kept. Example: 48 = 0x10 +
                // 0x20 nulls both secondSubTitle and secondaryCta, 16 keeps a FAQ button but drops
                // the second subtitle, and 32 keeps the second subtitle but drops the button.
                this(imageRes, (defaultsMask & 2) != 0 ? null : title, (defaultsMask & 4) != 0 ? null : subTitle, onScreenShown,
                        (defaultsMask & 0x10) != 0 ? null : secondSubTitle, (defaultsMask & 0x20) != 0 ? null : secondaryCta);
            }

            public final int getImageRes() {
                return this.imageRes;
            }

            public final CharSequence getTitle() {
                return this.title;
            }

            public final CharSequence getSubTitle() {
                return this.subTitle;
            }

            public final Function0<Unit> getOnScreenShown() {
                return this.onScreenShown;
            }

            public final CharSequence getSecondSubTitle() {
                return this.secondSubTitle;
            }

            public final OnboardingSecondaryCta getSecondaryCta() {
                return this.secondaryCta;
            }


            /**
             * Compares field by field. onScreenShown and secondaryCta use their own equals, and
             * OnboardingSecondaryCta does not override equals, so items with buttons match only
             * when they share the same button instance.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof OnboardingItem)) {
                    return false;
                } else {
                    OnboardingItem item = (OnboardingItem)other;
                    if (this.imageRes != item.imageRes) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.title, item.title)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.subTitle, item.subTitle)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.onScreenShown, item.onScreenShown)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.secondSubTitle, item.secondSubTitle)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.secondaryCta, item.secondaryCta);
                    }
                }
            }


            @Override
            public int hashCode() {
                int imageRes = this.imageRes;
                // Combines the same six fields as equals using the 31-multiplier scheme, with null
                // fields adding 0, so equal items get equal hashes.
                int result = imageRes * 31;
                CharSequence text = this.title;
                result += text == null ? 0 : text.hashCode();
                result *= 31;
                text = this.subTitle;
                result += text == null ? 0 : text.hashCode();
                result = result * 31 + this.onScreenShown.hashCode();
                result *= 31;
                text = this.secondSubTitle;
                result = (result + (text == null ? 0 : text.hashCode())) * 31;
                OnboardingSecondaryCta cta = this.secondaryCta;
                return result + (cta == null ? 0 : cta.hashCode());
            }


            @Override
            public String toString() {
                int imageRes = this.imageRes;
                CharSequence title = this.title;
                CharSequence subTitle = this.subTitle;
                Function0 onScreenShown = this.onScreenShown;
                CharSequence secondSubTitle = this.secondSubTitle;
                OnboardingSecondaryCta secondaryCta = this.secondaryCta;
                return "OnboardingItem(imageRes=" + imageRes + ", title=" + title + ", subTitle=" + subTitle + ", onScreenShown=" + onScreenShown + ", secondSubTitle=" + secondSubTitle + ", secondaryCta=" + secondaryCta + ")";
            }

            /**
             * A secondary button's label and its action, both required. In this class the action
             * always posts an OpenUrl event.
             */
            public static final class OnboardingSecondaryCta {
                private final CharSequence label;
                private final Function0<Unit> action;

                public OnboardingSecondaryCta(CharSequence label, Function0<Unit> action) {
                    Intrinsics.checkNotNullParameter(label, "label");
                    Intrinsics.checkNotNullParameter(action, "action");

                    this.label = label;
                    this.action = action;
                }

                public final CharSequence getLabel() {
                    return this.label;
                }

                public final Function0<Unit> getAction() {
                    return this.action;
                }
            }
        }

        public OnboardingState(boolean dismissable, CharSequence primaryCtaLabel, List<OnboardingItem> items) {

            Intrinsics.checkNotNullParameter(primaryCtaLabel, "primaryCtaLabel");
            Intrinsics.checkNotNullParameter(items, "items");

            this.dismissable = dismissable;
            this.primaryCtaLabel = primaryCtaLabel;
            this.items = items;
        }

        public final boolean isDismissable() {
            return this.dismissable;
        }

        public final CharSequence getPrimaryCtaLabel() {
            return this.primaryCtaLabel;
        }

        public final List<OnboardingItem> getItems() {
            return this.items;
        }
    }

    /**
     * The private constructor limits subclasses to classes nested in TagOnboardingViewModel.
     */
    public static abstract class OnboardingEvent {
        private OnboardingEvent() {}

        /**
         * A request to open a URL. Equality and hash depend only on url, so two events for the
         * same URL are equal.
         */
        public static final class OpenUrl extends OnboardingEvent {
            private final String url;

            public OpenUrl(String url) {

                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public final String getUrl() {
                return this.url;
            }


            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof OnboardingEvent.OpenUrl)) {
                    return false;
                } else {
                    OnboardingEvent.OpenUrl event = (OpenUrl)other;
                    return Intrinsics.areEqual(this.url, event.url);
                }
            }


            @Override
            public int hashCode() {
                return this.url.hashCode();
            }


            @Override
            public String toString() {
                return "OpenUrl(url=" + this.url + ")";
            }
        }

        public static final class DismissEvent extends OnboardingEvent {
            /**
             * A single shared instance; the private constructor means no other instance exists, so
             * identity equality is enough.
             */
            public static final OnboardingEvent.DismissEvent INSTANCE = new OnboardingEvent.DismissEvent();

            private DismissEvent() {
            }
        }
    }

    /**
     * Selects which pages showOnboarding builds; the switch there holds the mapping.
     */
    public static enum OnboardingContext {
        PRE_REPORT_FAULTY,
        PRE_REPORT_LOST_STOLEN,
        POST_REPLACE_FAULTY,
        POST_ORDER_TAG,
        POST_OQFREE_TAG_REPLACEMENT;
    }

    public TagOnboardingViewModel(OrderTagAnalytics analytics, ConfigGateway configRepository, ResourceProvider resources, AccountGateway profileRepository) {

        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.analytics = analytics;
        this.configRepository = configRepository;
        this.resources = resources;
        this.profileRepository = profileRepository;
        // Resolves the current tenant's tag installation FAQ URL, or null when it is not configured.
        class FaqUrlLookup extends Lambda<String> implements Function0<String> {

            FaqUrlLookup() {
                super(0);
            }

            @Override
            public String invoke() {
                String result = null;
                // Any step can yield null, and a missing profile, tenant, config, tenant config or
                // URLs all leave result null.
                Profile profile = profileRepository.getCurrentProfile();
                Tenant tenant;
                if (profile != null) {
                    tenant = profile.getTenant();
                } else {
                    tenant = null;
                }

                if (tenant != null) {
                    Config config = configRepository.getConfig();
                    com.calviren.citylink.config.domain.model.TenantConfig tenantConfig = null;
                    if (config != null) {
                        tenantConfig = config.getTenantConfig(tenant);
                    }

                    Urls urls = null;
                    if (tenantConfig != null) {
                        urls = tenantConfig.getUrls();
                    }

                    if (urls != null) {
                        result = urls.getTagInstallationFaqArticleUrl();
                    }
                }

                // Null and blank URLs are both logged and returned as null, so callers only test
                // for null.
                if (result != null && !StringsKt.isBlank((CharSequence)result)) {
                    return result;
                } else {
                    timber.log.Timber.w("tagInstallationFaqArticleUrl Unavailable!");
                    return null;
                }
            }

        }
        // Kotlin's lazy defaults to synchronized initialization, so concurrent first reads run the
        // lookup once. A null result is cached too, so a missing URL is logged only once.
        this.faqUrl =LazyKt.lazy((Function0)(new FaqUrlLookup()));
        this.mutableState = new MutableLiveData();
        // Read-only views of the mutable holders, handed to the UI by getState and getEvents.
        this.state = (LiveData)this.mutableState;
        this.mutableEvents = new SingleEventLiveData();
        this.events = (LiveData)this.mutableEvents;
    }

    /**
     * Post-order page: it tracks activation when shown and adds a FAQ button only when getFaqUrl
     * returns non-null. Mask 16 drops the second subtitle but keeps the FAQ button.
     */
    private final TagOnboardingViewModel.OnboardingState.OnboardingItem buildOrderTagItem() {
        int imageRes = ColorResources.onboardingTag;
        CharSequence title = resources.getText(StringResources.orderTagOnboardingTitle);
        CharSequence subTitle = resources.getText(StringResources.orderTagOnboardingSubtitle);
        class TrackShownAction extends Lambda implements Function0 {

            TrackShownAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                analytics.trackActivation();
            }
        }

        Function0 secondaryCta = new TrackShownAction();
        // Read once here and captured by OpenFaqAction, so the button opens the URL that resolved
        // at build time.
        String faqUrl = getFaqUrl();
        class OpenFaqAction extends Lambda implements Function0 {

            OpenFaqAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                // faqUrl is non-null here because this action is attached only when the URL
                // resolved.
                mutableEvents.setValue(new OnboardingEvent.OpenUrl(faqUrl));
            }
        }

        OnboardingState.OnboardingItem.OnboardingSecondaryCta faqCta = faqUrl != null ? new OnboardingState.OnboardingItem.OnboardingSecondaryCta(resources.getText(StringResources.tagInstallationFaqCta), (Function0)(new OpenFaqAction())) : null;
        return  new OnboardingState.OnboardingItem(imageRes, title, subTitle, (Function0<Unit>) secondaryCta, (CharSequence) null, faqCta, 16, null);
    }

    /**
     * Replacement-fee page. Legacy users get tenant-specific texts, one set for VIC and NSW and
     * another for QLD. Other users, and a null profile, get the general fee texts. Every variant
     * tracks trackNoFeeWaived when shown and uses mask 48, so it has no second subtitle and no
     * button.
     */
    private OnboardingState.OnboardingItem buildLegacyReplaceItem() {
        OnboardingState.OnboardingItem result = null;
        Profile profile = this.profileRepository.getCurrentProfile();
        if(profile != null && profile.isLegacyUser() == true) {
            // The switch needs getTenant to return non-null, and a tenant without a case throws
            // NoWhenBranchMatchedException.
            Tenant tenant = profileRepository.getTenant();

            switch(tenant) {
                case LINKT_VIC:
                case LINKT_NSW:
                    class LegacyVicNswReplaceAction extends Lambda implements Function0 {

                        LegacyVicNswReplaceAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            performAction();
                            return Unit.INSTANCE;
                        }

                        public final void performAction() {
                           analytics.trackNoFeeWaived();
                        }
                    }
                    result = new OnboardingState.OnboardingItem(ColorResources.onboardingTag, resources.getText(StringResources.legacyReplacementVicNswTitle), resources.getText(StringResources.legacyReplacementVicNswSubtitle), (Function0) (new LegacyVicNswReplaceAction()), (CharSequence) null, (OnboardingState.OnboardingItem.OnboardingSecondaryCta) null, 48, (DefaultConstructorMarker) null);
                    break;
                case LINKT_QLD:
                    class LegacyQldReplaceAction extends Lambda implements Function0 {

                        LegacyQldReplaceAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            performAction();
                            return Unit.INSTANCE;
                        }

                        public final void performAction() {
                            analytics.trackNoFeeWaived();
                        }

                    }
                    result = new OnboardingState.OnboardingItem(ColorResources.onboardingTag, resources.getText(StringResources.legacyReplacementQldTitle), resources.getText(StringResources.legacyReplacementQldSubtitle), (Function0) (new LegacyQldReplaceAction()), (CharSequence) null, (OnboardingState.OnboardingItem.OnboardingSecondaryCta) null, 48, (DefaultConstructorMarker) null);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            class LegacyDefaultReplaceAction extends Lambda implements Function0 {

                LegacyDefaultReplaceAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return  Unit.INSTANCE;
                }

                public final void performAction() {
                   analytics.trackNoFeeWaived();
                }

            }
            result = new OnboardingState.OnboardingItem(ColorResources.onboardingTag, resources.getText(StringResources.replacementFeeTitle), resources.getText(StringResources.replacementFeeSubtitle), (Function0) (new LegacyDefaultReplaceAction()), (CharSequence) null, (OnboardingState.OnboardingItem.OnboardingSecondaryCta) null, 48, (DefaultConstructorMarker) null);
        }
        return result;
    }

    /**
     * Pre-report lost/stolen page: it tracks lost/stolen info when shown. Its subtitle is a format
     * string filled with one argument, the default fee passed through DateFormatter.format.
     */
    private final OnboardingState.OnboardingItem buildLostStolenItem() {
        class ReplacementOrderAction extends Lambda implements Function0 {

            ReplacementOrderAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return  Unit.INSTANCE;
            }

            public final void performAction() {
                analytics.trackLostOrStolenInfo();
            }

        }

        CharSequence subTitle = resources.formatText(
                StringResources.lostStolenOnboardingSubtitle,
                new Object[]{DateFormatter.INSTANCE.format(FeeDefaults.INSTANCE.getFee())}
        );

        return new OnboardingState.OnboardingItem(
                ColorResources.onboardingLostStolen,
                resources.getText(StringResources.lostStolenOnboardingTitle),
                subTitle,
                (Function0<Unit>)new ReplacementOrderAction(),
                (CharSequence)null,
                (OnboardingState.OnboardingItem.OnboardingSecondaryCta) null,
                48,
                (DefaultConstructorMarker) null
        );
    }

    /**
     * First page of the POST_OQFREE_TAG_REPLACEMENT set, placed before the order tag page; it
     * tracks order details when shown.
     */
    private final OnboardingState.OnboardingItem buildOqFreeItem() {

        class OqFreeAction extends Lambda implements Function0 {

            OqFreeAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return  Unit.INSTANCE;
            }
            public final void performAction() {
                analytics.trackOrderDetails();
            }
        }
        return new OnboardingState.OnboardingItem(
                ColorResources.onboardingReplacement,
                resources.getText(StringResources.replacementTagTitle),
                resources.getText(StringResources.oqFreeReplacementSubtitle),
                (Function0<Unit>)new OqFreeAction(),
                (CharSequence) null,
                (OnboardingState.OnboardingItem.OnboardingSecondaryCta) null,
                48,
                (DefaultConstructorMarker) null
        );
    }

    /**
     * Replacement page chosen by tenant. VIC and NSW share one title and subtitle with mask 48.
     * QLD uses the general replacement title, its own subtitle and a second subtitle, with mask 32
     * keeping that second subtitle and dropping the button. Both variants track order details, and
     * other tenants throw NoWhenBranchMatchedException.
     */
    private final OnboardingState.OnboardingItem buildReplacePreItem() {
            int imageRes;
            CharSequence title;
            CharSequence subTitle;
            CharSequence secondSubTitle = null;
        OnboardingState.OnboardingItem result = null;

            // getTenant must return non-null for the switch.
            Tenant tenant = profileRepository.getTenant();
            switch(tenant) {
                case LINKT_VIC:
                case LINKT_NSW:
                    class PreReplaceAction extends Lambda implements Function0 {

                        PreReplaceAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            performAction();
                            return  Unit.INSTANCE;
                        }

                        public final void performAction() {
                            analytics.trackOrderDetails();
                        }
                    }
                    result = new OnboardingState.OnboardingItem(ColorResources.onboardingReplacement, resources.getText(StringResources.replacementTagVicNswTitle), resources.getText(StringResources.replacementTagVicNswSubtitle), (Function0) (new PreReplaceAction()), (CharSequence) null, (OnboardingState.OnboardingItem.OnboardingSecondaryCta) null, 48, (DefaultConstructorMarker) null);
                    break;
                case LINKT_QLD:
                    imageRes = ColorResources.onboardingReplacement;
                    title = resources.getText(StringResources.replacementTagTitle);
                    subTitle = resources.getText(StringResources.replacementTagQldSubtitle);
                    secondSubTitle = resources.getText(StringResources.replacementTagQldSecondSubtitle);
                    class QldPreReplaceAction extends Lambda implements Function0 {

                        QldPreReplaceAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            performAction();
                            return  Unit.INSTANCE;
                        }

                        public final void performAction() {
                           analytics.trackOrderDetails();
                        }
                    }
                    result = new OnboardingState.OnboardingItem(imageRes, title, subTitle, (Function0) (new QldPreReplaceAction()), secondSubTitle, (OnboardingState.OnboardingItem.OnboardingSecondaryCta) null, 32, (DefaultConstructorMarker) null);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

        return result;

    }

    /**
     * Pre-report faulty page: it tracks the installation guide when shown. Like buildOrderTagItem,
     * it gets a FAQ button only when the URL resolved, and mask 16 keeps that button.
     */
    private final OnboardingState.OnboardingItem buildPreReportFaultyItem() {
        int imageRes = ColorResources.onboardingFaultyTag;
        CharSequence title = resources.getText(StringResources.faultyTagOnboardingTitle);
        CharSequence subTitle = resources.getText(StringResources.faultyTagOnboardingSubtitle);
        String faqUrl = getFaqUrl();
        class PreReportFaultyOpenFaqAction extends Lambda implements Function0 {

            PreReportFaultyOpenFaqAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return  Unit.INSTANCE;
            }

            public final void performAction() {
                // The captured faqUrl is non-null because this button is built only when it is.
                mutableEvents.setValue(new OnboardingEvent.OpenUrl(faqUrl));
            }
        }
        OnboardingState.OnboardingItem.OnboardingSecondaryCta faqCta = faqUrl != null ? new OnboardingState.OnboardingItem.OnboardingSecondaryCta(resources.getText(StringResources.tagInstallationFaqCta), (Function0<Unit>)(new PreReportFaultyOpenFaqAction())) : null;
        class PreReportFaultyAction extends Lambda implements Function0 {

            PreReportFaultyAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return  Unit.INSTANCE;
            }

            public final void performAction() {
                analytics.trackInstallationGuide();
            }
        }
        return  new OnboardingState.OnboardingItem(imageRes, title, subTitle, (Function0<Unit>) new PreReportFaultyAction(), (CharSequence)null, faqCta, 16, (DefaultConstructorMarker)null);
    }

    /**
     * Rebuilds the whole state on each call and replaces the previous one. Example:
     * POST_REPLACE_FAULTY gives two pages, the tenant replacement page and then the legacy fee
     * page, while POST_OQFREE_TAG_REPLACEMENT gives the replacement page and then the order tag
     * page. The two PRE contexts are built with dismissable true and the three POST contexts with
     * false.
     */
    public final void showOnboarding(OnboardingContext onboardingContext) {
        OnboardingState onboardingState;
        Intrinsics.checkNotNullParameter(onboardingContext, "onboardingContext");
        MutableLiveData stateLiveData = this.mutableState;
        // The default branch is reached only by an enum constant that has no case here.
        switch (onboardingContext) {
            case PRE_REPORT_FAULTY:
                onboardingState = new OnboardingState(true, this.resources.getText(StringResources.preReportFaultyCta), CollectionsKt.listOf(this.buildPreReportFaultyItem()));
                break;
            case PRE_REPORT_LOST_STOLEN:
                onboardingState = new OnboardingState(true, this.resources.getText(StringResources.preReportLostStolenCta), CollectionsKt.listOf(this.buildLostStolenItem()));
                break;
            case POST_REPLACE_FAULTY:
                onboardingState = new OnboardingState(false, this.resources.getText(StringResources.postOnboardingCta), CollectionsKt.listOf(this.buildReplacePreItem(), this.buildLegacyReplaceItem()));
                break;
            case POST_ORDER_TAG:
                onboardingState = new OnboardingState(false, this.resources.getText(StringResources.postOnboardingCta), CollectionsKt.listOf(this.buildOrderTagItem()));
                break;
            case POST_OQFREE_TAG_REPLACEMENT:
                onboardingState = new OnboardingState(false, this.resources.getText(StringResources.postOnboardingCta), CollectionsKt.listOf(this.buildOqFreeItem(), this.buildOrderTagItem()));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // MutableLiveData.setValue must run on the main thread, so showOnboarding must run there
        // too.
        stateLiveData.setValue(onboardingState);
    }

    public final boolean dismissIfDismissable() {
        // Null until showOnboarding has run; in that case nothing is dispatched and false is
        // returned.
        OnboardingState currentState = this.mutableState.getValue();
        boolean shouldDismiss = false;
        if (currentState != null && !currentState.isDismissable()) {
            shouldDismiss = true;
        }

        if (shouldDismiss) {
            this.mutableEvents.setValue(TagOnboardingViewModel.OnboardingEvent.DismissEvent.INSTANCE);
        }

        return shouldDismiss;
    }

    private final String getFaqUrl() {
        // The first call runs FaqUrlLookup, and later calls return the cached value.
        return (String)this.faqUrl.getValue();
    }

    public final LiveData<TagOnboardingViewModel.OnboardingEvent> getEvents() {
        return this.events;
    }

    public final LiveData<TagOnboardingViewModel.OnboardingState> getState() {
        return this.state;
    }

    public final void dismiss() {
        // Posts DismissEvent whatever the current state's dismissable flag is.
        this.mutableEvents.setValue(TagOnboardingViewModel.OnboardingEvent.DismissEvent.INSTANCE);
    }
}
