/*
 * Runs a three-page rewards onboarding screen: the campaign value from the launching intent goes
 * to a view model, whose view state builds the pages, and whose navigation and page-direction
 * events come back to finish the screen, open links or move the pager. Taps on close, next,
 * got-it, back and the offer-terms links are forwarded to the view model rather than acted on
 * here, so page moves and exits from these controls happen only when it answers through the
 * observed LiveData. A Lottie animation is split into named marker segments: render plays the
 * first, and the page listener plays later segments forward or backward while tracking the current
 * page in a shared field. Static nested classes reach the activity's private members through the
 * static dispatch methods. The view model is resolved lazily on first use, which first happens in
 * onCreate after the base call.
 */
package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

import app.binding.OnboardingBinding;
import app.binding.ScrollDetailBinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.resources3.AttrRes;
import app.ui.keyboard.Strings;

import com.airbnb.lottie.LottieAnimationView;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.rewardscenter.presentation.model.RewardsOnboardingItem;
import com.calviren.citylink.presentation.ui.InternalWebBrowser;
import com.calviren.citylink.util.ContextExtensionsKt;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui2.ColorsKt;
import ui2.LiveDataKt;
import ui2.ViewKt;
import usecase.ViewPagerExtKt;

import viewutil.ThemeColorUtils;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import ui2.VisibilityKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RewardsOnboardingActivity extends HiltBaseActivity {

    public static final RewardsOnboardingActivity.Companion Companion = new RewardsOnboardingActivity.Companion(null);
    public static final int PAGE_COUNT;
    /**
     * Set in onCreate and read by every view-touching method, so render, navigation and page
     * commands must not run before onCreate inflates it.
     */
    private OnboardingBinding binding;
    /**
     * Lazily resolves the view model from this activity's store on first getValue, using the three
     * provider lambdas built in the constructor.
     */
    private final Lazy viewModelDelegate;
    /**
     * Forward playback speed captured in render from the animation view and reused for each
     * forward page change.
     */
    private float animationSpeed;
    private float reverseSpeed;
    /**
     * Index of the page the pager last settled on, starting at 0; PageChangeListener compares it
     * with the newly selected page to choose the direction, then overwrites it.
     */
    private int currentPage;

    public RewardsOnboardingActivity() {
        super();
        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(this);
        // The providers are only stored here; ViewModelLazy calls them on first access, because
        // the activity's view-model store and default factory are not available until the activity
        // is attached.
        this.viewModelDelegate = (new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RewardsOnboardingViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(null, this)));
    }

    /**
     * Maps a pager index to the Lottie marker whose segment belongs to that page. Page 0 has no
     * entry because its segment, Onboarding_1, is started directly by render; any index other than
     * 1 or 2 throws, so callers must pass only pages after the first.
     */
    private String frameNameForPage(int page) {
        switch (page) {
            case 1:
                return "Onboarding_2";
            case 2:
                return "Onboarding_3";
            default:
                throw new IndexOutOfBoundsException("no frames found regarding the provided page");
        }
    }

    /**
     * Applies a navigation event from the view model: the two exit events set opposite activity
     * results before finishing, so the caller can tell a dismissal from a completed onboarding,
     * while the URL events open a page without leaving this screen. Any other event type is
     * ignored.
     */
    private void navigate(RewardsOnboardingViewModel.NavigationEvent event) {
        if (Intrinsics.areEqual(event, RewardsOnboardingViewModel.NavigationEvent.Close.INSTANCE)) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (Intrinsics.areEqual(event, RewardsOnboardingViewModel.NavigationEvent.Finish.INSTANCE)) {
            setResult(RESULT_OK);
            finish();
        } else if (event instanceof RewardsOnboardingViewModel.NavigationEvent.OpenExternalUrl) {
            ContextExtensionsKt.openImageUrl(this, ((RewardsOnboardingViewModel.NavigationEvent.OpenExternalUrl) event).getUrl());
        } else if (event instanceof RewardsOnboardingViewModel.NavigationEvent.OpenInternalUrl) {
            this.startActivity(InternalWebBrowser.Companion.createIntent(this, null, ((RewardsOnboardingViewModel.NavigationEvent.OpenInternalUrl) event).getUrl(), true));
        }

    }

    /**
     * Moves the pager one page in the direction the view model chose. ViewPager clamps the target
     * index to the adapter range, so NEXT on the last page or PREVIOUS on the first leaves the
     * page unchanged and fires no selection event.
     */
    private void pageActionCommand(RewardsOnboardingViewModel.PageDirection action) {
        OnboardingBinding binding = this.binding;

        switch (action) {
            case NEXT:
                ViewPager viewPager = binding.viewPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case PREVIOUS:
                viewPager = binding.viewPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            default:
                break;
        }

    }

    /**
     * Plays one marker segment of the shared animation. The sign of the speed sets the direction:
     * a positive speed runs the segment forward, and a negative one such as reverseSpeed runs it
     * backward from its end.
     */
    private void playAnimation(String frame, float speed) {
        OnboardingBinding binding = this.binding;

        LottieAnimationView animationView = binding.animationView;
        animationView.setSpeed(speed);
        animationView.setMinAndMaxFrame(frame);
        animationView.playAnimation();
    }

    /**
     * Builds the three pages from the view state and wires the pager, indicator and animation. The
     * adapter and the page listener share the same list, so the last index used for button
     * visibility matches the page count.
     */
    private void render(RewardsOnboardingViewModel.ViewState state) {
        // The second-page figure is the campaign value plus 14, truncated toward zero: 10.0 gives
        // 24, and 10.9 gives (int) 24.9 = 24, while the first title shows (int) 10.9 = 10.
        int maxDiscountValue = (int) (state.getCampaignValue() + 14);
        // Each item holds a title, subtitle and link; page 1 links to the offer link, page 2 to
        // the stackable offer link, and page 3 has an empty link because the adapter shows no link
        // view for it.
        List pages = CollectionsKt.listOf(new RewardsOnboardingItem[]{new RewardsOnboardingItem(this.getString(StringResourceIds.rewards_onboarding_title_1, (int) state.getCampaignValue()), state.getCampaignOfferExclusionMessage(), state.getOfferLink()), new RewardsOnboardingItem(this.getString(StringResourceIds.rewards_onboarding_title_2, maxDiscountValue), this.getString(StringResourceIds.rewards_onboarding_sub_title_2, maxDiscountValue), state.getStackableOfferLink()), new RewardsOnboardingItem(this.getString(StringResourceIds.rewards_onboarding_title_3), this.getString(StringResourceIds.rewards_onboarding_sub_title_3), "")});
        OnboardingBinding binding = this.binding;

        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(new OnboardingPagerAdapter(pages));
        ViewPagerExtKt.addOnPageSelectedListener$default(viewPager, new PageChangeListener(binding, pages, this), null, null, 6, null);
        binding.pageIndicator.setViewPager(viewPager);
        LottieAnimationView animationView = binding.animationView;
        animationView.setAnimation(state.getAnimationRes());
        // Page 0 has no entry in frameNameForPage, so its segment is started here by marker name.
        animationView.setMinAndMaxFrame("Onboarding_1");
        animationView.playAnimation();
        // Captured after the first segment starts and before any page change, so every later
        // forward segment runs at the opening speed; a speed of 1.0 makes reverseSpeed -2.0.
        this.animationSpeed = animationView.getSpeed();
        // Going back replays a segment backwards at double speed.
        this.reverseSpeed = -2 * animationView.getSpeed();
    }

    /**
     * Inflates the layout, styles the status bar, starts the campaign load and subscribes to the
     * view model before wiring the buttons; binding is assigned first because every handler set up
     * here reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnboardingBinding inflated = OnboardingBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;

        this.setContentView(inflated.getRoot());
        Window window = this.getWindow();
        Resources.Theme theme = this.getTheme();
        // The status bar colour comes from a theme attribute, and the light-status-bar flag asks
        // for dark icons over it.
        window.setStatusBarColor(ThemeColorUtils.resolveThemeColor(theme, AttrRes.statusBarColor));
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // A missing campaign_value extra is read as 0.0.
        this.getViewModel().loadCampaign(this.getIntent().getDoubleExtra("campaign_value", 0.0D));
        // Each LiveData is bound to a function-reference object that targets this activity, with
        // the activity as lifecycle owner; the handlers read binding, so these subscriptions come
        // after it is set.
        LiveDataKt.observeOnce(this.getViewModel().getViewState(), this, new RenderFunction(this));
        LiveDataKt.observeOnce(this.getViewModel().getNavigationEvents(), this, new NavigateFunction(this));
        LiveDataKt.observeOnce(this.getViewModel().getPageDirection(), this, new PageActionFunction(this));
        final OnboardingBinding controls = this.binding;

        View btnClose = controls.backButton;
        btnClose.setOnClickListener(new View.OnClickListener() {
            // Time of the last handled tap, starting at 0; only handled taps update it, so a burst
            // of ignored taps does not extend the one-second window.
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                // Ignores taps within a second of the last handled one.
                if (SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }

                // Example: a tap at 5000 ms is handled, one at 5600 ms is dropped (600 < 1000),
                // and one at 6100 ms is handled (1100 since 5000).
                this.lastClickTime = SystemClock.elapsedRealtime();
                RewardsOnboardingActivity.this.getViewModel().onCloseClicked();
            }
        });
        View btnNext = controls.secondaryButton;
        // Next is wrapped as a one-argument Kotlin function and adapted by FunctionClickListener,
        // with no timing check of its own here; it sends the current page so the view model can
        // decide whether to advance.
        final class NextClickAction extends Lambda implements Function1 {
            NextClickAction() {
                super(1);
            }

            public final void onClick(View it) {
                RewardsOnboardingActivity.this.getViewModel().onNextClicked(controls.viewPager.getCurrentItem());
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }
        }
        NextClickAction nextClickAction = new NextClickAction();
        btnNext.setOnClickListener(new FunctionClickListener(nextClickAction));
        View btnGotIt = controls.primaryButton;
        // Got-it uses the same one-second guard as close but with its own lastClickTime, so a tap
        // on one button does not block the other.
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                if (SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }

                this.lastClickTime = SystemClock.elapsedRealtime();
                RewardsOnboardingActivity.this.getViewModel().onFinishClicked();
            }
        });
    }

    /**
     * The first call triggers the lazy lookup; later calls return the instance cached by the
     * delegate.
     */
    private RewardsOnboardingViewModel getViewModel() {
        return (RewardsOnboardingViewModel)this.viewModelDelegate.getValue();
    }

    /**
     * Back is handed to the view model with the current page instead of calling the base handler,
     * so any page change or exit caused by back must come back as a view-model event.
     */
    @Override
    public void onBackPressed() {
        this.getViewModel().onBack(this.binding.viewPager.getCurrentItem());
    }

    /**
     * These static accessors let the static nested listener, link-action and function-reference
     * classes, which hold the activity as a field, reach its private members.
     */
    public static final String getFrameNameForPage(RewardsOnboardingActivity activity, int page) {
        return activity.frameNameForPage(page);
    }

    public static final int getCurrentPage(RewardsOnboardingActivity activity) {
        return activity.currentPage;
    }

    public static final float getAnimationSpeed(RewardsOnboardingActivity activity) {
        return activity.animationSpeed;
    }

    public static final float getReverseSpeed(RewardsOnboardingActivity activity) {
        return activity.reverseSpeed;
    }

    public static final RewardsOnboardingViewModel viewModelOf(RewardsOnboardingActivity activity) {
        return activity.getViewModel();
    }

    public static final void dispatchNavigate(RewardsOnboardingActivity activity, RewardsOnboardingViewModel.NavigationEvent event) {
        activity.navigate(event);
    }

    public static final void dispatchPageAction(RewardsOnboardingActivity activity, RewardsOnboardingViewModel.PageDirection action) {
        activity.pageActionCommand(action);
    }

    public static final void playFrameAnimation(RewardsOnboardingActivity activity, String frame, float speed) {
        activity.playAnimation(frame, speed);
    }

    public static final void dispatchRender(RewardsOnboardingActivity activity, RewardsOnboardingViewModel.ViewState state) {
        activity.render(state);
    }

    /**
     * Only PageChangeListener writes currentPage, after it has chosen the animation direction.
     */
    public static final void setCurrentPage(RewardsOnboardingActivity activity, int page) {
        activity.currentPage = page;
    }

    static {
        PAGE_COUNT = 8;
    }

    /**
     * Holds no members; the public constructor taking a marker delegates to the private one so the
     * static field can be built.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Inner adapter so instantiateItem can reach the activity's resources and inflater; it creates
     * one view per page and uses that root view itself as the page key.
     */
    final class OnboardingPagerAdapter extends PagerAdapter {
        private final List<RewardsOnboardingItem> items;

        public OnboardingPagerAdapter(List<RewardsOnboardingItem> items) {
            super();
            this.items = items;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            int linkColor = ColorsKt.resolveAttrColor(RewardsOnboardingActivity.this, android.R.attr.textColorLink);
            String viewTermsLinkText = RewardsOnboardingActivity.this.getResources().getString(StringResourceIds.rewards_onboarding_view_offer_terms_link_text);
            // The whole link text is clickable and opens the link of the item at this position.
            final SpannableString offerTerms = Strings.highlightDefault(Strings.toClickableSpannable(viewTermsLinkText, linkColor, new OfferTermsAction(RewardsOnboardingActivity.this, this, position)), null);

            String seeTermsLinkText = RewardsOnboardingActivity.this.getResources().getString(StringResourceIds.rewards_onboarding_see_offer_terms_link_text);
            String seeTermsText = RewardsOnboardingActivity.this.getResources().getString(StringResourceIds.rewards_onboarding_see_offer_terms);

            // Only the link-text portion inside the longer sentence is clickable; it opens the
            // same per-position link as offerTerms.
            SpannableString seeOfferTerms = Strings.highlightDefault(Strings.setClickableSpan(Strings.toSpannable(seeTermsText), seeTermsLinkText, linkColor, new OfferLinkAction(RewardsOnboardingActivity.this, this, position)), seeTermsLinkText);

            // Inflated without attaching, since the pager expects instantiateItem itself to add
            // the view to the container.
            final ScrollDetailBinding page = ScrollDetailBinding.inflate(RewardsOnboardingActivity.this.getLayoutInflater(), container, false);
            final RewardsOnboardingItem item = this.items.get(position);

            page.valueText.setText(item.getTitle());
            page.detailText.setText(item.getSubTitle());

            TextView textView;
            TextView linkView;
            switch (position) {
                // First page: titleText carries the subtitle, the exclusion message, and
                // detailText's subtitle is replaced by the sentence with the embedded terms link.
                case 0:
                    linkView = page.titleText;
                    ViewKt.show(linkView);
                    textView = page.subtitleText;
                    ViewKt.gone(textView);
                    textView = page.titleText;
                    textView.setText(item.getSubTitle());
                    textView = page.detailText;
                    textView.setText(seeOfferTerms);
                    // LinkMovementMethod routes taps to the clickable spans; without it the link
                    // text would render but not respond.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                // Second page keeps the subtitle in detailText and puts the standalone terms link
                // in titleText, which opens the stackable offer link set in render.
                case 1:
                    linkView = page.titleText;
                    ViewKt.show(linkView);
                    linkView = page.subtitleText;
                    ViewKt.show(linkView);
                    textView = page.titleText;
                    textView.setText(offerTerms);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                // Remaining pages, only the third here, show no link views, so its empty link is
                // never opened.
                default:
                    linkView = page.titleText;
                    ViewKt.gone(linkView);
                    linkView = page.subtitleText;
                    ViewKt.gone(linkView);
            }

            container.addView(page.getRoot());

            return page.getRoot();
        }

        // Removes a page's view from the container when the pager drops it.
        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            container.removeView((View)obj);
        }

        /**
         * Pager keys are the root views returned by instantiateItem, so a view matches its key
         * only when it is that same object.
         */
        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return Intrinsics.areEqual(view, obj);
        }

        /**
         * Static accessor letting the static link actions read the private list.
         */
        public static final List itemsOf(OnboardingPagerAdapter adapter) {
            return adapter.items;
        }

        /**
         * Keeps the activity, adapter and position so the item is looked up from the adapter's
         * list only when the link is tapped.
         */
        static final class OfferTermsAction extends Lambda implements Function0 {
            final RewardsOnboardingActivity activity;
            final RewardsOnboardingActivity.OnboardingPagerAdapter adapter;
            final int position;

            OfferTermsAction(RewardsOnboardingActivity activity, RewardsOnboardingActivity.OnboardingPagerAdapter adapter, int position) {
                super(0);
                this.activity = activity;
                this.adapter = adapter;
                this.position = position;
            }

            public final void openOfferLink() {
                RewardsOnboardingActivity.viewModelOf(this.activity).openUrl(((RewardsOnboardingItem)RewardsOnboardingActivity.OnboardingPagerAdapter.itemsOf(this.adapter).get(this.position)).getOfferLink());
            }

            @Override
            public Object invoke() {
                this.openOfferLink();
                return Unit.INSTANCE;
            }
        }

        /**
         * Same lookup and view-model call as OfferTermsAction; this class backs the
         * sentence-embedded link on the first page.
         */
        static final class OfferLinkAction extends Lambda implements Function0 {
            final RewardsOnboardingActivity activity;
            final RewardsOnboardingActivity.OnboardingPagerAdapter adapter;
            final int position;

            OfferLinkAction(RewardsOnboardingActivity activity, RewardsOnboardingActivity.OnboardingPagerAdapter adapter, int position) {
                super(0);
                this.activity = activity;
                this.adapter = adapter;
                this.position = position;
            }

            public final void openOfferLink() {
                RewardsOnboardingActivity.viewModelOf(this.activity).openUrl(((RewardsOnboardingItem)RewardsOnboardingActivity.OnboardingPagerAdapter.itemsOf(this.adapter).get(this.position)).getOfferLink());
            }

            @Override
            public Object invoke() {
                this.openOfferLink();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Supplies the activity's default factory; ViewModelLazy calls it only on first access.
     */
    public static final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final ComponentActivity activity;

        public DefaultViewModelFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
            return factory;
        }
    }

    /**
     * Returns the activity's store, so the view model lives as long as that store and is shared by
     * later lookups from this activity.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore store = this.activity.getViewModelStore();
            return store;
        }
    }

    /**
     * Uses extras from the given producer when it exists and returns non-null, otherwise the
     * activity's defaults; the constructor passes a null producer, so here the defaults are always
     * used.
     */
    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final ComponentActivity activity;

        public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.activity = activity;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras extras;
            Function0 producer = this.extrasProducer;
            if (producer != null) {
                extras = (CreationExtras)producer.invoke();
                if (extras != null) {
                    return extras;
                }
            }

            extras = this.activity.getDefaultViewModelCreationExtras();
            return extras;
        }
    }

    /**
     * Page-selection callback sharing render's page list; it updates the buttons, plays the
     * matching animation segment, records the new page and reports the step.
     */
    static final class PageChangeListener extends Lambda implements Function1 {
        final OnboardingBinding binding;
        final List<RewardsOnboardingItem> items;
        final RewardsOnboardingActivity activity;

        PageChangeListener(OnboardingBinding binding, List<RewardsOnboardingItem> items, RewardsOnboardingActivity activity) {
            super(1);
            this.binding = binding;
            this.items = items;
            this.activity = activity;
        }

        /**
         * Example: from page 0, selecting 1 plays Onboarding_2 forward; going back from 1 to 0
         * plays Onboarding_2 again at reverseSpeed, since the backward branch names the page being
         * left.
         */
        public final void onPageSelected(int position) {
            // Only the last page shows the got-it button instead of the next button.
            this.binding.primaryButton.setVisibility(VisibilityKt.toVisibility(position == CollectionsKt.getLastIndex(this.items)));
            this.binding.secondaryButton.setVisibility(VisibilityKt.toVisibility(position != CollectionsKt.getLastIndex(this.items)));
            // Forward plays the new page's segment; backward plays the left page's segment in reverse.
            if (RewardsOnboardingActivity.getCurrentPage(this.activity) < position) {
                RewardsOnboardingActivity.playFrameAnimation(this.activity, RewardsOnboardingActivity.getFrameNameForPage(this.activity, position), RewardsOnboardingActivity.getAnimationSpeed(this.activity));
            } else {
                RewardsOnboardingActivity.playFrameAnimation(this.activity, RewardsOnboardingActivity.getFrameNameForPage(this.activity, RewardsOnboardingActivity.getCurrentPage(this.activity)), RewardsOnboardingActivity.getReverseSpeed(this.activity));
            }

            // Stored only after the direction choice above, which must read the page being left.
            RewardsOnboardingActivity.setCurrentPage(this.activity, position);
            RewardsOnboardingActivity.viewModelOf(this.activity).trackOnboardingStep(position);
        }

        @Override
        public Object invoke(Object position) {
            this.onPageSelected(((Number)position).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Bound function reference: the activity is stored as receiver, and invoke casts the LiveData
     * value and forwards it to the private render through the static dispatcher; the name and
     * signature strings are reference metadata and play no part in the call.
     */
    static final class RenderFunction extends FunctionReferenceImpl implements Function1 {
        public final void render(RewardsOnboardingViewModel.ViewState p0) {
            RewardsOnboardingActivity.dispatchRender((RewardsOnboardingActivity)this.receiver, p0);
        }

        RenderFunction(Object receiver) {
            super(1, receiver, RewardsOnboardingActivity.class, "render", "render(Lcom/calviren/citylink/features/rewardscenter/presentation/onboarding/RewardsOnboardingViewModel$ViewState;)V", 0);
        }

        @Override
        public Object invoke(Object state) {
            this.render((RewardsOnboardingViewModel.ViewState)state);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same pattern for navigation events, forwarded to the private navigate method.
     */
    static final class NavigateFunction extends FunctionReferenceImpl implements Function1 {
        public final void navigate(RewardsOnboardingViewModel.NavigationEvent p0) {
            RewardsOnboardingActivity.dispatchNavigate((RewardsOnboardingActivity)this.receiver, p0);
        }

        NavigateFunction(Object receiver) {
            super(1, receiver, RewardsOnboardingActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/rewardscenter/presentation/onboarding/RewardsOnboardingViewModel$NavigationEvent;)V", 0);
        }

        @Override
        public Object invoke(Object event) {
            this.navigate((RewardsOnboardingViewModel.NavigationEvent)event);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same pattern for page directions; invoke casts to PageDirection, so the view model's
     * page-direction LiveData must carry that type.
     */
    static final class PageActionFunction extends FunctionReferenceImpl implements Function1 {
        public final void pageActionCommand(RewardsOnboardingViewModel.PageDirection p0) {
            RewardsOnboardingActivity.dispatchPageAction((RewardsOnboardingActivity)this.receiver, p0);
        }

        PageActionFunction(Object receiver) {
            super(1, receiver, RewardsOnboardingActivity.class, "pageActionCommand", "pageActionCommand(Lcom/calviren/citylink/features/rewardscenter/presentation/onboarding/RewardsOnboardingViewModel$PageAction;)V", 0);
        }

        @Override
        public Object invoke(Object action) {
            this.pageActionCommand((RewardsOnboardingViewModel.PageDirection)action);
            return Unit.INSTANCE;
        }
    }
}
