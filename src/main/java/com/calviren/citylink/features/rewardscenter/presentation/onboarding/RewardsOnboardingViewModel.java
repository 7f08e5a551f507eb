/*
 * Backs a rewards onboarding pager. loadCampaign combines a campaign value with the current
 * tenant's rewards text and terms URLs into a single ViewState, and picks an animation resource
 * from the value. The button and back handlers emit either a page direction or a navigation event.
 * Each goes through its own private mutable holder that is exposed only as read-only LiveData. The
 * tenant is found through the current profile, and its config through the config gateway, and both
 * are re-read on every lookup. openUrl sends a link to in-app or external opening by asking the
 * URL classifier about its host.
 */
package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import livedata.EventLiveData;

import app.rewards.analytics.RewardsAnalyticsTracker;

import gateway.AccountGateway;
import gateway.ConfigGateway;

import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.Rewards;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.Urls;
import com.calviren.citylink.ResourceIdsGroupFour;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.Objects;

import timber.log.Timber;

import url.classification.UrlClassifier;

public final class RewardsOnboardingViewModel extends ViewModel {
    private final ConfigGateway configRepository;
    private final AccountGateway profileRepository;
    private final RewardsAnalyticsTracker analytics;
    /**
     * Asked only by openUrl: a host it reports as Unlisted opens externally, and any other result
     * opens in the app.
     */
    private final UrlClassifier checkTrustedHostUseCase;

    /**
     * Makes loadCampaign act only on its first call. It is set before the zero check, so after a
     * call rejected for 0.0 every later call is ignored too.
     */
    private boolean initialized;

    private final MutableLiveData<ViewState> mutableViewState;
    /**
     * Same object as mutableViewState but typed as LiveData, so observers cannot set values; the
     * two event pairs below follow the same pattern.
     */
    private final LiveData<ViewState> viewState;

    private final EventLiveData<NavigationEvent> mutableNavigationEvents;
    private final LiveData<NavigationEvent> navigationEvents;

    private final EventLiveData<PageDirection> mutablePageDirection;
    private final LiveData<PageDirection> pageDirection;

    public RewardsOnboardingViewModel(
            final ConfigGateway configRepository,
            final AccountGateway profileRepository,
            final RewardsAnalyticsTracker analytics,
            final UrlClassifier checkTrustedHostUseCase
    ) {
        super();
        this.configRepository = configRepository;
        this.profileRepository = profileRepository;
        this.analytics = analytics;
        this.checkTrustedHostUseCase = checkTrustedHostUseCase;

        // Starts with no value, so viewState observers are not called until loadCampaign succeeds.
        this.mutableViewState = new MutableLiveData();
        this.viewState = mutableViewState;

        this.mutableNavigationEvents = new EventLiveData();
        this.navigationEvents = mutableNavigationEvents;

        this.mutablePageDirection = new EventLiveData();
        this.pageDirection = mutablePageDirection;
    }

    public final LiveData<NavigationEvent> getNavigationEvents() {
        return navigationEvents;
    }

    public final LiveData<PageDirection> getPageDirection() {
        return pageDirection;
    }

    public final LiveData<ViewState> getViewState() {
        return viewState;
    }

    /**
     * The private constructor lets only the nested classes extend it, so these four types are the
     * whole set an observer has to handle.
     */
    public static abstract class NavigationEvent {

        private NavigationEvent() {
        }

        /**
         * Emitted by openUrl for hosts the classifier does not report as Unlisted.
         */
        public static final class OpenInternalUrl extends NavigationEvent {
            private final String url;

            public OpenInternalUrl(String url) {
                super();
                this.url = url;
            }

            public final String getUrl() {
                return url;
            }
        }

        /**
         * Emitted by openUrl for hosts the classifier reports as Unlisted.
         */
        public static final class OpenExternalUrl extends NavigationEvent {
            private final String url;

            public OpenExternalUrl(String url) {
                super();
                this.url = url;
            }

            public final String getUrl() {
                return url;
            }
        }

        /**
         * Shared singleton emitted by onFinishClicked, so observers can compare it by identity.
         */
        public static final class Finish extends NavigationEvent {
            public static final Finish INSTANCE = new Finish();

            private Finish() {
                super();
            }
        }

        /**
         * Shared singleton emitted by onCloseClicked, and by onBack on the first page.
         */
        public static final class Close extends NavigationEvent {
            public static final Close INSTANCE = new Close();

            private Close() {
                super();
            }
        }
    }

    /**
     * Immutable snapshot built once by loadCampaign. Its three strings must be non-null because
     * hashCode calls their hashCode directly; loadCampaign supplies an empty string for each
     * missing value.
     */
    public static final class ViewState {
        private final double campaignValue;

        private final String campaignOfferExclusionMessage;

        private final String offerLink;

        private final String stackableOfferLink;

        /**
         * Resource id picked by getAnimationRes from campaignValue.
         */
        private final int animationRes;

        public ViewState(
                double campaignValue,
                String campaignOfferExclusionMessage,
                String offerLink,
                String stackableOfferLink,
                int animationRes
        ) {
            this.campaignValue = campaignValue;
            this.campaignOfferExclusionMessage = campaignOfferExclusionMessage;
            this.offerLink = offerLink;
            this.stackableOfferLink = stackableOfferLink;
            this.animationRes = animationRes;
        }

        public final int getAnimationRes() {
            return animationRes;
        }

        public final String getCampaignOfferExclusionMessage() {
            return campaignOfferExclusionMessage;
        }

        public final double getCampaignValue() {
            return campaignValue;
        }

        public final String getOfferLink() {
            return offerLink;
        }

        public final String getStackableOfferLink() {
            return stackableOfferLink;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ViewState)) {
                return false;
            }
            final ViewState viewState = (ViewState) o;
            // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from
            // -0.0, which keeps equals consistent with Double.hashCode.
            if (Double.compare(campaignValue, viewState.campaignValue) != 0) {
                return false;
            }
            if (
                    !Objects.equals(
                            campaignOfferExclusionMessage,
                            viewState.campaignOfferExclusionMessage
                    )
            ) {
                return false;
            }
            if (!Objects.equals(offerLink, viewState.offerLink)) {
                return false;
            }
            if (!Objects.equals(stackableOfferLink, viewState.stackableOfferLink)) {
                return false;
            }
            return animationRes == viewState.animationRes;
        }

        @Override
        public int hashCode() {
            // Folds the same five fields that equals compares, using multiplier 31, so equal
            // states always hash alike.
            return (
                    (
                            (
                                    (
                                            (
                                                    Double.hashCode(
                                                            campaignValue
                                                    ) * 31 + campaignOfferExclusionMessage.hashCode()
                                            ) * 31 + offerLink.hashCode()
                                    ) * 31 + stackableOfferLink.hashCode()
                            ) * 31 + animationRes
                    )
            );
        }

        @Override
        public String toString() {
            return (
                    "ViewState(campaignValue=" + campaignValue +
                            ", campaignOfferExclusionMessage=" +
                            campaignOfferExclusionMessage +
                            ", offerLink=" +
                            offerLink +
                            ", stackableOfferLink=" +
                            stackableOfferLink +
                            ", animationRes=" +
                            animationRes +
                            ")"
            );
        }
    }

    /**
     * NEXT comes from onNextClicked, and PREVIOUS from onBack on any page except the first.
     */
    public static enum PageDirection {
        NEXT,
        PREVIOUS;}

    /**
     * Returns null when there is no current profile; otherwise returns whatever tenant the profile
     * holds.
     */
    private final Tenant getCurrentTenant() {
        Profile profile = profileRepository.getCurrentProfile();
        Tenant tenant = null;
        if (profile != null) {
            tenant = profile.getTenant();
        }
        return tenant;
    }

    /**
     * Returns null when there is no tenant or the gateway has no config; the whole lookup is
     * repeated on each call.
     */
    private final TenantConfig getCurrentTenantConfig() {
        Tenant tenant = getCurrentTenant();
        Config config = null;
        if (tenant != null) {
            config = configRepository.getConfig();
            return config != null ? config.getTenantConfig(tenant) : null;
        }
        return null;
    }

    /**
     * Uses exact double comparisons: 6.0 gives rewardsOnboardingSix, while 5.0, 4.5 or NaN match
     * no branch and fall back to rewardsOnboardingFour, the same result as 4.0.
     */
    private final int getAnimationRes(double campaignValue) {
        int res = 0;
        if (campaignValue == 4) {
            res = ResourceIdsGroupFour.rewardsOnboardingFour;
        } else if (campaignValue == 6) {
            res = ResourceIdsGroupFour.rewardsOnboardingSix;
        } else if (campaignValue == 8) {
            res = ResourceIdsGroupFour.rewardsOnboardingEight;
        } else if (campaignValue == 10) {
            res = ResourceIdsGroupFour.rewardsOnboardingTen;
        } else {
            res = ResourceIdsGroupFour.rewardsOnboardingFour;
        }
        return res;
    }

    /**
     * Accepts any value except zero, including negatives and NaN; -0.0 is rejected too, because
     * -0.0 == 0.0 is true.
     */
    public final void loadCampaign(double campaignValue) {
        if (!initialized) {
            initialized = true;
            String offerExclusionMessage = null;
            String offerLink = null;
            String stackableOfferLink = null;

            // XOR with true negates the comparison: 8.0 gives true, and 0.0 gives false, which
            // then throws IllegalArgumentException.
            boolean valueAccepted = true ^ (campaignValue == 0.0d);
            if (!valueAccepted) {
                throw new IllegalArgumentException(
                        "This value is not accepted as a campaign value"
                                .toString()
                );
            }

            // Each of the three lookups re-reads the profile and config separately; any missing
            // link leaves its string null until the defaults applied below.
            TenantConfig rewardsConfig = getCurrentTenantConfig();
            Rewards rewards;
            if (rewardsConfig != null && (rewards = rewardsConfig.getRewards()) != null) {
                offerExclusionMessage = rewards.getOfferExclusionMessage();
            }
            TenantConfig offerConfig = getCurrentTenantConfig();
            Urls urls;
            if (offerConfig != null && (urls = offerConfig.getUrls()) != null) {
                // offerLink takes the fuel terms URL and stackableOfferLink takes the fuel
                // stackable terms URL, both from the tenant's Urls.
                offerLink = urls.getFuelTermsAndConditionsUrl();
            }
            TenantConfig stackableConfig = getCurrentTenantConfig();
            if (stackableConfig != null) {
                Urls stackableUrls = stackableConfig.getUrls();
                if (stackableUrls != null) {
                    stackableOfferLink = stackableUrls.getFuelStackableTermsAndConditionsUrl();
                }
            }

            // Missing strings become empty; for example, a tenant without rewards config still
            // shows campaignValue, with an empty exclusion message.
            mutableViewState.setValue(
                    new ViewState(
                            campaignValue,
                            offerExclusionMessage == null ? "" : offerExclusionMessage,
                            offerLink == null ? "" : offerLink,
                            stackableOfferLink == null ? "" : stackableOfferLink,
                            getAnimationRes(campaignValue)
                    )
            );
            // Step one is tracked on load, the same call that trackOnboardingStep makes for page
            // 0.
            analytics.trackOnboardingStep1();
        }
    }

    public final void onCloseClicked() {
        mutableNavigationEvents.setValue(NavigationEvent.Close.INSTANCE);
    }

    public final void onNextClicked(int page) {
        mutablePageDirection.setValue(PageDirection.NEXT);
    }

    /**
     * The first page has nowhere to go back to, so page 0 closes the screen, while page 2 emits
     * PREVIOUS instead.
     */
    public final void onBack(int page) {
        if (page == 0) {
            mutableNavigationEvents.setValue(NavigationEvent.Close.INSTANCE);
        } else {
            mutablePageDirection.setValue(PageDirection.PREVIOUS);
        }
    }

    public final void onFinishClicked() {
        mutableNavigationEvents.setValue(NavigationEvent.Finish.INSTANCE);
    }

    /**
     * Pages 0, 1 and 2 map to steps 1, 2 and 3; any other page tracks nothing.
     */
    public final void trackOnboardingStep(int page) {
        switch (page) {
            case 0: {
                analytics.trackOnboardingStep1();
                break;
            }
            case 1: {
                analytics.trackOnboardingStep2();
                break;
            }
            case 2: {
                analytics.trackOnboardingStep3();
            }
        }
    }

    public final void openUrl(String url) {
        try {
            // Uri.parse gives a null host for input without a scheme and authority, such as
            // "terms.html"; requireNonNull then throws, and the catch below handles it.
            String host = Uri.parse(url).getHost();
            Objects.requireNonNull(host);
            // The event is set only after the host is found and classified, so a failure emits
            // nothing.
            mutableNavigationEvents.setValue(
                    checkTrustedHostUseCase.classify(host) instanceof UrlClassifier.UrlClassification.Unlisted
                            ? new NavigationEvent.OpenExternalUrl(url)
                            : new NavigationEvent.OpenInternalUrl(url)
            );
        } catch (Exception e) {
            // Failures are only logged; the URL itself is not included, and no event is emitted.
            Timber.e("Invalid URL");
        }
    }
}
