/*
 * Draws chat message rows with Jetpack Compose. SenderMessage and ReceiverMessage each build a
 * column that turns the message content into a string through contentText, draw that string with
 * ChatBubble, and add small captions through CustomTextView. MessageEventView draws a single event
 * line inside a padded box. Every composable opens a restart group on the composer it receives,
 * builds its layout nodes with the same create-or-reuse sequence, and ends by registering a lambda
 * that calls the function again with the same arguments. The start and end calls on the composer
 * nest strictly, so any start that is added or removed needs its matching end in the same order.
 */
package com.calviren.citylink.features.chat.presentation;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.features.chat.presentation.model.Message;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import app.components2.ColorTokensKt;

/**
 * Holds only static composable functions. Each one works entirely through the Composer argument,
 * so nothing is shared between calls except what the composer itself remembers.
 */
public final class MessageComponentsKt {
    /**
     * Draws text in a clipped, colored box that wraps its content. z selects the style: the four
     * values handed to the shape are 32, 32, 10, 32 when z is true and 10, 32, 32, 32 when it is
     * false, and the background and text colors also differ by branch. i carries a three-bit
     * changed-flag slot per parameter above bit 0, and i2 marks defaulted parameters, with bit 1
     * for the modifier. str must not be null; the check below throws on it.
     */
    public static final void ChatBubble(Modifier modifier, final boolean z, final String str, Composer composer, final int i, final int i2) {
        int i3;
        Modifier companion = modifier;
        TextStyle textStyle;
        Intrinsics.checkNotNullParameter(str, "text");
        // The restart group spans the whole body, so the lambda registered at the end can
        // recompose just this bubble.
        Composer startRestartGroup = composer.startRestartGroup(-798042044);
        // The modifier's flag slot is bits 1 to 3. A defaulted modifier makes the slot 6 (static).
        // If the caller left the slot at 0 (unknown), the composer is asked, and the slot becomes
        // 4 when the value changed or 2 when it is the same. Otherwise the caller's flags are
        // kept.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        // z uses the same scheme in bits 4 to 6: 48 when defaulted, or 32 for changed and 16 for
        // same when the caller gave no information.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(z) ? 32 : 16;
        }
        // str uses bits 7 to 9, giving 384, 256 or 128 in the same way.
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= startRestartGroup.changed(str) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the low and high bit of each slot, and 146 is 2 + 16 + 128. So the
        // body is skipped only when no force bit is set, every slot reads same or static, and the
        // composer allows skipping. Example: all three unchanged gives 146 and skips. A changed
        // text puts 256 in place of 128, the masked value is 18, and the bubble is redrawn.
        if ((i3 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default modifier is applied only after the skip test. The restart lambda still
            // receives i2, so a defaulted modifier is resolved again on every rerun.
            if ((i2 & 1) != 0) {
                companion = Modifier.Companion;
            }
            // Tracing runs only while a trace is being recorded, and it pairs with the end call
            // after the layout.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-798042044, i3, -1, "com.calviren.citylink.features.chat.presentation.ChatBubble (MessageComponents.kt:150)");
            }
            // The corner next to the speaker's side is less rounded.
            Modifier clip = ClipKt.clip(SizeKt.wrapContentSize$default(companion, null, false, 3, null), RoundedCornerShapeKt.a(z ? 32.0f : 10.0f, 32.0f, !z ? 32.0f : 10.0f, 32.0f));
            // Each color branch sits in its own replaceable group with a distinct key. Switching z
            // between passes therefore replaces that group's slots instead of reading the other
            // branch's.
            long background;
            if (z) {
                startRestartGroup.startReplaceableGroup(-193323575);
                background = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable | 0).D();
            } else {
                startRestartGroup.startReplaceableGroup(-193323536);
                background = ChatColorsKt.chatOnSurfaceColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable | 0));
            }
            // A single end call closes whichever branch group was opened above.
            startRestartGroup.endReplaceableGroup();
            // The chosen background color and an 8dp value are layered onto the clipped modifier.
            // The resulting chain is what the box node below materializes.
            Modifier padding = PaddingKt.i(BackgroundKt.d(clip, background, null, 2, null), ComposeJava.dp(8));
            startRestartGroup.startReplaceableGroup(733328855);
            // Box content is placed at the top start, and the false argument keeps the box from
            // passing its minimum constraints on to the child.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are captured before the
            // node starts, so they can be written into it.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(padding);
            // invalidApplier is called when the composer's applier is not an Applier, before any
            // node is started.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition a new layout node is created from the constructor; on later
            // passes the existing node at this position is reused.
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeJava.updater(startRestartGroup);
            // The measure policy and composition locals are written onto the node through the
            // updater before its modifier is materialized.
            ComposeJava.updaterSet(updater, rememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, currentCompositionLocalScope, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is stored and applied only on insertion or when it differs from the
            // remembered value, so an unchanged hash causes no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // The modifier chain is materialized only after the node's policy and locals are set.
            materializerOf.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            // This group holds the box content and must close before endNode.
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The style is bodyMedium with only the color replaced. The two color choices get
            // separate groups for the same reason as the background.
            TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable | 0).getBodyMedium();
            long textColor;
            if (z) {
                startRestartGroup.startReplaceableGroup(-1563964811);
                textColor = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable | 0).t();
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-1563964754);
                textColor = ColorTokensKt.getSecondaryColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable | 0));
                startRestartGroup.endReplaceableGroup();
            }
            textStyle = ComposeJava.copyTextStyle(baseStyle, textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // Shifting right by 6 and masking with 14 moves the str slot into the first slot,
            // matching the text call's first parameter. For example, 256 (changed) becomes 4 and
            // 128 (same) becomes 2.
            ComposeJava.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, (i3 >> 6) & 14, 0, 65534);
            // Groups close in reverse order of opening: box content group, the node, the
            // node-setup group, then the box group.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup can return null, in which case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = companion;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // The rerun passes the original i with bit 0 set, after updateChangedFlags,
                    // plus the original i2, so defaults resolve the same way. The Integer argument
                    // is ignored.
                    MessageComponentsKt.ChatBubble(modifier2, z, str, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a caption with the displaySmall style, recolored by chatSurfaceColor and sized at
     * 12sp. It has two parameters, so only the flag slots in bits 1 to 3 (modifier) and bits 4 to
     * 6 (str) are used. Defaults are bit 1 and bit 2 of i2.
     */
    private static final void CustomTextView(Modifier modifier, final String str, Composer composer, final int i, final int i2) {
        int i3;
        Composer startRestartGroup = composer.startRestartGroup(719823839);
        // Flag slots are filled as in ChatBubble: 6 or 48 when defaulted, otherwise 4 or 32 when
        // changed and 2 or 16 when the same.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(str) ? 32 : 16;
        }
        // 91 keeps bit 0 and the low and high bits of both slots, and 18 is 2 + 16. For example,
        // 54 (both static, 6 + 48) masks to 18 and can skip. 52 (modifier slot 4, changed) masks
        // to 16 and draws.
        if ((i3 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((i2 & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(719823839, i3, -1, "com.calviren.citylink.features.chat.presentation.CustomTextView (MessageComponents.kt:180)");
            }
            // Only the color and the font size passed below differ from displaySmall.
            TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable | 0).getDisplaySmall();
            long fontSize = TextUnitKt.getSp(12);
            // The flags are rearranged for the text call, which takes the text first and the
            // modifier second. (i3 >> 3) & 14 moves the str slot down and (i3 << 3) & 112 moves
            // the modifier slot up. With i3 = 54 the result is 6 | 48 = 54, so both stay static.
            ComposeJava.text(str, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copyTextStyle(baseStyle, ColorTokensKt.chatSurfaceColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable | 0)), fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), startRestartGroup, ((i3 >> 3) & 14) | ((i3 << 3) & 112), 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // The rerun goes through ChatText, which forwards the same arguments straight
                    // back into this function.
                    MessageComponentsKt.ChatText(modifier2, str, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws an event line as bodySmall text in the secondary color, inside a full-width box that
     * is given a 60dp value and 56, 12, 56, 12 dp values. eventText must not be null. Flags and
     * defaults follow the two-slot scheme of CustomTextView.
     */
    public static final void MessageEventView(Modifier modifier, final String str, Composer composer, final int i, final int i2) {
        int i3;
        Modifier companion = modifier;
        Intrinsics.checkNotNullParameter(str, "eventText");
        Composer startRestartGroup = composer.startRestartGroup(1786546356);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(str) ? 32 : 16;
        }
        // Skip test as in CustomTextView: 18 means both slots read same or static with no force
        // bit.
        if ((i3 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((i2 & 1) != 0) {
                companion = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1786546356, i3, -1, "com.calviren.citylink.features.chat.presentation.MessageEventView (MessageComponents.kt:195)");
            }
            // The caller's modifier is widened to full width first, and the 60dp value and the
            // four dp values are applied after it, in that order.
            Modifier paddedModifier = PaddingKt.l(SizeKt.i(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), ComposeJava.dp((float) 60)), ComposeJava.dp(56), ComposeJava.dp(12), ComposeJava.dp(56), ComposeJava.dp(12));
            Alignment contentAlignment = Alignment.Companion.d();
            startRestartGroup.startReplaceableGroup(733328855);
            // The 6 marks the alignment argument as static for the measure policy.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Same create-or-reuse node sequence as in ChatBubble.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(paddedModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeJava.updater(startRestartGroup);
            ComposeJava.updaterSet(updater, rememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, currentCompositionLocalScope, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            TextStyle textStyle = ComposeJava.copyTextStyle(MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable | 0).getBodySmall(), ColorTokensKt.getSecondaryColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable | 0)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // The text gets a fresh full-width modifier, so its slot is marked static (48), and
            // the eventText slot is moved down from bits 4 to 6. For example, a changed eventText
            // (32) becomes 4 | 48 = 52.
            ComposeJava.text(str, SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, ((i3 >> 3) & 14) | 48, 0, 65020);
            // Closes the box content group, the node and both box groups in reverse order.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = companion;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // Reruns with the same event text and i2, bit 0 set in the flags.
                    MessageComponentsKt.MessageEventView(modifier2, str, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out a received message as a full-width column with three parts. First comes the
     * participant role's name, then a row with an avatar and a non-sender ChatBubble, then the
     * timestamp when there is one. There is no skip test, so the body runs on every pass. i only
     * reaches tracing and the restart lambda, and of i2 only bit 1 is read, for the default
     * modifier.
     */
    public static final void ReceiverMessage(Modifier modifier, final Message.Receiver receiver, Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(receiver, "message");
        Composer startRestartGroup = composer.startRestartGroup(-316006602);
        if ((i2 & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-316006602, i, -1, "com.calviren.citylink.features.chat.presentation.ReceiverMessage (MessageComponents.kt:82)");
        }
        // The column stacks its children from the top and aligns them to the start edge.
        Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null);
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(fillMaxWidth);
        // Node setup for the column, the same sequence as in ChatBubble.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = ComposeJava.updater(startRestartGroup);
        ComposeJava.updaterSet(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, currentCompositionLocalScope, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Modifier.Companion companion3 = Modifier.Companion;
        // A new modifier chain starts here from Modifier.Companion, so the caller's modifier
        // affects only the outer column.
        Modifier nameModifier = SizeKt.wrapContentSize$default(ComposeJava.padding(companion3, ComposeJava.dp(56), ComposeJava.dp(4), 0.0f, 0.0f, 12, null), null, false, 3, null);
        String name = receiver.getParticipantRole().getName();
        TextStyle nameStyle = ComposeJava.copyTextStyle(MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable | 0).getBodySmall(), ColorTokensKt.chatSurfaceColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable | 0)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        // The resolved modifier is captured for the restart lambda. A rerun passes it explicitly,
        // while i2 still carries the default bit.
        final Modifier modifier2 = modifier;
        // 48 marks the label's modifier slot as static and leaves the name's slot at 0 (unknown).
        ComposeJava.text(name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, startRestartGroup, 48, 0, 65532);
        // The row spans the full width. Its children are centered vertically unless they set their
        // own alignment, as the avatar does.
        Modifier rowModifier = PaddingKt.k(SizeKt.fillMaxWidth$default(companion3, 0.0f, 1, null), 0.0f, ComposeJava.dp(4), 1, null);
        Alignment.Vertical rowAlignment = alignmentCompanion.getCenterVertically();
        startRestartGroup.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalScope2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(rowModifier);
        // Node setup for the row, the same sequence again.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = ComposeJava.updater(startRestartGroup);
        ComposeJava.updaterSet(updater2, rowMeasurePolicy, companion.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater2, currentCompositionLocalScope2, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        materializerOf2.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        // The avatar overrides the row's vertical centering and sits at the top; an 8dp value is
        // added to its modifier.
        Modifier avatarModifier = ComposeJava.padding(RowScopeInstance.INSTANCE.align(SizeKt.wrapContentSize$default(companion3, null, false, 3, null), alignmentCompanion.getTop()), ComposeJava.dp(8), 0.0f, 0.0f, 0.0f, 14, null);
        // Bots and human agents get different avatars.
        ImageKt.Image(VectorResources_androidKt.vectorResource(ImageVector.Companion, receiver.getParticipantRole() instanceof Message.Receiver.ParticipantRole.Bot ? IntResourceIdsC.drawableGroupV : IntResourceIdsC.drawableBlockT, startRestartGroup, 8), null, avatarModifier, null, null, 0.0f, null, startRestartGroup, 48, 120);
        // 54 is 6 | 48: the modifier and the false z are static. The text slot is left at 0, so
        // ChatBubble asks the composer whether the string changed.
        ChatBubble(ComposeJava.padding(SizeKt.wrapContentSize$default(companion3, null, false, 3, null), ComposeJava.dp(12), 0.0f, ComposeJava.dp(56), 0.0f, 10, null), false, contentText(receiver.getMessageContent()), startRestartGroup, 54, 0);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // The optional caption sits in its own group, so the slots after it keep their positions
        // whether or not a timestamp is present.
        String timeStamp = receiver.getTimeStamp();
        startRestartGroup.startReplaceableGroup(-139531012);
        if (timeStamp != null) {
            // 6 marks only the modifier as static; the timestamp's slot stays unknown.
            CustomTextView(SizeKt.wrapContentSize$default(ComposeJava.padding(companion3, ComposeJava.dp(56), ComposeJava.dp(4), 0.0f, ComposeJava.dp(8), 4, null), null, false, 3, null), timeStamp, startRestartGroup, 6, 0);
        }
        // Closes the timestamp group, then the column content group, the column node and its two
        // setup groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // Reruns with the captured modifier and the same message, bit 0 set in the
                    // flags.
                    MessageComponentsKt.ReceiverMessage(modifier2, receiver, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out a sent message as a full-width column aligned to the end. It holds a sender-style
     * ChatBubble, then a row with a fixed "Delivered" caption and, when present, the timestamp. As
     * in ReceiverMessage there is no skip test and only bit 1 of i2 is read. message must not be
     * null.
     */
    public static final void SenderMessage(Modifier modifier, final Message.Sender sender, Composer composer, final int i, final int i2) {
        Modifier companion;
        Intrinsics.checkNotNullParameter(sender, "message");
        Composer startRestartGroup = composer.startRestartGroup(962129590);
        if ((i2 & 1) != 0) {
            companion = Modifier.Companion;
        } else {
            companion = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(962129590, i, -1, "com.calviren.citylink.features.chat.presentation.SenderMessage (MessageComponents.kt:33)");
        }
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Horizontal horizontalAlignment = alignmentCompanion.getEnd();
        // Unlike ReceiverMessage, here the caller's modifier receives the 56 and 4 dp values
        // before being widened to full width.
        Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(ComposeJava.padding(companion, ComposeJava.dp(56), ComposeJava.dp(4), 0.0f, 0.0f, 12, null), 0.0f, 1, null);
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(fillMaxWidth);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = ComposeJava.updater(startRestartGroup);
        ComposeJava.updaterSet(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, currentCompositionLocalScope, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // contentText throws when the content is null or of an unhandled type.
        String text = contentText(sender.getMessageContent());
        Modifier.Companion companion3 = Modifier.Companion;
        Modifier bubbleModifier = SizeKt.wrapContentSize$default(ComposeJava.padding(companion3, 0.0f, 0.0f, ComposeJava.dp(8), 0.0f, 11, null), null, false, 3, null);
        final Modifier modifier2 = companion;
        // true selects the sender colors and the sender shape values; 54 marks the modifier and z
        // as static.
        ChatBubble(bubbleModifier, true, text, startRestartGroup, 54, 0);
        startRestartGroup.startReplaceableGroup(693286680);
        // The caption row uses a plain Modifier.Companion, so it is only as wide as its captions
        // and sits at the column's end.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalScope2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(companion3);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = ComposeJava.updater(startRestartGroup);
        ComposeJava.updaterSet(updater2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater2, currentCompositionLocalScope2, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        materializerOf2.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The caption is a fixed string shown for every sent message, no matter what the sender's
        // fields hold. 54 marks both of its arguments as static.
        CustomTextView(ComposeJava.padding(SizeKt.wrapContentSize$default(companion3, null, false, 3, null), 0.0f, ComposeJava.dp(4), ComposeJava.dp(8), 0.0f, 9, null), "Delivered", startRestartGroup, 54, 0);
        String timeStamp = sender.getTimeStamp();
        // Group around the optional timestamp, as in ReceiverMessage.
        startRestartGroup.startReplaceableGroup(-188341223);
        if (timeStamp != null) {
            CustomTextView(ComposeJava.padding(SizeKt.wrapContentSize$default(companion3, null, false, 3, null), 0.0f, ComposeJava.dp(4), ComposeJava.dp(8), ComposeJava.dp(8), 1, null), timeStamp, startRestartGroup, 6, 0);
        }
        // Closes the timestamp group and the row content, row node and row setup groups. Then it
        // closes the column content, column node and column setup groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // Reruns with the captured modifier and the same sender message, bit 0 set in
                    // the flags.
                    MessageComponentsKt.SenderMessage(modifier2, sender, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Returns the content string of either variant as it is. A null value or any other
     * MessageContent subtype matches neither check and throws NoWhenBranchMatchedException.
     */
    private static final String contentText(Message.MessageContent messageContent) {
        String content;
        if (messageContent instanceof Message.MessageContent.RichText) {
            content = ((Message.MessageContent.RichText) messageContent).getContent();
        } else if (messageContent instanceof Message.MessageContent.PlainText) {
            content = ((Message.MessageContent.PlainText) messageContent).getContent();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return content;
    }

    /**
     * Public entry for the caption composable. It forwards every argument unchanged, flags and
     * defaults mask included, so callers must use CustomTextView's two-slot flag layout.
     */
    public static final void ChatText(Modifier modifier, String text, Composer $composer, int $changed, int $default) {
        CustomTextView(modifier, text, $composer, $changed, $default);
    }
}
