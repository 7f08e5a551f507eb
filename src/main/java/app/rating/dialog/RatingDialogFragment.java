/*
 * Shows the app-rating prompt as a non-cancelable alert dialog with three buttons and routes each
 * choice to the injected RatingPresenter. newInstance stores three optional analytics events as
 * fragment arguments, and createPresenter reads them back into the presenter before returning it.
 * Each button runs its presenter action and then dismisses the fragment. The dialog's dismiss
 * listener separately reports a remind-later choice.
 */
package app.rating.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics3.AnalyticsEvent;
import app.binding.ButtonsBinding;
import app.messaging.LifecycleCallbacks;

import com.calviren.citylink.ResourceIdsGroupFive;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.view.ContextThemeWrapper;

import kotlin.Unit;

public final class RatingDialogFragment
        extends BaseHiltFragment {
    public static final Companion Companion;
    private ButtonsBinding binding;
    /**
     * PresenterInjector writes this field directly; read it through getPresenter, which fails
     * loudly while it is still null.
     */
    public RatingPresenter presenter;
    public static final int STYLE_FLAGS = 8;

    /**
     * Any dismissal that reaches this listener counts as remind later: the rate counter is updated
     * and the remind-later event, if set, is tracked.
     */
    private static final void onDismissRequest(RatingDialogFragment fragment, DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().onRemindLaterClicked();
    }

    public final RatingPresenter getPresenter() {
        RatingPresenter ratingPresenter = this.presenter;
        // With no injected presenter this throws UninitializedPropertyAccessException, so the null
        // return after it is never reached.
        if (ratingPresenter != null) {
            return ratingPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected LifecycleCallbacks createPresenter() {
        // With no arguments setEvents is skipped and the presenter keeps the events it already
        // holds.
        Bundle bundle = getArguments();
        if (bundle != null) {
            RatingPresenter ratingPresenter = getPresenter();
            Parcelable parcelable = bundle.getParcelable("ARG_ON_RATE_CLICKED_EVENT");
            // A missing key or a value of another type becomes null, which the presenter treats as
            // nothing to track for that button.
            AnalyticsEvent.TextEvent textEvent = parcelable instanceof AnalyticsEvent.TextEvent ? (AnalyticsEvent.TextEvent) parcelable : null;
            Parcelable parcelable2 = bundle.getParcelable("ARG_ON_REMIND_LATER_CLICKED_EVENT");
            AnalyticsEvent.TextEvent textEvent2 = parcelable2 instanceof AnalyticsEvent.TextEvent ? (AnalyticsEvent.TextEvent) parcelable2 : null;
            Parcelable parcelable3 = bundle.getParcelable("ARG_ON_DONT_SHOW_AGAIN_CLICKED_EVENT");
            ratingPresenter.setEvents(textEvent, textEvent2, parcelable3 instanceof AnalyticsEvent.TextEvent ? (AnalyticsEvent.TextEvent) parcelable3 : null);
        }
        // Like the getPresenter call above, this needs injection to have run before
        // createPresenter is called.
        return getPresenter();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each local listener takes one argument, runs one presenter action and then dismisses the
        // fragment; invoke returns Unit so ClickHandler's non-null check passes.
        final class RateClickListener extends Lambda implements Function1 {
            RateClickListener() {
                super(1);
            }

            public final void handleClick(View view) {
                RatingDialogFragment.this.getPresenter().onRateClicked();
                RatingDialogFragment.this.dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                handleClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        final class RemindLaterClickListener extends Lambda implements Function1 {
            RemindLaterClickListener() {
                super(1);
            }

            public final void handleClick(View view) {
                RatingDialogFragment.this.getPresenter().onRemindLaterClicked();
                RatingDialogFragment.this.dismiss();
            }
            @Override
            public Object invoke(Object obj) {
                handleClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        final class DontAskAgainClickListener extends Lambda implements Function1 {
            DontAskAgainClickListener() {
                super(1);
            }

            public final void handleClick(View view) {
                RatingDialogFragment.this.getPresenter().onDontShowAgainClicked();
                RatingDialogFragment.this.dismiss();
            }
            @Override
            public Object invoke(Object obj) {
                handleClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        // The dialog returned by the base implementation is discarded; this method returns the
        // AlertDialog built below.
        super.onCreateDialog(savedInstanceState);
        ButtonsBinding inflate = ButtonsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // Button order fixes the meaning: the first rates, the second reminds later, the third
        // stops future prompts.
        inflate.firstButton.setOnClickListener(new ClickHandler(new RateClickListener()));
        inflate.secondButton.setOnClickListener(new ClickHandler(new RemindLaterClickListener()));
        inflate.thirdButton.setOnClickListener(new ClickHandler(new DontAskAgainClickListener()));
        this.binding = inflate;
        // The activity is wrapped with the rating dialog theme so the dialog uses that style, not
        // the activity's own.
        AlertDialog.Builder customTitle = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), ResourceIdsGroupFive.ratingDialogTheme));
        ButtonsBinding buttonsBinding = this.binding;
        if (buttonsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonsBinding = null;
        }
        // setCancelable(false) stops the back key and outside touches from closing the dialog,
        // leaving the buttons and programmatic dismissal as the ways to close it.
        AlertDialog alertDialog = customTitle.setView(buttonsBinding.getRoot()).setCancelable(false).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                RatingDialogFragment.onDismissRequest(RatingDialogFragment.this, dialogInterface);
            }
        }).create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "Builder(ContextThemeWrap\u2026                .create()");
        return (Dialog) alertDialog;
    }

    /** Static form of Companion.newInstance for Kotlin callers. */
    public static RatingDialogFragment newInstance(AnalyticsEvent.TextEvent rateEvent, AnalyticsEvent.TextEvent remindMeEvent, AnalyticsEvent.TextEvent dontShowAgainEvent) {
        return Companion.newInstance(rateEvent, remindMeEvent, dontShowAgainEvent);
    }

    public static final class Companion {
        /**
         * These keys must match the ones createPresenter reads; a null event is stored as a null
         * Parcelable and read back as null.
         */
        public final RatingDialogFragment newInstance(AnalyticsEvent.TextEvent rateEvent, AnalyticsEvent.TextEvent remindMeEvent, AnalyticsEvent.TextEvent dontShowAgainEvent) {
            RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ARG_ON_RATE_CLICKED_EVENT", rateEvent);
            bundle.putParcelable("ARG_ON_REMIND_LATER_CLICKED_EVENT", remindMeEvent);
            bundle.putParcelable("ARG_ON_DONT_SHOW_AGAIN_CLICKED_EVENT", dontShowAgainEvent);
            ratingDialogFragment.setArguments(bundle);
            return ratingDialogFragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Created once at class load through the marker constructor, because the no-argument
        // constructor is private.
        Companion = new Companion(null);
    }
}
