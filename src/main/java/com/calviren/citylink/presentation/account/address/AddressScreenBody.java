/*
 * Builds the content area of the address screen's Scaffold from the view state: a box holding a
 * column of address cards, with the edit button emitted in the same box after the column.
 * AddressScreen registers an instance under key -1671448496, the key used for tracing here, and
 * the Scaffold invokes it with its padding values. The column shows the primary address card when
 * there is one, then either the delivery address card or, when no delivery address is set,
 * EmptyAddressCard wired to the add callback. All inputs are final fields set at construction, so
 * changed state arrives as a new instance.
 */
package com.calviren.citylink.presentation.account.address;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

final class AddressScreenBody extends Lambda implements Function3 {

    final androidx.compose.ui.Modifier modifier;

    final Function0<Unit> onEditAddressClicked;

    /**
     * Changed flags of the AddressScreen call. The EmptyAddressCard and EditAddressButton calls
     * shift bits out of it to pass on the flags of the callbacks they receive.
     */
    final int changed;

    /**
     * Read-only snapshot taken when AddressScreen composed. The primary and delivery addresses are
     * read from it every time this body runs.
     */
    final AddressViewModel.ViewState2 state;

    final Function0<Unit> onAddDeliveryAddressClicked;

    AddressScreenBody(androidx.compose.ui.Modifier modifier, Function0<Unit> onEditAddressClicked, int changed, AddressViewModel.ViewState2 state, Function0<Unit> onAddDeliveryAddressClicked) {
        super(3);
        this.modifier = modifier;
        this.onEditAddressClicked = onEditAddressClicked;
        this.changed = changed;
        this.state = state;
        this.onAddDeliveryAddressClicked = onAddDeliveryAddressClicked;
    }

    public final void a(PaddingValues paddingValues, Composer composer, int contentChanged) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Bits 1–3 for paddingValues are filled in only when the caller left them at zero, by
        // ORing 4 or 2 depending on composer.Q(paddingValues). If the result masked with 91 equals
        // 18 and composer.s() is true, the method returns after composer.z() without building the
        // box.
        if ((((contentChanged & 14) == 0 ? (composer.Q(paddingValues) ? 4 : 2) | contentChanged : contentChanged) & 91) == 18 && composer.s()) {
            composer.z();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1671448496, contentChanged, -1, "com.calviren.citylink.presentation.account.address.AddressScreen.<anonymous>.<anonymous> (AddressScreen.kt:58)");
        }
        // contentModifier on the next line is the same caller modifier. So the caller's modifier
        // starts both the box chain here and the column chain further down.
        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.f(this.modifier, 0.0f, 1, null);
        androidx.compose.ui.Modifier contentModifier = this.modifier;
        Function0<Unit> onEditClicked = this.onEditAddressClicked;
        int screenChanged = this.changed;
        AddressViewModel.ViewState2 viewState = this.state;
        Function0<Unit> onAddClicked = this.onAddDeliveryAddressClicked;
        // Opens the box. From here to the hash check the code builds one layout node. The measure
        // policy, the composition locals and the composite key hash are written through
        // boxUpdater, and a new node comes from boxFactory only on the branch where composer.l()
        // is true.
        composer.e(733328855);
        Alignment.a_2 alignment = Alignment.Companion;
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.n(), false, composer, 0);
        composer.e(-1323940314);
        int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocals = composer.C();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = node.a();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
        if (!(composer.u() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.r();
        if (composer.l()) {
            composer.R(boxFactory);
        } else {
            composer.F();
        }
        Composer boxUpdater = Updater.a(composer);
        Updater.b(boxUpdater, boxPolicy, node.c());
        Updater.b(boxUpdater, boxLocals, node.e());
        Function2 boxHashSetter = node.b();
        // The hash is written only when boxUpdater.l() is true or the stored boxUpdater.f()
        // differs from boxHash. An unchanged hash therefore skips the G and n calls.
        if (boxUpdater.l() || !Intrinsics.areEqual(boxUpdater.f(), boxHash)) {
            boxUpdater.G(boxHash);
            boxUpdater.n(boxHash, boxHashSetter);
        }
        // boxContent comes from materializerOf(boxModifier) and runs after policy, locals and hash
        // are written. The order must match the column block below.
        boxContent.i(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The Scaffold's paddingValues are added to the caller's modifier first, then a theme
        // color through BackgroundKt.d. The next line extends this chain with the spacing value,
        // so changing the order changes what each step wraps.
        androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.PaddingKt.h(contentModifier, paddingValues), MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).n(), null, 2, null);
        // The value 8 is used twice: as the column's inset through PaddingKt.i and as the size of
        // the spacer after the primary card.
        float spacing = 8;
        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.f(androidx.compose.foundation.layout.PaddingKt.i(backgroundModifier, androidx.compose.ui.unit.Dp.n(spacing)), 0.0f, 1, null);
        composer.e(-483455358);
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.g(), alignment.j(), composer, 0);
        composer.e(-1323940314);
        int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.C();
        Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = node.a();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
        if (!(composer.u() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.r();
        if (composer.l()) {
            composer.R(columnFactory);
        } else {
            composer.F();
        }
        Composer columnUpdater = Updater.a(composer);
        Updater.b(columnUpdater, columnPolicy, node.c());
        Updater.b(columnUpdater, columnLocals, node.e());
        Function2 columnHashSetter = node.b();
        if (columnUpdater.l() || !Intrinsics.areEqual(columnUpdater.f(), columnHash)) {
            columnUpdater.G(columnHash);
            columnUpdater.n(columnHash, columnHashSetter);
        }
        columnContent.i(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        composer.e(-1727070626);
        // When the primary address is null, neither its card nor its spacer is emitted. The
        // delivery branch below runs the same way in both cases.
        if (viewState.getPrimaryAddress() != null) {
            // Passes a null modifier with defaults 1, so AddressCard substitutes
            // Modifier.Companion. The value 64 is the flag value handed with the address.
            AddressScreenKt.AddressCard(null, viewState.getPrimaryAddress(), composer, 64, 1);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.n(spacing)), composer, 6);
        }
        // Pairs with e(-1727070626), which opened around the primary-address block.
        composer.M();
        // Each branch is wrapped in its own e(...) call with a distinct key and a matching M().
        // Keep each pair together when editing either branch.
        if (viewState.getDeliveryAddress() != null) {
            composer.e(-1727070381);
            AddressScreenKt.AddressCard(null, viewState.getDeliveryAddress(), composer, 64, 1);
            composer.M();
        } else {
            composer.e(-1727070284);
            AddressViewModel.ViewState2.Address primaryAddress = viewState.getPrimaryAddress();
            // alternateDescription is true only when a primary address exists and its
            // hasAlternateDescription() returns true; no primary address gives false.
            // (screenChanged >> 3) & 112 moves bits 7–9, the flags of the screen's
            // onAddDeliveryAddressClicked, to bits 4–6, EmptyAddressCard's second parameter, which
            // receives that callback.
            AddressScreenKt.EmptyAddressCard(null, onAddClicked, primaryAddress != null && primaryAddress.hasAlternateDescription(), composer, (screenChanged >> 3) & 112, 1);
            composer.M();
        }
        // This run of M, O, M, M ends the column in the same shape used after every layout in
        // these files. The run after the edit button does the same for the box, so the button sits
        // inside the box but outside the column.
        composer.M();
        composer.O();
        composer.M();
        composer.M();
        // (screenChanged >> 6) & 112 moves bits 10–12, the flags of onEditAddressClicked, to bits
        // 4–6, EditAddressButton's onClick slot. Because it comes after the column in the box, the
        // button is drawn above the column, and it is placed with alignment.a() through
        // boxScope.b.
        AddressScreenKt.EditAddressButton(boxScope.b(androidx.compose.ui.Modifier.Companion, alignment.a()), onEditClicked, composer, (screenChanged >> 6) & 112);
        composer.M();
        composer.O();
        composer.M();
        composer.M();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        a((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
