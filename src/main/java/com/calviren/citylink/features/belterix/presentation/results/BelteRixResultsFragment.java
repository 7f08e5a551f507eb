/*
 * Shows the results of a search and lets the user select items, driven by ResultsViewModel.
 * onCreateView inflates the layout and wires click listeners that forward user actions to the view
 * model. onActivityCreated then attaches the activity-scoped PayBelteRixViewModel and observes
 * five LiveData streams, whose values reach render, showNewFab, openBottomSheet, navigate and the
 * messaging component through small function-reference objects. render picks the loading, error or
 * content screen, and for content one of two layouts, a notice-number search or an lpn search,
 * each filling its own list adapter. The view binding and the bottom sheet dialog are held only
 * between onCreateView and onDestroyView.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import app.binding.BannerScreenBinding;
import app.binding.CheckBoxRowBinding;
import app.binding.FlipperContactUsServicesBinding;
import app.binding.FlipperScreenBinding4;
import app.binding.DetailCardBinding2;
import app.binding.CheckableItemBinding4;
import app.binding.FlipperScreenBinding3;
import app.bottomsheet.ExpandedBottomSheetDialog;
import decoration.ListDividerDecoration;
import app.time2.DateFormatter;
import ui3.ClickListenerAdapter;
import ui2.ViewKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.features.chat.presentation.ChatActivity;
import com.calviren.citylink.features.belterix.presentation.PayBelteRixViewModel;
import com.calviren.citylink.util.ContextExtensionsKt;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;
import com.calviren.lib.tuui.widget.banner.BannerView;
import com.calviren.lib.tuui.widget.banner.BaseBannerView;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class BelteRixResultsFragment extends ResultsHiltFragment {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Must be assigned before onActivityCreated runs, because that method reads it through
     * getMessagingComponent, which throws while it is still null.
     */
    public MessagingComponent messagingComponent;
    /**
     * Resolved on first getValue from the hosting activity's ViewModelStore, so the instance
     * belongs to the activity rather than to this fragment; onActivityCreated hands it to
     * ResultsViewModel.
     */
    private final Lazy payBelteRixViewModel;

    /**
     * Resolved from this fragment's own ViewModelStore, because its owner chain starts from
     * FragmentProvider.
     */
    private final Lazy resultsViewModel;

    /**
     * Two separate adapter instances are used: this one fills the lpn list, while noticeAdapter
     * fills the additional results under a notice search. render empties both whenever the state
     * is not Content.
     */
    private final Lazy lpnAdapter;

    private final Lazy noticeAdapter;

    /**
     * Non-null only from onCreateView until onDestroyView; read it through getBinding, which fails
     * outside that window.
     */
    private FlipperScreenBinding3 binding;

    /**
     * The bottom sheet most recently opened, or null; overwritten by each openBottomSheet and
     * dismissed and cleared in onDestroyView.
     */
    private Dialog bottomSheetDialog;

    /**
     * Only builds lazy holders; nothing is resolved here, since requireActivity and requireContext
     * would throw before the fragment is attached to its host.
     */
    public BelteRixResultsFragment() {
        Function0 fragmentViewModel$delegate = new ActivityProvider(this);
        // LazyThreadSafetyMode.NONE means this owner lazy does no locking; it is first read when a
        // view model is requested from the lifecycle methods.
        Lazy fragmentViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentViewModel$delegate));

        // The store, extras and factory lambdas all read the same owner lazy, so the view model is
        // looked up in the activity's store and, if missing, created with the activity's default
        // factory and extras.
        this.payBelteRixViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PayBelteRixViewModel.class),
                new OwnerViewModelStore(fragmentViewModel),
                new OwnerCreationExtras(null, fragmentViewModel),
                new OwnerViewModelFactory(this, fragmentViewModel));

        // Same chain as above, but the owner is this fragment, so ResultsViewModel lives in the
        // fragment's own store.
        Function0 viewModel$delegate = new FragmentProvider(this);
        Lazy resultsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(viewModel$delegate));
        this.resultsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ResultsViewModel.class),
                new ResultsViewModelStore(resultsViewModel),
                new ResultsCreationExtras(null, resultsViewModel),
                new ResultsViewModelFactory(this, resultsViewModel));

        // requireContext runs on first access, which is setupLpnSearch during onCreateView, when
        // the fragment is already attached.
        this.lpnAdapter = LazyKt.lazy(new Function0<BelteRixResultsAdapter>() {
            @Override
            public final BelteRixResultsAdapter invoke() {
                Context requireContext = BelteRixResultsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                return new BelteRixResultsAdapter(requireContext);
            }
        });
        // Built the same way as lpnAdapter but as a distinct instance; first accessed from
        // setupNoticeSearch.
        this.noticeAdapter = LazyKt.lazy(new Function0<BelteRixResultsAdapter>() {
            @Override
            public final BelteRixResultsAdapter invoke() {
                Context requireContext = BelteRixResultsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                return new BelteRixResultsAdapter(requireContext);
            }
        });
    }

    /**
     * Intrinsics.checkNotNull throws if the view has not been created yet or was already
     * destroyed, so callers must run within the view lifecycle.
     */
    private final FlipperScreenBinding3 getBinding() {
        FlipperScreenBinding3 rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        return rootBinding;
    }

    public final MessagingComponent getMessagingComponent() {
        MessagingComponent messagingComponent = this.messagingComponent;
        if (messagingComponent != null) {
            return messagingComponent;
        }
        // This call throws UninitializedPropertyAccessException, so the return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("messagingComponent");
        return null;
    }

    private final PayBelteRixViewModel getPayBelteRixViewModel() {
        return (PayBelteRixViewModel)this.payBelteRixViewModel.getValue();
    }

    private final ResultsViewModel getResultsViewModel() {
        return (ResultsViewModel)this.resultsViewModel.getValue();
    }

    private final BelteRixResultsAdapter getLpnAdapter() {
        return (BelteRixResultsAdapter)this.lpnAdapter.getValue();
    }

    private final BelteRixResultsAdapter getNoticeAdapter() {
        return (BelteRixResultsAdapter)this.noticeAdapter.getValue();
    }

    /**
     * Only passes the error view state through; switching the root flipper to the error child is
     * done in render.
     */
    private final void bindDetails(ResultsViewModel.ViewState.Error viewState) {
        getBinding().errorView.setViewState(viewState.getErrorViewState());
    }

    /**
     * Runs on every Content emission, so each branch sets visibility both ways instead of relying
     * on what the previous render left behind.
     */
    private final void renderSearchResult(BannerScreenBinding content, ResultsViewModel.ViewState.Content viewState) {
        // A null banner model hides the banner; otherwise it is shown and its title and message
        // are copied in.
        if (viewState.getHowToAvoidBanner() == null) {
            BannerView bannerHowToAvoid = content.banner;
            Intrinsics.checkNotNullExpressionValue(bannerHowToAvoid, "bannerHowToAvoid");
            ViewKt.gone(bannerHowToAvoid);
        } else {
            BannerView bannerHowToAvoid = content.banner;
            Intrinsics.checkNotNullExpressionValue(bannerHowToAvoid, "bannerHowToAvoid");
            ViewKt.show(bannerHowToAvoid);
            content.banner.setTitle(viewState.getHowToAvoidBanner().getTitle());
            content.banner.setDescription(viewState.getHowToAvoidBanner().getMessage());
        }

        // The content flipper shows child 0 for a notice-number search and child 1 for an lpn
        // search; any other Content subtype leaves the flipper and both sections as they were.
        if (viewState instanceof ResultsViewModel.ViewState.Content.NoticeNumberSearchResults) {
            content.flipper.setDisplayedChild(0);
            DetailCardBinding2 noticeNumberSearch = content.footer;
            Intrinsics.checkNotNullExpressionValue(noticeNumberSearch, "noticeNumberSearch");
            bindNoticeSearch(noticeNumberSearch, (ResultsViewModel.ViewState.Content.NoticeNumberSearchResults)viewState);
        } else if (viewState instanceof ResultsViewModel.ViewState.Content.LpnSearchResults) {
            content.flipper.setDisplayedChild(1);
            FlipperScreenBinding4 lpnSearch = content.panel;
            Intrinsics.checkNotNullExpressionValue(lpnSearch, "lpnSearch");
            bindLpnSearch(lpnSearch, (ResultsViewModel.ViewState.Content.LpnSearchResults)viewState);
        }

        // The header flipper maps the button state to a child: Hidden to 2, Unavailable to 1, and
        // ItemsSelected to 0 with its total written into messageText; any other state leaves the
        // header untouched.
        ResultsViewModel.BottomButtonContainer buttonState = viewState.getBottomButtonContainer();
        if (Intrinsics.areEqual(buttonState, ResultsViewModel.BottomButtonContainer.Hidden.INSTANCE)) {
            content.header.flipper.setDisplayedChild(2);
        } else if (Intrinsics.areEqual(buttonState, ResultsViewModel.BottomButtonContainer.Unavailable.INSTANCE)) {
            content.header.flipper.setDisplayedChild(1);
        } else if (buttonState instanceof ResultsViewModel.BottomButtonContainer.ItemsSelected) {
            content.header.flipper.setDisplayedChild(0);
            content.header.messageText.setText(
                    DateFormatter.INSTANCE.format(((ResultsViewModel.BottomButtonContainer.ItemsSelected)buttonState).getTotal()));
        }
    }

    /**
     * Binds the searched notice at the top and, only when additional results exist, the section
     * listing them with its legal text, responsible icon and optional select-all row.
     */
    private final void bindNoticeSearch(DetailCardBinding2 noticeSearch, ResultsViewModel.ViewState.Content.NoticeNumberSearchResults viewState) {
        noticeSearch.footerSection.titleText.setText(viewState.getResultsSectionTitle());
        noticeSearch.footerSection.valueText.setText(viewState.getResultsSectionSubtitle());
        CheckableItemBinding4 layoutSearchedNotice = noticeSearch.headerSection;
        Intrinsics.checkNotNullExpressionValue(layoutSearchedNotice, "layoutSearchedNotice");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ResultsItemBinder.bindItem(layoutSearchedNotice, context, viewState.getSearchedNotice());
        noticeSearch.detailText.setText(viewState.getDifferentAmountLabel());
        // Without additional results the whole section, its legal text and the responsible icon
        // are hidden, and noticeAdapter is not touched here, so it keeps whatever it last held.
        if (viewState.getAdditionalResults() == null) {
            LinearLayout layoutAdditionalResults = noticeSearch.actionLayout;
            Intrinsics.checkNotNullExpressionValue(layoutAdditionalResults, "layoutAdditionalResults");
            ViewKt.gone(layoutAdditionalResults);
            TextView legalText = noticeSearch.titleText;
            Intrinsics.checkNotNullExpressionValue(legalText, "txtAdditionalResultsLegalText");
            ViewKt.gone(legalText);
            ImageView responsibleIcon = noticeSearch.rightIcon;
            Intrinsics.checkNotNullExpressionValue(responsibleIcon, "imgResponsibleForTollInvoice");
            ViewKt.gone(responsibleIcon);
        } else {
            LinearLayout layoutAdditionalResults = noticeSearch.actionLayout;
            Intrinsics.checkNotNullExpressionValue(layoutAdditionalResults, "layoutAdditionalResults");
            ViewKt.show(layoutAdditionalResults);
            noticeSearch.subtitleText.setText(viewState.getAdditionalResults().getSectionTitle());
            TextView legalText = noticeSearch.titleText;
            Intrinsics.checkNotNullExpressionValue(legalText, "txtAdditionalResultsLegalText");
            ViewKt.show(legalText);
            ImageView responsibleIcon = noticeSearch.rightIcon;
            Intrinsics.checkNotNullExpressionValue(responsibleIcon, "imgResponsibleForTollInvoice");
            ViewKt.show(responsibleIcon);
            // The select-all divider and row are shown or hidden together; a null select-all model
            // hides both.
            if (viewState.getAdditionalResults().getSelectAllUiModel() != null) {
                View divider = noticeSearch.divider;
                Intrinsics.checkNotNullExpressionValue(divider, "viewSelectAllDivider");
                ViewKt.show(divider);
                LinearLayout selectAllRoot = noticeSearch.summarySection.getRoot();
                Intrinsics.checkNotNullExpressionValue(selectAllRoot, "layoutSelectAll.root");
                ViewKt.show(selectAllRoot);
                CheckBoxRowBinding layoutSelectAll = noticeSearch.summarySection;
                Intrinsics.checkNotNullExpressionValue(layoutSelectAll, "layoutSelectAll");
                this.bindSelectAll(layoutSelectAll, viewState.getAdditionalResults().getSelectAllUiModel());
            } else {
                View divider = noticeSearch.divider;
                Intrinsics.checkNotNullExpressionValue(divider, "viewSelectAllDivider");
                ViewKt.gone(divider);
                LinearLayout selectAllRoot = noticeSearch.summarySection.getRoot();
                Intrinsics.checkNotNullExpressionValue(selectAllRoot, "layoutSelectAll.root");
                ViewKt.gone(selectAllRoot);
            }

            // Replaces the additional results list with the latest items on each render of this
            // state.
            this.getNoticeAdapter().updateItems(viewState.getAdditionalResults().getResults());
        }
    }

    /**
     * Flipper child 0 shows the select-all row when a select-all model exists; otherwise child 1
     * shows the section title instead. The list and the different-amount label are updated in both
     * cases.
     */
    private final void bindLpnSearch(FlipperScreenBinding4 lpnSearch, ResultsViewModel.ViewState.Content.LpnSearchResults viewState) {
        ViewAnimator flipper = lpnSearch.flipper;
        int displayedChild;
        if (viewState.getSelectAllUiModel() != null) {
            CheckBoxRowBinding layoutSelectAll = lpnSearch.listHeader;
            Intrinsics.checkNotNullExpressionValue(layoutSelectAll, "layoutSelectAll");
            bindSelectAll(layoutSelectAll, viewState.getSelectAllUiModel());
            displayedChild = 0;
        } else {
            lpnSearch.footer.titleText.setText(viewState.getResultsSectionTitle());
            displayedChild = 1;
        }

        flipper.setDisplayedChild(displayedChild);
        this.getLpnAdapter().updateItems(viewState.getResults());
        lpnSearch.emptyText.setText(viewState.getDifferentAmountLabel());
    }

    /**
     * The label and the check box share the model's enabled flag, so both are enabled or disabled
     * together. The click itself is handled on the row root in setupLpnSearch and
     * setupNoticeSearch.
     */
    private final void bindSelectAll(CheckBoxRowBinding binding, ResultsViewModel.SelectAllUiModel selectAll) {
        binding.label.setText(selectAll.getTotalAmount());
        binding.label.setEnabled(selectAll.isEnabled());
        binding.checkBox.setChecked(selectAll.isChecked());
        binding.checkBox.setEnabled(selectAll.isEnabled());
    }

    /**
     * Wires the banner, both search sections and the buttons once per created view; it sets
     * callbacks only and reads no view model state.
     */
    private final void setupContent(BannerScreenBinding content) {
        BannerView bannerHowToAvoid = content.banner;
        Intrinsics.checkNotNullExpressionValue(bannerHowToAvoid, "bannerHowToAvoid");
        // The banner's close action dismisses it; its primary action reloads the
        // search.
        Function0 onPrimaryAction = new Function0() {
            @Override
            public Object invoke() {
                getResultsViewModel().dismissHowToAvoidBanner();
                return Unit.INSTANCE;
            }
        };
        Function0 onSecondaryAction = new Function0() {
            @Override
            public Object invoke() {
                getResultsViewModel().reloadSearch();
                return Unit.INSTANCE;
            }
        };
        // The third listener is left to its default value.
        BaseBannerView.setListeners$default(bannerHowToAvoid, onPrimaryAction, onSecondaryAction, null, 4, null);
        DetailCardBinding2 noticeNumberSearch = content.footer;
        Intrinsics.checkNotNullExpressionValue(noticeNumberSearch, "noticeNumberSearch");
        this.setupNoticeSearch(noticeNumberSearch);
        FlipperScreenBinding4 lpnSearch = content.panel;
        Intrinsics.checkNotNullExpressionValue(lpnSearch, "lpnSearch");
        this.setupLpnSearch(lpnSearch);
        View btnOpenHelpCentre = content.actionButton;
        Intrinsics.checkNotNullExpressionValue(btnOpenHelpCentre, "btnOpenHelpCentre");
        // Each debounced listener keeps its own lastClickTime, so a click on one button does not
        // hold back another.
        btnOpenHelpCentre.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            // Ignores clicks that come within a second of the previous one.
            @Override
            public synchronized void onClick(View view) {
                long now = SystemClock.elapsedRealtime();
                // elapsedRealtime is monotonic, so wall-clock changes cannot affect the check. For
                // example, with lastClickTime at 5000, a click at 5600 gives 600 and is dropped
                // without moving lastClickTime, while one at 6100 gives 1100, passes and sets it
                // to 6100.
                long timeDifference = now - this.lastClickTime;
                if (timeDifference >= TimeUnit.SECONDS.toMillis(1L)) {
                    this.lastClickTime = now;
                    getResultsViewModel().onRetryClicked();
                }

            }
        });
        View btnConfirmSelection = content.header.firstButton;
        Intrinsics.checkNotNullExpressionValue(btnConfirmSelection, "buttonContainer.btnConfirmSelection");
        // Debounced the same way as the help-centre button; the accepted click asks the view model
        // to confirm the current selection.
        btnConfirmSelection.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                long now = SystemClock.elapsedRealtime();
                long timeDifference = now - this.lastClickTime;
                if (timeDifference >= TimeUnit.SECONDS.toMillis(1L)) {
                    this.lastClickTime = now;
                    getResultsViewModel().confirmSelection();
                }

            }
        });
        View btnDone = content.header.secondButton;
        Intrinsics.checkNotNullExpressionValue(btnDone, "buttonContainer.btnDone");
        // Also debounced to one accepted click per second, forwarding to onRefreshClicked.
        btnDone.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                long now = SystemClock.elapsedRealtime();
                long timeDifference = now - this.lastClickTime;
                if (timeDifference >= TimeUnit.SECONDS.toMillis(1L)) {
                    this.lastClickTime = now;
                    getResultsViewModel().onRefreshClicked();
                }

            }
        });
        content.getRoot().getLayoutTransition().enableTransitionType(4);
    }

    /**
     * The select-all root click goes through ClickListenerAdapter to toggleLpnSelectAll. The check
     * box is not changed here; it is redrawn from the next view state by bindSelectAll.
     */
    private final void setupLpnSearch(FlipperScreenBinding4 lpnSearch) {
        View selectAllRoot = lpnSearch.listHeader.getRoot();
        Intrinsics.checkNotNullExpressionValue(selectAllRoot, "layoutSelectAll.root");
        Function1 onSelectAllClicked = new Function1() {
            @Override
            public Object invoke(Object it) {
                getResultsViewModel().toggleLpnSelectAll();
                return Unit.INSTANCE;
            }
        };
        selectAllRoot.setOnClickListener(new ClickListenerAdapter(onSelectAllClicked));
        View helpIcon = lpnSearch.iconImage;
        Intrinsics.checkNotNullExpressionValue(helpIcon, "imgDifferentAmountHelpIcon");
        // Debounced like the other buttons; opens the info prompt through the view model.
        helpIcon.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                long now = SystemClock.elapsedRealtime();
                long timeDifference = now - this.lastClickTime;
                if (timeDifference >= TimeUnit.SECONDS.toMillis(1L)) {
                    this.lastClickTime = now;
                    getResultsViewModel().showInfoPrompt();
                }

            }
        });
        RecyclerView recyclerView = lpnSearch.recyclerView;
        // Attaching the adapter is its first access, so the lazy creates it now with the attached
        // context.
        recyclerView.setAdapter(this.getLpnAdapter());
        Context context = this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        Context decorationContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "requireContext()");
        ListDividerDecoration itemDecoration = new ListDividerDecoration(decorationContext, ListDividerDecoration.VERTICAL, 72);
        itemDecoration.setShowLastDivider(false);
        // Added once per view creation. Each onCreateView inflates a new RecyclerView, so
        // decorations do not accumulate across view recreations.
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Same wiring as setupLpnSearch, applied to the additional results list, plus a responsible
     * icon that asks the view model for the contact-us sheet.
     */
    private final void setupNoticeSearch(DetailCardBinding2 noticeSearch) {
        View selectAllRoot = noticeSearch.summarySection.getRoot();
        Intrinsics.checkNotNullExpressionValue(selectAllRoot, "layoutSelectAll.root");
        Function1 onSelectAllClicked = new Function1() {
            @Override
            public Object invoke(Object it) {
                // Toggles the selection of all additional results under the notice search, not the
                // lpn list.
                getResultsViewModel().toggleAdditionalResultsSelection();
                return Unit.INSTANCE;
            }
        };
        selectAllRoot.setOnClickListener(new ClickListenerAdapter(onSelectAllClicked));
        View helpIcon = noticeSearch.leftIcon;
        Intrinsics.checkNotNullExpressionValue(helpIcon, "imgDifferentAmountHelpIcon");
        helpIcon.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                long now = SystemClock.elapsedRealtime();
                long timeDifference = now - this.lastClickTime;
                if (timeDifference >= TimeUnit.SECONDS.toMillis(1L)) {
                    this.lastClickTime = now;
                    getResultsViewModel().showInfoPrompt();
                }

            }
        });
        View responsibleIcon = noticeSearch.rightIcon;
        Intrinsics.checkNotNullExpressionValue(responsibleIcon, "imgResponsibleForTollInvoice");
        // The responsible icon is debounced too; an accepted click requests the contact-us sheet,
        // which later arrives through the bottom sheet stream and openBottomSheet.
        responsibleIcon.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                long now = SystemClock.elapsedRealtime();
                long timeDifference = now - this.lastClickTime;
                if (timeDifference >= TimeUnit.SECONDS.toMillis(1L)) {
                    this.lastClickTime = now;
                    getResultsViewModel().showContactUsSheet();
                }

            }
        });
        RecyclerView itemList = noticeSearch.itemList;
        itemList.setAdapter(this.getNoticeAdapter());
        Context context = this.requireContext();
        itemList.setLayoutManager(new LinearLayoutManager(context, 1, false));
        Context decorationContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "requireContext()");
        ListDividerDecoration itemDecoration = new ListDividerDecoration(decorationContext, ListDividerDecoration.VERTICAL, 72);
        itemDecoration.setShowLastDivider(false);
        itemList.addItemDecoration(itemDecoration);
    }

    /**
     * With visible true the help-centre button becomes GONE (8) and the expanding help button
     * VISIBLE (0); false swaps them, so exactly one of the two is shown.
     */
    private final void showNewFab(boolean visible) {
        View btnOpenHelpCentre = this.getBinding().statusInclude.actionButton;
        Intrinsics.checkNotNullExpressionValue(btnOpenHelpCentre, "rootBinding.content.btnOpenHelpCentre");
        btnOpenHelpCentre.setVisibility(!visible ? 0 : 8);
        View expandingHelpButton = this.getBinding().statusInclude.helpButton;
        Intrinsics.checkNotNullExpressionValue(expandingHelpButton, "rootBinding.content.expandingHelpButton");
        expandingHelpButton.setVisibility(!visible ? 8 : 0);
    }

    /**
     * Each call inflates a new layout and creates a new dialog, stored in bottomSheetDialog after
     * show. The button listeners read that field when clicked, so they dismiss whichever dialog it
     * holds at that moment.
     */
    private final void openBottomSheet(ResultsViewModel.BottomSheetViewState viewState) {
        FlipperContactUsServicesBinding bottomSheetBinding = FlipperContactUsServicesBinding.inflate(this.getLayoutInflater(), null, false);
        View btnContactUs = bottomSheetBinding.btnContactUs;
        btnContactUs.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                long now = SystemClock.elapsedRealtime();
                long timeDifference = now - this.lastClickTime;
                if (timeDifference >= TimeUnit.SECONDS.toMillis(1L)) {
                    this.lastClickTime = now;
                    // Dismisses before running the view state's contact-us action, so that action
                    // runs with the sheet already closed.
                    Dialog dialog = bottomSheetDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    viewState.getContactUsClicked().invoke();
                }

            }
        });
        View btnGotIt = bottomSheetBinding.btnGotIt;
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                long now = SystemClock.elapsedRealtime();
                long timeDifference = now - this.lastClickTime;
                if (timeDifference >= TimeUnit.SECONDS.toMillis(1L)) {
                    this.lastClickTime = now;
                    // The got-it button only closes the sheet; no view model call is made.
                    Dialog dialog = bottomSheetDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                }

            }
        });
        // requireActivity throws when detached; this runs from a view-lifecycle observer, so the
        // fragment is attached here.
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ExpandedBottomSheetDialog dialog = new ExpandedBottomSheetDialog(activity);
        LinearLayout root = bottomSheetBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bottomSheetLayout.root");
        dialog.setContentView(root);
        dialog.show();
        this.bottomSheetDialog = dialog;
    }

    /**
     * Runs after onCreateView, so getViewLifecycleOwner is available. Every observer is bound to
     * the view lifecycle and is removed with onDestroyView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is where the lazy payBelteRixViewModel is first resolved from the activity's store,
        // before any stream is observed.
        this.getResultsViewModel().attachSharedViewModel(this.getPayBelteRixViewModel());
        LiveData liveData = this.getResultsViewModel().getViewState();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();

        // Each stream goes through ObserverWrapper, which turns the Kotlin function object into a
        // LiveData Observer.
        Function1 observer = new RenderObserver(this);
        liveData.observe(lifecycleOwner, new ObserverWrapper(observer));

        liveData = this.getResultsViewModel().getMessage();
        lifecycleOwner = this.getViewLifecycleOwner();
        // MessageObserver receives the messaging component as its receiver, not the fragment, so
        // messages go to it directly.
        observer = new MessageObserver(this.getMessagingComponent());
        liveData.observe(lifecycleOwner, new ObserverWrapper(observer));

        liveData = this.getResultsViewModel().getBottomSheetState();
        lifecycleOwner = this.getViewLifecycleOwner();
        observer = new BottomSheetObserver(this);
        liveData.observe(lifecycleOwner, new ObserverWrapper(observer));

        liveData = this.getResultsViewModel().getUiEvents();
        lifecycleOwner = this.getViewLifecycleOwner();
        observer = new NavigationObserver(this);
        liveData.observe(lifecycleOwner, new ObserverWrapper(observer));

        liveData = this.getResultsViewModel().getChatAvailable();
        lifecycleOwner = this.getViewLifecycleOwner();
        observer = new FabObserver(this);
        liveData.observe(lifecycleOwner, new ObserverWrapper(observer));

    }

    /**
     * Inflates a fresh binding each time, so all listeners, adapters and decorations are attached
     * again to the new views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FlipperScreenBinding3.inflate(inflater, container, false);
        BannerScreenBinding content = this.getBinding().statusInclude;
        Intrinsics.checkNotNullExpressionValue(content, "rootBinding.content");
        this.setupContent(content);
        View btnOpenHelpCentre = this.getBinding().statusInclude.actionButton;
        Intrinsics.checkNotNullExpressionValue(btnOpenHelpCentre, "rootBinding.content.btnOpenHelpCentre");
        // setOnClickListener replaces the listener setupContent put on this same button, so this
        // one is in effect; both call onRetryClicked.
        btnOpenHelpCentre.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                long now = SystemClock.elapsedRealtime();
                long timeDifference = now - this.lastClickTime;
                if (timeDifference >= TimeUnit.SECONDS.toMillis(1L)) {
                    this.lastClickTime = now;
                    getResultsViewModel().onRetryClicked();
                }

            }
        });
        // Builds the chat intent from the current context at click time rather than capturing one
        // now.
        Function0 onChatClickedListener = new Function0() {
            @Override
            public Object invoke() {
                Fragment fragment = BelteRixResultsFragment.this;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                fragment.startActivity(ChatActivity.Companion.createIntent(context));
                return Unit.INSTANCE;
            }
        };
        this.getBinding().statusInclude.helpButton.setOnChatClickedListener(onChatClickedListener);
        // The help-centre entry of the expanding button makes the same view model call as the
        // help-centre button, without the debounce.
        this.getBinding().statusInclude.helpButton.setOnHelpCenterClickedListener(new Function0() {
            @Override
            public Object invoke() {
                getResultsViewModel().onRetryClicked();
                return Unit.INSTANCE;
            }
        });
        return this.getBinding().getRoot();
    }

    /**
     * Dismisses any open sheet and drops both view references before calling super, so nothing
     * here keeps the destroyed views; getBinding fails from now until the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        Dialog dialog = this.bottomSheetDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.bottomSheetDialog = null;
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the view model on every resume, including returns from the chat screen or an
        // opened URL.
        this.getResultsViewModel().onResume();
    }

    /**
     * Only Url events are handled, by opening the URL from the host activity; any other UiEvent is
     * ignored.
     */
    private final void navigate(ResultsViewModel.UiEvent event) {
        if (event instanceof ResultsViewModel.UiEvent.Url) {
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ContextExtensionsKt.openImageUrl(activity, ((ResultsViewModel.UiEvent.Url) event).getUrl());
        }

    }

    /**
     * The root flipper shows child 0 for Loading, 1 for Error and 2 for Content.
     */
    private final void render(ResultsViewModel.ViewState state) {
        if (Intrinsics.areEqual(state, ResultsViewModel.ViewState.Loading.INSTANCE)) {
            this.getBinding().contentFlipper.setDisplayedChild(0);
        } else if (state instanceof ResultsViewModel.ViewState.Content) {
            this.getBinding().contentFlipper.setDisplayedChild(2);
            BannerScreenBinding content = this.getBinding().statusInclude;
            Intrinsics.checkNotNullExpressionValue(content, "rootBinding.content");
            this.renderSearchResult(content, (ResultsViewModel.ViewState.Content) state);
        } else if (state instanceof ResultsViewModel.ViewState.Error) {
            this.getBinding().contentFlipper.setDisplayedChild(1);
            this.bindDetails((ResultsViewModel.ViewState.Error) state);
        }

        // Any non-Content state empties both adapters; a Content state fills only the list
        // belonging to its own search type.
        if (!(state instanceof ResultsViewModel.ViewState.Content)) {
            this.getNoticeAdapter().updateItems(CollectionsKt.listOf());
            this.getLpnAdapter().updateItems(CollectionsKt.listOf());
        }

    }

    // Accessors used by the function references that observe the view model.
    public static final Dialog bottomSheetDialogOf(BelteRixResultsFragment fragment) {
        return fragment.bottomSheetDialog;
    }

    public static final ResultsViewModel resultsViewModelOf(BelteRixResultsFragment fragment) {
        return fragment.getResultsViewModel();
    }

    public static final void onNavigate(BelteRixResultsFragment fragment, ResultsViewModel.UiEvent event) {
        fragment.navigate(event);
    }

    public static final void onOpenBottomSheet(BelteRixResultsFragment fragment, ResultsViewModel.BottomSheetViewState viewState) {
        fragment.openBottomSheet(viewState);
    }

    public static final void onRender(BelteRixResultsFragment fragment, ResultsViewModel.ViewState state) {
        fragment.render(state);
    }

    public static final void onShowNewFab(BelteRixResultsFragment fragment, boolean visible) {
        fragment.showNewFab(visible);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds the fragment with no arguments; the marker constructor above only delegates to
         * the private one.
         */
        public final BelteRixResultsFragment create() {
            return new BelteRixResultsFragment();
        }
    }

}
