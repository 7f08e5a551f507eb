/*
 * Jetpack Compose view that shows an account balance card inside the app theme, driven by the
 * state of an AccountBalanceViewModel. The view model is created lazily on first use from the
 * ViewModelStoreOwner of the view tree, so the view must sit under such an owner before it
 * composes. Content collects the view model's state, ContentBody renders it, and RetryFunction
 * connects the card's retry action back to the view model.
 */
package com.calviren.citylink.presentation.balance;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import theme.AppThemeKt;

public final class AccountBalanceView extends AbstractComposeView {
    /**
     * Lazy holder for the view model; it is created on the first getViewModel call and reused
     * after that.
     */
    private final Lazy viewModelDelegate;

    @Override
    public void Content(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(425005151);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(425005151, changed, -1, "com.calviren.citylink.presentation.balance.AccountBalanceView.Content (AccountBalanceView.kt:23)");
        }
        // The state is collected as Compose state, so each new value triggers recomposition; a
        // null value renders nothing.
        AccountBalanceViewModel.UiState uiState = (AccountBalanceViewModel.UiState) SnapshotStateKt.collectAsState(getViewModel().getState(), null, restartComposer, 8, 1).getValue();
        if (uiState != null) {
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -773257381, true, new ContentBody(uiState, this)), restartComposer, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup can return null, and in that case no recompose block is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when the scope is invalidated
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int force) {
                    // Passes the original changed flags on with the lowest bit set.
                    AccountBalanceView.this.Content(innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object innerComposer, Object force) {
                    invoke((Composer) innerComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeBlock());
        }
    }

    public AccountBalanceView(Context context, AttributeSet attributeSet) {
        // Mask 4 makes the delegating constructor use 0 for defStyleAttr while keeping the given
        // attributeSet.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AccountBalanceView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 (value 2) replaces attributeSet with null, and bit 2 (value 4) replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public AccountBalanceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        final class ViewModelInitializer extends Lambda<AccountBalanceViewModel> implements Function0<AccountBalanceViewModel> {
            @Override
            public final AccountBalanceViewModel invoke() {
                // checkNotNull throws if no ViewModelStoreOwner is found up the view tree, for
                // example before the view is attached.
                ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get(AccountBalanceView.this);
                Intrinsics.checkNotNull(owner);
                // ViewModelProvider returns the owner's stored AccountBalanceViewModel if there is
                // one, so views under the same owner share one view model.
                return new ViewModelProvider(owner).get(AccountBalanceViewModel.class);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelDelegate = kotlin.LazyKt.lazy(new ViewModelInitializer());
    }

    private final AccountBalanceViewModel getViewModel() {
        return (AccountBalanceViewModel) viewModelDelegate.getValue();
    }

    /**
     * Static accessor that ContentBody uses to reach the private getViewModel.
     */
    public static final AccountBalanceViewModel viewModelOf(AccountBalanceView view) {
        return view.getViewModel();
    }
}
