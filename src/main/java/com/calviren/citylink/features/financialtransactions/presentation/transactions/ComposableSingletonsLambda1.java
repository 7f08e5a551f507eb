/*
 * Emits a fixed, stateless sequence for one lazy-list item, reached through
 * ComposableSingletons.lambda1, which supplies the composer and change bits. It makes four
 * TextKt.b calls fed from string resources and two UnorderedListView calls given one and then two
 * resource strings. Spacer calls separate them with values 16, 16, 8 and 32. The order of calls is
 * the order they are emitted, so moving a call moves its content.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.SpacerKt;

import com.calviren.citylink.StringResources;

import app.norriren.compose.UnorderedListViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import theme.ColorUtils;

import kotlin.collections.CollectionsKt;

final class ComposableSingletonsLambda1 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final ComposableSingletonsLambda1 INSTANCE = new ComposableSingletonsLambda1();

    ComposableSingletonsLambda1() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Unboxes the Integer change bits and forwards to the int overload, then returns Unit as
        // Function3 requires.
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip path: when the change bits masked with 81 equal 16 and the composer reports it may
        // skip, nothing is emitted. For example, i = 16 gives 16 & 81 = 16.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end trace calls are paired at the top and bottom and run only while a trace is
        // in progress. The key equals the one given for lambda1.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1867300471, i, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.ComposableSingletons$UnrecordedLpnBottomSheetKt.lambda-1.<anonymous> (UnrecordedLpnBottomSheet.kt:69)");
        }
        TextKt.b(StringResources_androidKt.stringResource(StringResources.UNRECORDED_TITLE, composer, 0), null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).x(), 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.c(composer, MaterialTheme.b).m(), composer, 0, 0, 65018);
        // One value shared by the two Spacer calls that follow the first two TextKt.b calls.
        float f = 16;
        SpacerKt.Spacer(PaddingKt.i(Modifier.Companion, Dp.n(f)), composer, 6);
        // Unlike the other three TextKt.b calls, this one passes TextAlign.Companion.f() rather
        // than a() and takes its colour from ColorUtils.getSecondaryText applied to the theme
        // value.
        TextKt.b(StringResources_androidKt.stringResource(StringResources.UNRECORDED_BODY_1, composer, 0), null, ColorUtils.getSecondaryText(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b)), 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.f()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.c(composer, MaterialTheme.b).b(), composer, 0, 0, 65018);
        SpacerKt.Spacer(PaddingKt.i(Modifier.Companion, Dp.n(f)), composer, 6);
        TextKt.b(StringResources_androidKt.stringResource(StringResources.UNRECORDED_HEADING, composer, 0), null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).x(), 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.c(composer, MaterialTheme.b).n(), composer, 0, 0, 65018);
        // The first list holds a single resource string.
        UnorderedListViewKt.UnorderedListView(null, null, 0.0f, CollectionsKt.listOf(StringResources_androidKt.stringResource(StringResources.UNRECORDED_LIST_1, composer, 0)), composer, 0, 7);
        // A gap of 8, smaller than the earlier 16 ones, separates the first list from the next
        // heading.
        SpacerKt.Spacer(PaddingKt.i(Modifier.Companion, Dp.n(8)), composer, 6);
        TextKt.b(StringResources_androidKt.stringResource(StringResources.UNRECORDED_HEADING_2, composer, 0), null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).x(), 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.c(composer, MaterialTheme.b).n(), composer, 0, 0, 65018);
        // The second list keeps array order, so the UNRECORDED_LIST_2 string comes before
        // UNRECORDED_LIST_3.
        UnorderedListViewKt.UnorderedListView(null, null, 0.0f, CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(StringResources.UNRECORDED_LIST_2, composer, 0), StringResources_androidKt.stringResource(StringResources.UNRECORDED_LIST_3, composer, 0)}), composer, 0, 7);
        // The sequence ends with a gap of 32 below the second list.
        SpacerKt.Spacer(PaddingKt.i(Modifier.Companion, Dp.n(32)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
