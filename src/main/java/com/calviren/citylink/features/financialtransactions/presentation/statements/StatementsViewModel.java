/*
 * View model for the statements screen: it fetches the statement map, turns it into a
 * StatementsState for the selected year, and downloads a chosen statement as a PDF while timed
 * progress messages play. loadStatements keeps the fetch in cachedStatements, so year changes
 * re-map cached data and only refreshStatements fetches again; its single subscription lives in
 * loadDisposable. A download's progress and request subscriptions live in disposables, cleared
 * when it ends or another starts. Results reach the UI through LiveData: list states, download ui
 * state, one-shot error messages, and ratingPrompt, which carries both rating prompts and OpenPdf
 * events.
 */
package com.calviren.citylink.features.financialtransactions.presentation.statements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.RateAppPolicy;

import app.analytics3.AnalyticsEvent;
import app.errors.ErrorMapper;
import app.financialtransactions.analytics.FinancialTransactionsAnalytics;
import app.time2.DateFormatter;
import app.transactions.StatementListUseCase;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.presentation.ui.model.TimedMessage;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.linktdomain.model.Statement;

import gateway.AccountGateway;
import gateway.PreferenceStore;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import dialog.DialogHelper;

import pdf.PdfPayload;

import resources.ResourceProvider;

import seltevex.ErrorStateFactory;
import seltevex.SelteVexFactory;

import ui2.SingleEventLiveData;

public final class StatementsViewModel extends ViewModel {

    private final RateAppPolicy ratingUseCase;
    private final FinancialTransactionsAnalytics analytics;
    private final ResourceProvider resourcesService;
    private final AccountGateway profileRepository;
    private final PreferenceStore userRepository;
    private final StatementListUseCase fetchStatementsUseCase;
    /**
     * Created lazily by getStatementsListState; every callback that posts to it throws if it is
     * still null, so loads must start through that getter first.
     */
    private MutableLiveData<StatementsState> statementsListState;
    private final MutableLiveData<StatementsUiState> mutableUiState;
    /**
     * Read-only views of the mutable fields, handed out by the getters at the end of the class.
     */
    private final LiveData<StatementsUiState> uiState;
    /**
     * Shared by showRatingPromptIfEligible and successful downloads, so observers of ratingPrompt
     * receive both Event subtypes.
     */
    private final SingleEventLiveData<Event> mutableRatingPrompt;
    private final SingleEventLiveData<Event> ratingPrompt;
    private final SingleEventLiveData<Message> mutableMessage;
    /**
     * Download failures surface here as one-shot dialog messages chosen in showError.
     */
    private final LiveData<Message> message;
    private Disposable loadDisposable;
    /**
     * Holds the current download's progress and request subscriptions; it is cleared rather than
     * disposed, so it stays usable for the next selection.
     */
    private CompositeDisposable disposables;
    /**
     * Replayed result of the last fetch; null means the next loadStatements call starts a new
     * fetch.
     */
    private Single<Map<String, List<Statement>>> cachedStatements;
    private Single<Pair<PdfPayload, AnalyticsEvent.TextEvent>> pdfPayloadSingle;
    private Observable<CharSequence> progressMessages;

    public StatementsViewModel(
            AccountGateway profileRepository,
            PreferenceStore userRepository,
            FinancialTransactionsAnalytics analytics,
            ResourceProvider resourcesService,
            StatementListUseCase fetchStatementsUseCase,
            RateAppPolicy ratingUseCase
    ) {
        super();
        disposables = new CompositeDisposable();
        mutableUiState = new MutableLiveData<>();
        uiState = mutableUiState;
        mutableMessage = new SingleEventLiveData<>();
        message = mutableMessage;
        mutableRatingPrompt = new SingleEventLiveData<>();
        ratingPrompt = mutableRatingPrompt;
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepo");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(resourcesService, "resourcesService");
        Intrinsics.checkNotNullParameter(fetchStatementsUseCase, "fetchStatementsUseCase");
        Intrinsics.checkNotNullParameter(ratingUseCase, "ratingUseCase");
        this.profileRepository = profileRepository;
        this.userRepository = userRepository;
        this.analytics = analytics;
        this.resourcesService = resourcesService;
        this.fetchStatementsUseCase = fetchStatementsUseCase;
        this.ratingUseCase = ratingUseCase;
    }


    /**
     * @return the live data for the statements list states
     * */
    public final LiveData<StatementsState> getStatementsListState() {
        // The first call creates the LiveData and starts a load with no year; later calls return
        // the same instance without loading again.
        if (statementsListState == null) {
            statementsListState = new MutableLiveData<>();
            loadStatements(null);
        }
        MutableLiveData<StatementsState> result = statementsListState;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_statementsListState");
            result = null;
        }

        return result;
    }

    public final void refreshStatements() {
        // Dropping the cache forces loadStatements to fetch again instead of re-mapping the old
        // result.
        cachedStatements = null;
        loadStatements(null);
    }

    /**
     * Fetches the statements (cached after the first fetch) for the selected [year] and
     * surfaces either the resulting state or a state representing the error.
     * */
    private final void loadStatements(String year) {
        if (cachedStatements == null) {
            // cache() below subscribes upstream only once and replays its outcome, errors
            // included, to every later map, so a failed fetch keeps producing the error state
            // until refreshStatements clears the cache.
            Single statements = fetchStatementsUseCase.execute();
            Function1 showLoading = new Function1<Disposable, Unit>() {
                @Override
                public Unit invoke(Disposable it) {
                    MutableLiveData<StatementsState> liveData = statementsListState;
                    if (liveData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_statementsListState");
                        liveData = null;
                    }

                    // Because doOnSubscribe sits above cache(), Empty is posted only when a real
                    // fetch starts, not when a year change re-maps cached data.
                    liveData.postValue(StatementsState.Empty.INSTANCE);
                    return Unit.INSTANCE;
                }
            };
            cachedStatements = statements.doOnSubscribe(disposable -> showLoading.invoke(disposable))
                    .doFinally(() -> {
                        // Clears the field only if that subscription has already been disposed
                        // when the fetch ends.
                        if (loadDisposable != null && loadDisposable.isDisposed()) {
                            loadDisposable = null;
                        }
                    })
                    .cache();
        }

        Function1 toState = new Function1<Map<String, ? extends List<Statement>>, StatementsState>() {
            @Override
            public StatementsState invoke(Map<String, ? extends List<Statement>> data) {
                Intrinsics.checkNotNullParameter(data, "it");
                // year is passed as given: null for the first load and for refresh, the chosen
                // year after onYearSelected.
                return SelteVexFactory.INSTANCE.fromAllData(data, year);
            }
        };
        // Each call builds a fresh chain on the shared cached Single, so only the mapping step
        // reruns per year.
        Single stateSingle = cachedStatements.map(data -> (StatementsState) toState.invoke(data));
        ErrorStateFactory errorStateFactory = ErrorStateFactory.INSTANCE;
        // Errors become a state here, so the error consumer given to subscribe only sees failures
        // raised after this point, such as from showState.
        Single fallbackSingle = stateSingle.onErrorReturn((Function<Throwable, StatementsState>) throwable -> errorStateFactory.fromError(throwable));
        Function1 showState = new Function1<StatementsState, Unit>() {
            @Override
            public Unit invoke(StatementsState state) {
                // Analytics sees each state, including error states from onErrorReturn, before it
                // is posted.
                trackState(state);
                MutableLiveData<StatementsState> liveData = statementsListState;
                if (liveData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_statementsListState");
                    liveData = null;
                }

                // postValue lets the fetch complete on any thread; if several values are posted
                // before the main thread runs, observers see only the last.
                liveData.postValue(state);
                return Unit.INSTANCE;
            }
        };
        Function1 errorLogger = StatementsLoadErrorLogger.INSTANCE;
        // Each call disposes the previous subscription before replacing loadDisposable, so onCleared
        // only has the latest subscription to dispose.
        Disposable previousLoad = loadDisposable;
        if (previousLoad != null) {
            previousLoad.dispose();
        }
        // Values go to showState; anything thrown past onErrorReturn goes to the Timber logger.
        loadDisposable = fallbackSingle.subscribe(state -> showState.invoke(state), throwable -> errorLogger.invoke(throwable));
    }

    /**
     * Reports the error carried by a failed statements state to analytics.
     */
    private final void trackState(StatementsState state) {
        // Only Error and NoNetwork are reported, each through ErrorMapper.describe of its cause;
        // ContentAvailable and every other state are ignored.
        if (!(state instanceof StatementsState.ContentAvailable)) {
            if (state instanceof StatementsState.Error) {
                analytics.trackStatementsError(ErrorMapper.describe(((StatementsState.Error) state).getCause()));
            } else if (state instanceof StatementsState.NoNetwork) {
                analytics.trackStatementsError(ErrorMapper.describe(((StatementsState.NoNetwork) state).getCause()));
            }
        }
    }


    /**
     * Downloads the selected statement, showing progress messages meanwhile, and emits an
     * event to open it as a PDF.
     *
     * Args:
     * statement: The statement selected by the user.
     */
    public final void onStatementSelected(final Statement e) {
        Intrinsics.checkNotNullParameter(e, "statement");
        // Clearing disposes any running download and its progress messages first, and that
        // download's doFinally posts Idle for it.
        disposables.clear();
        // Three progress texts from string resources, handed to TimedMessage with offsets 0, 10
        // and 20.
        Observable progressObservable = TimedMessage.Companion
                .observable(CollectionsKt.listOf(new TimedMessage[]{new TimedMessage(resourcesService.getString(StringResourceIds.pdfProgressStart), 0L), new TimedMessage(resourcesService.getString(StringResourceIds.pdfProgressMid), 10L), new TimedMessage(resourcesService.getString(StringResourceIds.pdfProgressLate), 20L)}))
                .doFinally(() -> progressMessages = null);
        Function1 showProgress = new Function1<CharSequence, Unit>() {
            @Override
            public Unit invoke(CharSequence progress) {
                // Each progress text arrives as a new Downloading state carrying that text.
                mutableUiState.postValue(new StatementsUiState.Downloading(progress));
                return Unit.INSTANCE;
            }
        };
        Disposable progressSubscription = progressObservable.doOnNext(progress -> showProgress.invoke(progress)).subscribe();
        Intrinsics.checkNotNullExpressionValue(progressSubscription, "fun onStatementSelected(\u2026ownloadDisposables)\n    }");
        // Added to disposables so the clear in the download's doFinally stops the messages once
        // the download ends.
        DisposableKt.addTo(progressSubscription, disposables);
        Single pdfSingle = profileRepository.downloadStatement(e);
        Function1 toPayload = new Function1<File, PdfPayload>() {
            @Override
            public PdfPayload invoke(File it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String absolutePath = it.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                // The payload pairs the downloaded file's absolute path with a resource-based
                // document name and the statement's document date formatted by DateFormatter.
                String documentName = resourcesService.getString(StringResourceIds.statementDocumentName).toString();
                String formattedDate = DateFormatter.INSTANCE.formatDate(e.getDocumentDate());
                return new PdfPayload(absolutePath, documentName, formattedDate);
            }
        };
        Single mappedPdf = pdfSingle.map(file -> toPayload.invoke(file));
        Function1 showPreparing = new Function1<Disposable, Unit>() {
            @Override
            public Unit invoke(Disposable it) {
                // Mask 1 selects the default, so this posts Downloading with a null message as
                // soon as the download is subscribed.
                mutableUiState.postValue(new StatementsUiState.Downloading((CharSequence) null, 1, (DefaultConstructorMarker) null));
                return Unit.INSTANCE;
            }
        };
        Single preparingSingle = mappedPdf.doOnSubscribe(disposable -> showPreparing.invoke(disposable))
                .doFinally(() -> {
                    // Runs after success, error or dispose: clearing disposables stops any
                    // remaining progress messages, and the screen returns to Idle.
                    pdfPayloadSingle = null;
                    disposables.clear();
                    mutableUiState.postValue(StatementsUiState.Idle.INSTANCE);
                });
        Function1 openPdf = new Function1<PdfPayload, Unit>() {
            @Override
            public Unit invoke(PdfPayload openPdfPayload) {
                // On success the download is recorded in the preference store and in analytics,
                // then OpenPdf with a share event goes out on the ratingPrompt stream.
                userRepository.markStatementDownloaded();
                analytics.trackStatementDownloaded();
                Intrinsics.checkNotNullExpressionValue(openPdfPayload, "openPdfPayload");
                AnalyticsEvent.TextEvent openEvent = analytics.createStatementShareEvent();
                mutableRatingPrompt.postValue(new StatementsViewModel.Event.OpenPdf(openPdfPayload, openEvent));
                return Unit.INSTANCE;
            }
        };
        Function1 showError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                analytics.trackViewStatementError(ErrorMapper.describe(it));
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                Message errorMessage;
                // NoNetworkException and TimeOutException get their own dialog messages; any other
                // failure falls back to the default one.
                if (it instanceof NoNetworkException) {
                    errorMessage = dialogHelper.noNetworkMessage();
                } else if (it instanceof TimeOutException) {
                    errorMessage = dialogHelper.timeoutMessage();
                } else {
                    errorMessage = dialogHelper.defaultMessage();
                }

                mutableMessage.postValue(errorMessage);
                return Unit.INSTANCE;
            }
        };
        Disposable pdfSubscription = preparingSingle.subscribe(payload -> openPdf.invoke(payload), throwable -> showError.invoke(throwable));
        Intrinsics.checkNotNullExpressionValue(pdfSubscription, "fun onStatementSelected(\u2026ownloadDisposables)\n    }");
        // Added so a new selection or onCleared can cancel the download.
        DisposableKt.addTo(pdfSubscription, disposables);
    }


    @Override
    protected void onCleared() {
        // Disposes the list load and clears the download subscriptions; clearing runs the
        // download's doFinally, which posts Idle.
        Disposable disposable = loadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        disposables.clear();
        super.onCleared();
    }

    /**
     * Determines if the ui to rate the app is eligible to be displayed.
     * */
    public final void showRatingPromptIfEligible() {
        // Emits only when the policy allows; uses setValue, so unlike the postValue calls
        // elsewhere it must run on the main thread.
        if (ratingUseCase.shouldShowRateApp()) {
            // The prompt carries one prebuilt analytics event per choice: rate, remind later and
            // don't show again.
            AnalyticsEvent.TextEvent letsGoEvent = analytics.createRateAppLetsGoEvent();
            AnalyticsEvent.TextEvent remindLaterEvent = analytics.createRateAppRemindLaterEvent();
            AnalyticsEvent.TextEvent dontShowEvent = analytics.createRateAppDontShowEvent();
            mutableRatingPrompt.setValue(new StatementsViewModel.Event.PlayStoreRatingPrompt(letsGoEvent, remindLaterEvent, dontShowEvent));
        }
    }

    public final void onYearSelected(String year) {
        Intrinsics.checkNotNullParameter(year, "year");
        // Re-maps the cached statements for this year; a network fetch happens only when nothing
        // is cached.
        loadStatements(year);
    }

    /**
     * Exposed as SingleEventLiveData rather than plain LiveData, unlike message and uiState.
     */
    public final SingleEventLiveData<Event> getRatingPrompt() {
        return ratingPrompt;
    }

    public final LiveData<Message> getMessage() {
        return message;
    }

    public final LiveData<StatementsUiState> getUiState() {
        return uiState;
    }

    /**
     * Events emitted through ratingPrompt; subtypes reach the private constructor through the
     * public marker constructor.
     */
    public abstract static class Event {
        public Event(DefaultConstructorMarker marker) {
            this();
        }

        private Event() {
        }

        /**
         * Asks the UI to show a store rating prompt and holds the analytics event for each of its
         * three choices.
         */
        public static final class PlayStoreRatingPrompt extends StatementsViewModel.Event {
            private final AnalyticsEvent.TextEvent onRateClicked;
            private final AnalyticsEvent.TextEvent onRemindLaterClicked;
            private final AnalyticsEvent.TextEvent onDontShowAgainClicked;

            public PlayStoreRatingPrompt(AnalyticsEvent.TextEvent onRateClicked, AnalyticsEvent.TextEvent onRemindLaterClicked, AnalyticsEvent.TextEvent onDontShowAgainClicked) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(onRateClicked, "onRateClicked");
                Intrinsics.checkNotNullParameter(onRemindLaterClicked, "onRemindLaterClicked");
                Intrinsics.checkNotNullParameter(onDontShowAgainClicked, "onDontShowAgainClicked");
                this.onRateClicked = onRateClicked;
                this.onRemindLaterClicked = onRemindLaterClicked;
                this.onDontShowAgainClicked = onDontShowAgainClicked;
            }

            public final AnalyticsEvent.TextEvent getOnDontShowAgainClicked() {
                return onDontShowAgainClicked;
            }

            public final AnalyticsEvent.TextEvent getOnRateClicked() {
                return onRateClicked;
            }

            public final AnalyticsEvent.TextEvent getOnRemindLaterClicked() {
                return onRemindLaterClicked;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof StatementsViewModel.Event.PlayStoreRatingPrompt)) {
                    return false;
                } else {
                    StatementsViewModel.Event.PlayStoreRatingPrompt prompt = (StatementsViewModel.Event.PlayStoreRatingPrompt) other;
                    // Value equality over all three events, compared in order with null-tolerant
                    // checks.
                    if (!Intrinsics.areEqual(onRateClicked, prompt.onRateClicked)) {
                        return false;
                    } else if (!Intrinsics.areEqual(onRemindLaterClicked, prompt.onRemindLaterClicked)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(onDontShowAgainClicked, prompt.onDontShowAgainClicked);
                    }
                }
            }

            @Override
            public int hashCode() {
                // Combines the three hashes Kotlin-style; for example hashes 1, 2 and 3 give
                // (1*31+2)*31+3 = 1026.
                return (onRateClicked.hashCode() * 31 + onRemindLaterClicked.hashCode()) * 31 + onDontShowAgainClicked.hashCode();
            }

            @Override
            public String toString() {
                AnalyticsEvent.TextEvent rateClicked = onRateClicked;
                AnalyticsEvent.TextEvent remindLaterClicked = onRemindLaterClicked;
                AnalyticsEvent.TextEvent dontShowAgainClicked = onDontShowAgainClicked;
                return "PlayStoreRatingPrompt(onRateClicked=" + rateClicked + ", onRemindLaterClicked=" + remindLaterClicked + ", onDontShowAgainClicked=" + dontShowAgainClicked + ")";
            }
        }

        /**
         * Asks the UI to open the downloaded PDF; carries the payload and the share analytics
         * event created on success.
         */
        public static final class OpenPdf extends StatementsViewModel.Event {
            private final PdfPayload payload;
            private final AnalyticsEvent.TextEvent analyticsEventPayload;

            public OpenPdf(PdfPayload payload, AnalyticsEvent.TextEvent analyticsEventPayload) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(payload, "payload");
                Intrinsics.checkNotNullParameter(analyticsEventPayload, "analyticsEventPayload");
                this.payload = payload;
                this.analyticsEventPayload = analyticsEventPayload;
            }

            public final AnalyticsEvent.TextEvent getAnalyticsEvent() {
                return analyticsEventPayload;
            }

            public final PdfPayload getPayload() {
                return payload;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof StatementsViewModel.Event.OpenPdf)) {
                    return false;
                } else {
                    StatementsViewModel.Event.OpenPdf openPdf = (StatementsViewModel.Event.OpenPdf) other;
                    if (!Intrinsics.areEqual(payload, openPdf.payload)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(analyticsEventPayload, openPdf.analyticsEventPayload);
                    }
                }
            }

            @Override
            public int hashCode() {
                // Same 31-multiplier scheme: payload hash 2 and event hash 5 give 2*31+5 = 67.
                return payload.hashCode() * 31 + analyticsEventPayload.hashCode();
            }

            @Override
            public String toString() {
                PdfPayload pdfPayload = payload;
                AnalyticsEvent.TextEvent event = analyticsEventPayload;
                return "OpenPdf(payload=" + pdfPayload + ", analyticsEventPayload=" + event + ")";
            }
        }
    }
}
