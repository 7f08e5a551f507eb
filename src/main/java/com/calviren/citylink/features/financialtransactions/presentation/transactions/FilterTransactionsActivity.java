/*
 * Lets the user choose transaction filters and returns the choice as the activity result. The view
 * model comes lazily from the activity's store, through ViewModelLazy and three provider objects.
 * onCreate sets Compose content that reads the view model's events, and the first non-null event
 * finishes the activity with a result. attachBaseContext applies the locale from LocaleProvider
 * before any resources are used. Callers build the launch Intent with createIntent.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import locales.LocaleProvider;
import theme.AppThemeKt;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FilterTransactionsActivity extends Hilt_FilterTransactionsActivity {
    /**
     * The first getValue creates or fetches the view model. It must not run before the activity is
     * attached to its application, because getViewModelStore throws until then.
     */
    private final Lazy viewModelLazy;
    public static final FilterTransactionsActivity.Companion Companion = new FilterTransactionsActivity.Companion(null);
    public static final int $stable = 8;

    public FilterTransactionsActivity() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        // A null extras producer means the activity's default creation extras are always used.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FilterTransactionsViewModel.class), new ViewModelStoreProvider(this), viewModelFactoryProvider, new CreationExtrasProvider(null, this));
    }

    private final FilterTransactionsViewModel getViewModel() {
        return (FilterTransactionsViewModel)this.viewModelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content lambda runs on every recomposition. It reads the event state, may finish the
        // activity, and then draws the themed filter screen.
        ComponentActivityKt.setContent(
            this,
            null,
            (Function2)ComposableLambdaKt.composableLambdaInstance(-527896888, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // When the changed mask allows it and the composer reports skipping, recomposition
                // is skipped.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-527896888, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsActivity.onCreate.<anonymous> (FilterTransactionsActivity.kt:25)");
                    }

                    // Reading the event as Compose state makes a new emission from getEvents
                    // recompose this block and pick up the latest value.
                    FilterTransactionsViewModel.Event event = (FilterTransactionsViewModel.Event)SnapshotStateKt.collectAsState(
                            this.getViewModel().getEvents(),
                            null,
                            null,
                            composer,
                            56,
                            2
                        )
                        .getValue();

                    // A null event means nothing has happened yet. Any non-null event ends the
                    // screen with a result.
                    if (event != null) {
                        this.finishWithResult(event);
                    }

                    // The filter screen is drawn as the content of AppTheme, through
                    // FilterOptionsContent.
                    AppThemeKt.AppTheme(
                        (Function2)ComposableLambdaKt.composableLambda(composer, 1625568965, true, new FilterOptionsContent(this)),
                        composer,
                        6
                    );

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            })
        );
    }

    // Static accessors for the composable lambdas.
    public static final FilterTransactionsViewModel access$getViewModel(FilterTransactionsActivity activity) {
        return activity.getViewModel();
    }

    public static final void access$finishWithResult(FilterTransactionsActivity activity, FilterTransactionsViewModel.Event event) {
        activity.finishWithResult(event);
    }

    private final void finishWithResult(FilterTransactionsViewModel.Event event) {
        // ApplyFilters sets RESULT_OK (-1) with the chosen filter under "RESULT_FILTER". Any other
        // event sets RESULT_CANCELED (0) with no data.
        if (event instanceof FilterTransactionsViewModel.Event.ApplyFilters) {
            this.setResult(-1, (new Intent()).putExtra("RESULT_FILTER", ((FilterTransactionsViewModel.Event.ApplyFilters)event).getFilter()));
            this.finish();
        } else {
            this.setResult(0);
            this.finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping happens here because base context resources must carry the locale before the
        // activity uses them. A null context is passed through unchanged.
        super.attachBaseContext(newBase != null ? this.wrapContext(newBase) : null);
    }

    // Applies the app's locale to the given context.
    private final Context wrapContext(Context context) {
        // On API 24 and above, a new configuration context is created. Older versions mutate the
        // existing resources and return the same context.
        return Build.VERSION.SDK_INT >= 24 ? this.updateConfigurationLocale(context, LocaleProvider.getLocale()) : this.updateResourcesLocale(context, LocaleProvider.getLocale());
    }

    private final Context updateConfigurationLocale(Context context, Locale locale) {
        Configuration currentConfig = context.getResources().getConfiguration();
        currentConfig.setLocale(locale);
        // The returned context resolves resources with the locale-bearing configuration, and it is
        // this new context that becomes the activity's base.
        Context localizedContext = context.createConfigurationContext(currentConfig);
        Intrinsics.checkNotNullExpressionValue(localizedContext, "context.createConfigurationContext(configuration)");
        return localizedContext;
    }

    private final Context updateResourcesLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // This path sets the configuration's locale field and pushes it into the resources in
        // place, so the same context object comes back with updated resources.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Static form of Companion.createIntent, for Kotlin callers (the field and the nested class
     * share the name Companion, so Kotlin cannot reach the instance method through it).
     */
    public static Intent createIntent(Context context, TransactionFilter transactionFilter) {
        return Companion.createIntent(context, transactionFilter);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, TransactionFilter transactionFilter) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(transactionFilter, "transactionFilter");
            Intent intent = new Intent(context, FilterTransactionsActivity.class);
            // The incoming filter is stored under the same "RESULT_FILTER" key that
            // finishWithResult uses for the returned filter.
            intent.putExtra("RESULT_FILTER", transactionFilter);
            return intent;
        }

        /**
         * The marker argument is ignored. This overload exists so the static Companion field can
         * be built with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
