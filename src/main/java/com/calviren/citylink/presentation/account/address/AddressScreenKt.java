/*
 * Holds the composables of the address screen. AddressScreen wraps ThemeKt.AppTheme around a
 * Scaffold whose top bar comes from AddressScreenTopBar and whose body comes from
 * AddressScreenBody; the body then calls AddressCard, EmptyAddressCard and EditAddressButton from
 * this class. Every function here has the same shape: check its arguments, switch to the composer
 * from composer.p(key), work out change flags, emit its layout through a nested content lambda,
 * then register a restart lambda that calls the function again. State is only read from
 * AddressViewModel.ViewState2 and passed down; user actions leave through the Function0 callbacks.
 */
package com.calviren.citylink.presentation.account.address;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResourceIds;

import app.components2.PrimaryTextButtonKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.CardKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.CardDefaults;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import theme.ThemeKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AddressScreenKt {

    /**
     * Renders one address as a card: the address icon, then its title above the formatted address
     * text. When bit 0 of defaults is set, the modifier argument is ignored and androidx.compose.ui.Modifier.Companion is used
     * instead, so callers may pass null with defaults 1.
     */
    public static final void AddressCard(androidx.compose.ui.Modifier modifier, AddressViewModel.ViewState2.Address address, Composer composer, int changed, int defaults) {
        // Fails fast when address is null. Modifier gets no such check because the defaults path
        // can replace it.
        Intrinsics.checkNotNullParameter(address, "address");
        // current, the composer returned by composer.p, is used for everything below. That
        // includes the Card call and the restart registration; the incoming composer is not used
        // again.
        Composer current = composer.p(-1683186801);
        final androidx.compose.ui.Modifier modifier2 = (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1683186801, changed, -1, "com.calviren.citylink.presentation.account.address.AddressCard (AddressScreen.kt:118)");
        }

        // Card body, created anew on each call and reading address from the enclosing call. A new
        // address therefore reaches the card through a new instance registered under key
        // -1381596451.
        final class AddressCardContent extends Lambda implements Function3 {

            AddressCardContent() {
                super(3);
            }

            public final void a(androidx.compose.foundation.layout.ColumnScope $this$Card, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                // Returns early without emitting the row when the flags masked with 81 equal 16
                // and contentComposer.s() is true. The receiver $this$Card is not used below.
                if ((contentChanged & 81) == 16 && contentComposer.s()) {
                    contentComposer.z();
                    return;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-1381596451, contentChanged, -1, "com.calviren.citylink.presentation.account.address.AddressCard.<anonymous> (AddressScreen.kt:127)");
                }
                Arrangement arrangement = Arrangement.INSTANCE;
                // The value 10 is the gap argument for the row arrangement built next. The row
                // itself gets the inset 16 through PaddingKt.i.
                float spacing = androidx.compose.ui.unit.Dp.n(10);
                androidx.compose.ui.Alignment.a_2 alignment = androidx.compose.ui.Alignment.Companion;
                Arrangement.HorizontalOrVertical rowArrangement = arrangement.o(spacing, alignment.j());
                androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.k();
                androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.i(emptyModifier, androidx.compose.ui.unit.Dp.n(16));
                // Opens the row. Up to the hash check, one layout node is built: measure policy,
                // composition locals and composite key hash are written through rowUpdater. A new
                // node comes from rowFactory only on the branch where contentComposer.l() is true,
                // and the inner column repeats the same steps.
                contentComposer.e(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, contentComposer, 54);
                contentComposer.e(-1323940314);
                int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                CompositionLocalMap rowLocals = contentComposer.C();
                androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = node.a();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
                // invalidApplier is reached only when contentComposer.u() is not an Applier, and
                // it runs before any node step.
                if (!(contentComposer.u() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                contentComposer.r();
                if (contentComposer.l()) {
                    contentComposer.R(rowFactory);
                } else {
                    contentComposer.F();
                }
                Composer rowUpdater = Updater.a(contentComposer);
                Updater.b(rowUpdater, rowPolicy, node.c());
                Updater.b(rowUpdater, rowLocals, node.e());
                Function2 rowHashSetter = node.b();
                // The hash is written last, and only when rowUpdater.l() is true or the stored
                // rowUpdater.f() differs from rowHash.
                if (rowUpdater.l() || !Intrinsics.areEqual(rowUpdater.f(), rowHash)) {
                    rowUpdater.G(rowHash);
                    rowUpdater.n(rowHash, rowHashSetter);
                }
                // rowContent comes from materializerOf(rowModifier), so this call is what carries
                // the row's padding. It runs after policy, locals and hash are in place.
                rowContent.i(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                contentComposer.e(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The id from address.getIcon() is loaded with vectorResource, which reads a
                // vector resource.
                androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, address.getIcon(), contentComposer, 8);
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int themeFlags = MaterialTheme.b;
                // The icon comes first in the row, ahead of the text column, tinted with the color
                // scheme's D() value. The value 48 is the flag value for this call.
                IconKt.b(icon, null, null, materialTheme.a(contentComposer, themeFlags).D(), contentComposer, 48, 4);
                // The inner text column is materialized from the bare Modifier.Companion, so only
                // the row's inset surrounds it.
                contentComposer.e(-483455358);
                MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.g(), alignment.j(), contentComposer, 0);
                contentComposer.e(-1323940314);
                int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                CompositionLocalMap columnLocals = contentComposer.C();
                Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = node.a();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(emptyModifier);
                if (!(contentComposer.u() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                contentComposer.r();
                if (contentComposer.l()) {
                    contentComposer.R(columnFactory);
                } else {
                    contentComposer.F();
                }
                Composer columnUpdater = Updater.a(contentComposer);
                Updater.b(columnUpdater, columnPolicy, node.c());
                Updater.b(columnUpdater, columnLocals, node.e());
                Function2 columnHashSetter = node.b();
                if (columnUpdater.l() || !Intrinsics.areEqual(columnUpdater.f(), columnHash)) {
                    columnUpdater.G(columnHash);
                    columnUpdater.n(columnHash, columnHashSetter);
                }
                columnContent.i(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                contentComposer.e(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // Title and formatted address take different paths. getTitle() is passed through
                // StringResources_androidKt.a, while getFormattedAddress() is turned into text
                // with toString(), so the two accessors are not interchangeable.
                TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(address.getTitle(), contentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.c(contentComposer, themeFlags).o(), contentComposer, 0, 0, 65534);
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(emptyModifier, androidx.compose.ui.unit.Dp.n(12)), contentComposer, 6);
                // The second line's TextStyle is built by TextStyle.c from a theme text style,
                // with ThemeKt.secondaryTextColor of the theme colors as its color argument.
                TextKt.b(address.getFormattedAddress().toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.c(materialTheme.c(contentComposer, themeFlags).b(), ThemeKt.secondaryTextColor(materialTheme.a(contentComposer, themeFlags)), 0L, null, null, null, null, null,
                                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                                16777214, null), contentComposer, 0, 0, 65534);
                // Two runs of M, O, M, M follow, one for each layout opened above: the inner
                // column first, then the row.
                contentComposer.M();
                contentComposer.O();
                contentComposer.M();
                contentComposer.M();
                contentComposer.M();
                contentComposer.O();
                contentComposer.M();
                contentComposer.M();
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                a((androidx.compose.foundation.layout.ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The Card receives modifier2 extended by SizeKt.h, colors and elevation from CardDefaults
        // built from the theme color t() and the value 8, and the body lambda registered under
        // -1381596451. Its defaults mask 18 is 16 + 2, meaning bits 1 and 4, which match the two
        // null arguments.
        CardKt.Card(androidx.compose.foundation.layout.SizeKt.h(modifier2, 0.0f, 1, null), null, CardDefaults.INSTANCE.b(MaterialTheme.INSTANCE.a(current, MaterialTheme.b).t(), 0L, 0L, 0L, current, CardDefaults.cardColors << 12, 14), CardDefaults.INSTANCE.c(androidx.compose.ui.unit.Dp.n(8), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, current, (CardDefaults.cardColors << 18) | 6, 62), null, (Function3) ComposableLambdaKt.composableLambda(current, -1381596451, true, new AddressCardContent()), current, 196608, 18);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }

        // A restart lambda is registered only when current.w() returns a scope; with null the
        // function ends here.
        ScopeUpdateScope scope = current.w();
        if (scope == null) {
            return;
        }

        // Re-runs this composable when its scope is recomposed.
        final class AddressCardRestart extends Lambda implements Function2 {

            AddressCardRestart() {
                super(2);
            }

            public final void a(Composer restartComposer, int restartChanged) {
                // Calls AddressCard again with the already-resolved modifier2 and the original
                // defaults. changed | 1 sets bit 0 before updateChangedFlags adjusts it, and
                // restartChanged is not used.
                AddressScreenKt.AddressCard(modifier2, address, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                a((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        scope.a(new AddressCardRestart());
    }

    /**
     * Entry composable for the screen. It passes the callbacks and this call's changed flags to
     * AddressScreenTopBar and AddressScreenBody so they can forward per-parameter bits. Bit 0 of
     * defaults replaces modifier with Modifier.Companion; the other parameters have no defaults.
     */
    public static final void AddressScreen(androidx.compose.ui.Modifier modifier, AddressViewModel.ViewState2 state, Function0<Unit> onAddDeliveryAddressClicked, Function0<Unit> onEditAddressClicked, Function0<Unit> onBackButtonClicked, Composer composer, int changed, int defaults) {
        // All four required arguments are checked before composer.p is called. A null state or
        // callback therefore fails before anything is emitted.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAddDeliveryAddressClicked, "onAddDeliveryAddressClicked");
        Intrinsics.checkNotNullParameter(onEditAddressClicked, "onEditAddressClicked");
        Intrinsics.checkNotNullParameter(onBackButtonClicked, "onBackButtonClicked");
        Composer current = composer.p(429605470);
        final androidx.compose.ui.Modifier modifier2 = (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(429605470, changed, -1, "com.calviren.citylink.presentation.account.address.AddressScreen (AddressScreen.kt:38)");
        }

        // Theme content, built anew on each call so it captures the current state and callbacks.
        // It is registered with AppTheme under -1293490943, the key it traces with.
        final class AddressScreenContent extends Lambda implements Function2 {

            AddressScreenContent() {
                super(2);
            }

            public final void a(Composer contentComposer, int contentChanged) {
                // Returns early without emitting the Scaffold when the flags masked with 11 equal
                // 2 and contentComposer.s() is true.
                if ((contentChanged & 11) == 2 && contentComposer.s()) {
                    contentComposer.z();
                    return;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-1293490943, contentChanged, -1, "com.calviren.citylink.presentation.account.address.AddressScreen.<anonymous> (AddressScreen.kt:46)");
                }
                // Only two Scaffold slots are filled: the top bar at index 1 and the body at index
                // 9. Their lambda keys (-1244169531 and -1671448496) match the trace keys inside
                // AddressScreenTopBar and AddressScreenBody. The defaults mask 509 is 0b111111101,
                // every bit from 0 to 8 except bit 1, one for each argument left null, 0 or 0L.
                ScaffoldKt.Scaffold(null, (Function2) ComposableLambdaKt.composableLambda(contentComposer, -1244169531, true, new AddressScreenTopBar(onBackButtonClicked, changed, onEditAddressClicked)), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.composableLambda(contentComposer, -1671448496, true, new AddressScreenBody(modifier2, onEditAddressClicked, changed, state, onAddDeliveryAddressClicked)), contentComposer, 805306416, 509);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                a((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // AppTheme receives the content lambda with flag value 6. Every other part of the screen
        // is emitted inside that lambda.
        ThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(current, -1293490943, true, new AddressScreenContent()), current, 6);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope scope = current.w();
        if (scope == null) {
            return;
        }

        // Re-runs this composable when its scope is recomposed.
        final class AddressScreenRestart extends Lambda implements Function2 {

            AddressScreenRestart() {
                super(2);
            }

            public final void a(Composer restartComposer, int restartChanged) {
                // Calls AddressScreen with the same captured arguments and the resolved modifier2.
                // defaults is passed again, so with bit 0 set the modifier is replaced again.
                AddressScreenKt.AddressScreen(modifier2, state, onAddDeliveryAddressClicked, onEditAddressClicked, onBackButtonClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                a((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        scope.a(new AddressScreenRestart());
    }

    /**
     * A Card holding a bordered Button whose label is EditAddressButtonLabel. onClick is handed to
     * both the Button and the PrimaryTextButton inside the label. There is no defaults mask, so
     * every argument must be supplied.
     */
    public static final void EditAddressButton(androidx.compose.ui.Modifier modifier, Function0<Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        // modifier is null-checked here, unlike in AddressCard and EmptyAddressCard, since with no
        // defaults mask nothing can replace it.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer current = composer.p(-352604790);
        // Bits 1–3 (modifier) and 4–6 (onClick) are filled in only when the caller left them zero.
        // For example, changed 0 with current.Q(modifier) and current.k(onClick) both true gives 4
        // | 32 = 36.
        if ((changed & 14) == 0) {
            dirty = (current.Q(modifier) ? 4 : 2) | changed;
        }
        // flags is final so the content lambda can shift it when forwarding onClick's bits.
        final int flags = (changed & 112) == 0 ? dirty | (current.k(onClick) ? 32 : 16) : dirty;
        // 91 covers bits 0, 1, 3, 4 and 6. When those bits equal 18 (bits 1 and 4) and current.s()
        // is true, the branch calls current.z() and emits no card; the example value 36 gives 36 &
        // 91 = 0, so it emits.
        if ((flags & 91) == 18 && current.s()) {
            current.z();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-352604790, flags, -1, "com.calviren.citylink.presentation.account.address.EditAddressButton (AddressScreen.kt:88)");
            }

            // Card body. It reads onClick and flags from the enclosing call and builds the Button.
            final class EditAddressButtonContent extends Lambda implements Function3 {

                EditAddressButtonContent() {
                    super(3);
                }

                public final void a(androidx.compose.foundation.layout.ColumnScope $this$Card, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    if ((contentChanged & 81) == 16 && contentComposer.s()) {
                        contentComposer.z();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-51014440, contentChanged, -1, "com.calviren.citylink.presentation.account.address.EditAddressButton.<anonymous> (AddressScreen.kt:97)");
                    }
                    // The Button's chain starts from Modifier.Companion, not the caller's
                    // modifier, which stays on the Card. SizeKt.h, the inset 16 and then
                    // BorderKt.f with width 1 and RoundedCornerShapeKt.d(4) are added in that
                    // order.
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.i(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), androidx.compose.ui.unit.Dp.n(16));
                    float borderWidth = androidx.compose.ui.unit.Dp.n(1);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeFlags = MaterialTheme.b;
                    androidx.compose.ui.Modifier borderedModifier = androidx.compose.foundation.BorderKt.f(paddedModifier, borderWidth, materialTheme.a(contentComposer, themeFlags).D(), androidx.compose.foundation.shape.RoundedCornerShapeKt.d(androidx.compose.ui.unit.Dp.n(4)));
                    // Button colors come from ButtonDefaults using the theme color t(), the same
                    // color the Card uses.
                    androidx.compose.material3.ButtonColors buttonColors = androidx.compose.material3.ButtonDefaults.INSTANCE.b(materialTheme.a(contentComposer, themeFlags).t(), 0L, 0L, 0L, contentComposer, androidx.compose.material3.ButtonDefaults.o << 12, 14);
                    // (flags >> 3) & 14 moves onClick's bits 4–6 down to bits 1–3, the Button's
                    // first argument. The defaults mask 492 is 0b111101100, bits 2, 3, 5, 6, 7 and
                    // 8, which match the false and null arguments. The label lambda's key
                    // -1535515928 matches EditAddressButtonLabel's trace key.
                    androidx.compose.material3.ButtonKt.Button(onClick, borderedModifier, false, null, buttonColors, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(contentComposer, -1535515928, true, new EditAddressButtonLabel(onClick, flags)), contentComposer, ((flags >> 3) & 14) | 805306368, 492);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    a((androidx.compose.foundation.layout.ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The Card keeps the caller's modifier, extended by BackgroundKt.d with the theme
            // color t(), and gets RoundedCornerShapeKt.d(0) as its shape. Because the shape is
            // supplied, the defaults mask is 16 (bit 4 only) instead of the 18 used by the other
            // cards.
            CardKt.Card(androidx.compose.foundation.BackgroundKt.d(modifier, MaterialTheme.INSTANCE.a(current, MaterialTheme.b).t(), null, 2, null), androidx.compose.foundation.shape.RoundedCornerShapeKt.d(androidx.compose.ui.unit.Dp.n(0)), CardDefaults.INSTANCE.b(MaterialTheme.INSTANCE.a(current, MaterialTheme.b).t(), 0L, 0L, 0L, current, CardDefaults.cardColors << 12, 14), CardDefaults.INSTANCE.c(androidx.compose.ui.unit.Dp.n(8), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, current, (CardDefaults.cardColors << 18) | 6, 62), null, (Function3) ComposableLambdaKt.composableLambda(current, -51014440, true, new EditAddressButtonContent()), current, 196608, 16);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = current.w();
        if (scope == null) {
            return;
        }

        // Re-runs this composable when its scope is recomposed.
        final class EditAddressButtonRestart extends Lambda implements Function2 {

            EditAddressButtonRestart() {
                super(2);
            }

            public final void a(Composer restartComposer, int restartChanged) {
                // Restart passes the original changed, not flags. So the composer is consulted
                // again for any bits the caller left zero.
                AddressScreenKt.EditAddressButton(modifier, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                a((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        scope.a(new EditAddressButtonRestart());
    }

    /**
     * Placeholder card used when there is no delivery address. It shows an icon, a title, a
     * description chosen by alternateDescription, a divider and a PrimaryTextButton that calls
     * onAddDeliveryAddressClicked. Only bit 0 of defaults replaces an argument value; bits 1 and 2
     * only change the flag computation.
     */
    public static final void EmptyAddressCard(androidx.compose.ui.Modifier modifier, Function0<Unit> onAddDeliveryAddressClicked, boolean alternateDescription, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onAddDeliveryAddressClicked, "onAddDeliveryAddressClicked");
        Composer current = composer.p(-266143441);
        androidx.compose.ui.Modifier actualModifier = modifier;
        // With bit 0 of defaults set, the modifier flags are forced to 6 and the composer is not
        // consulted. Otherwise 4 or 2 is ORed in only when the caller left bits 1–3 zero.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= current.Q(modifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.k(onAddDeliveryAddressClicked) ? 32 : 16;
        }
        // Example: defaults 1 and changed 0, with current.k true and current.c false, give 6 | 32
        // | 128 = 166.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= current.c(alternateDescription) ? 256 : 128;
        }
        final int flags = dirty;
        // 731 covers bits 0, 1, 3, 4, 6, 7 and 9, and 146 is bits 1, 4 and 7; this is
        // EditAddressButton's 91/18 test widened by bits 7 and 9. For the example, 166 & 731 is
        // 130, not 146, so the card is emitted.
        if ((flags & 731) == 146 && current.s()) {
            current.z();
        } else {
            // The modifier is replaced only on the branch that emits the card. On the other branch
            // actualModifier keeps the caller's value, which the restart lambda receives together
            // with defaults.
            if ((defaults & 1) != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-266143441, flags, -1, "com.calviren.citylink.presentation.account.address.EmptyAddressCard (AddressScreen.kt:155)");
            }
            final androidx.compose.ui.Modifier cardModifier = actualModifier;

            // Card body. It reads onAddDeliveryAddressClicked, alternateDescription and flags from
            // the enclosing call.
            final class EmptyAddressCardContent extends Lambda implements Function3 {

                EmptyAddressCardContent() {
                    super(3);
                }

                public final void a(androidx.compose.foundation.layout.ColumnScope $this$Card, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    if ((contentChanged & 81) == 16 && contentComposer.s()) {
                        contentComposer.z();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(975363617, contentChanged, -1, "com.calviren.citylink.presentation.account.address.EmptyAddressCard.<anonymous> (AddressScreen.kt:166)");
                    }
                    androidx.compose.ui.Alignment.a_2 alignment = androidx.compose.ui.Alignment.Companion;
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = alignment.f();
                    contentComposer.e(-483455358);
                    androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The outer column holds, in order: the icon-and-text row, a spacer, a
                    // divider, another spacer, the add button and a final spacer.
                    // centerHorizontally is its horizontal alignment.
                    MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.g(), centerHorizontally, contentComposer, 48);
                    contentComposer.e(-1323940314);
                    int outerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap outerLocals = contentComposer.C();
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0<androidx.compose.ui.node.ComposeUiNode> outerFactory = node.a();
                    Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.materializerOf(emptyModifier);
                    if (!(contentComposer.u() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.r();
                    if (contentComposer.l()) {
                        contentComposer.R(outerFactory);
                    } else {
                        contentComposer.F();
                    }
                    Composer outerUpdater = Updater.a(contentComposer);
                    Updater.b(outerUpdater, outerPolicy, node.c());
                    Updater.b(outerUpdater, outerLocals, node.e());
                    Function2 outerHashSetter = node.b();
                    if (outerUpdater.l() || !Intrinsics.areEqual(outerUpdater.f(), outerHash)) {
                        outerUpdater.G(outerHash);
                        outerUpdater.n(outerHash, outerHashSetter);
                    }
                    outerContent.i(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    androidx.compose.foundation.layout.ColumnScopeInstance outerColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    // The row is built like AddressCard's, with gap 10 and inset 16 plus SizeKt.h,
                    // and shows the emptyAddressIcon vector in place of an address icon.
                    Arrangement.HorizontalOrVertical rowArrangement = arrangement.o(androidx.compose.ui.unit.Dp.n(10), alignment.j());
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.k();
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.PaddingKt.i(emptyModifier, androidx.compose.ui.unit.Dp.n(16)), 0.0f, 1, null);
                    contentComposer.e(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, contentComposer, 54);
                    contentComposer.e(-1323940314);
                    int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap rowLocals = contentComposer.C();
                    Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = node.a();
                    Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
                    if (!(contentComposer.u() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.r();
                    if (contentComposer.l()) {
                        contentComposer.R(rowFactory);
                    } else {
                        contentComposer.F();
                    }
                    Composer rowUpdater = Updater.a(contentComposer);
                    Updater.b(rowUpdater, rowPolicy, node.c());
                    Updater.b(rowUpdater, rowLocals, node.e());
                    Function2 rowHashSetter = node.b();
                    if (rowUpdater.l() || !Intrinsics.areEqual(rowUpdater.f(), rowHash)) {
                        rowUpdater.G(rowHash);
                        rowUpdater.n(rowHash, rowHashSetter);
                    }
                    rowContent.i(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, IntResourceIdsC.emptyAddressIcon, contentComposer, 8);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeFlags = MaterialTheme.b;
                    IconKt.b(icon, null, null, materialTheme.a(contentComposer, themeFlags).D(), contentComposer, 48, 4);
                    contentComposer.e(-483455358);
                    MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.g(), alignment.j(), contentComposer, 0);
                    contentComposer.e(-1323940314);
                    int textHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap textLocals = contentComposer.C();
                    Function0<androidx.compose.ui.node.ComposeUiNode> textFactory = node.a();
                    Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> textContent = LayoutKt.materializerOf(emptyModifier);
                    if (!(contentComposer.u() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.r();
                    if (contentComposer.l()) {
                        contentComposer.R(textFactory);
                    } else {
                        contentComposer.F();
                    }
                    Composer textUpdater = Updater.a(contentComposer);
                    Updater.b(textUpdater, textPolicy, node.c());
                    Updater.b(textUpdater, textLocals, node.e());
                    Function2 textHashSetter = node.b();
                    if (textUpdater.l() || !Intrinsics.areEqual(textUpdater.f(), textHash)) {
                        textUpdater.G(textHash);
                        textUpdater.n(textHash, textHashSetter);
                    }
                    textContent.i(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(StringResourceIds.emptyAddressTitle, contentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, materialTheme.c(contentComposer, themeFlags).o(), contentComposer, 0, 0, 65534);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(emptyModifier, androidx.compose.ui.unit.Dp.n(12)), contentComposer, 6);
                    // alternateDescription chooses the description resource: true gives
                    // emptyAddressAlternateDescription, false gives emptyAddressDescription.
                    // AddressScreenBody passes true only when a primary address exists and
                    // hasAlternateDescription() holds.
                    TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(alternateDescription ? StringResourceIds.emptyAddressAlternateDescription : StringResourceIds.emptyAddressDescription, contentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            TextStyle.c(materialTheme.c(contentComposer, themeFlags).b(), ThemeKt.secondaryTextColor(materialTheme.a(contentComposer, themeFlags)), 0L, null, null, null, null,
                                    null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                                    null, 16777214, null), contentComposer, 0, 0, 65534);
                    // Two runs of M, O, M, M end the text column and then the row. The divider and
                    // button that follow therefore sit in the outer column, below the row.
                    contentComposer.M();
                    contentComposer.O();
                    contentComposer.M();
                    contentComposer.M();
                    contentComposer.M();
                    contentComposer.O();
                    contentComposer.M();
                    contentComposer.M();
                    // The value 8 sizes all three spacers around the divider and the button.
                    float spacing = 8;
                    SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(emptyModifier, androidx.compose.ui.unit.Dp.n(spacing)), contentComposer, 0);
                    androidx.compose.material.DividerKt.Divider(androidx.compose.foundation.layout.SizeKt.h(emptyModifier, 0.0f, 1, null), 0L, 0.0f, 0.0f, contentComposer, 6, 14);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(emptyModifier, androidx.compose.ui.unit.Dp.n(spacing)), contentComposer, 0);
                    // (flags << 9) & 57344 moves bits 4–6, the callback's flags, to bits 13–15,
                    // PrimaryTextButton's fifth argument where the callback goes. Defaults 13
                    // (bits 0, 2 and 3) covers the null, false and 0L arguments.
                    PrimaryTextButtonKt.PrimaryTextButton(null, "Add delivery address", false, 0L, onAddDeliveryAddressClicked, contentComposer, ((flags << 9) & 57344) | 48, 13);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(emptyModifier, androidx.compose.ui.unit.Dp.n(spacing)), contentComposer, 0);
                    // These four calls end the outer column, the last layout still open in this
                    // lambda.
                    contentComposer.M();
                    contentComposer.O();
                    contentComposer.M();
                    contentComposer.M();
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    a((androidx.compose.foundation.layout.ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Same Card setup as AddressCard, with defaults mask 18 for the two null arguments.
            // The body lambda key 975363617 matches EmptyAddressCardContent's trace key.
            CardKt.Card(androidx.compose.foundation.layout.SizeKt.h(actualModifier, 0.0f, 1, null), null, CardDefaults.INSTANCE.b(MaterialTheme.INSTANCE.a(current, MaterialTheme.b).t(), 0L, 0L, 0L, current, CardDefaults.cardColors << 12, 14), CardDefaults.INSTANCE.c(androidx.compose.ui.unit.Dp.n(8), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, current, (CardDefaults.cardColors << 18) | 6, 62), null, (Function3) ComposableLambdaKt.composableLambda(current, 975363617, true, new EmptyAddressCardContent()), current, 196608, 18);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = current.w();
        if (scope == null) {
            return;
        }

        // Final copy of actualModifier for the restart lambda, possibly still unresolved. defaults
        // travels with it, so bit 0 is applied again on restart.
        final androidx.compose.ui.Modifier restartModifier = actualModifier;

        // Re-runs this composable when its scope is recomposed.
        final class EmptyAddressCardRestart extends Lambda implements Function2 {

            EmptyAddressCardRestart() {
                super(2);
            }

            public final void a(Composer restartComposer, int restartChanged) {
                AddressScreenKt.EmptyAddressCard(restartModifier, onAddDeliveryAddressClicked, alternateDescription, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                a((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        scope.a(new EmptyAddressCardRestart());
    }
}
