/*
 * Draws the body of a tag card inside a Card's column scope. It shows a status line, then a
 * details section whose layout depends on a value read from LocalDensity, then an optional action
 * area. ActionButtonState picks the action area: a help view when help info is displayed, a
 * divider plus a full-width clickable row when the button is enabled, or nothing, and a null label
 * skips it altogether. The tag, button state, callback and the parent's changed flags are captured
 * at construction and read on every composition. Each startReplaceableGroup is closed by an
 * endReplaceableGroup in reverse order, as the composer's group structure requires.
 */
package tagmanagement.compose;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import colors.ColorSchemeColorsKt;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementAction;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagAdapter.ActionButtonState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

final class TagItemCardContent extends Lambda implements Function3 {
      final ETag tagItem;
      final ActionButtonState actionButtonState;
      final kotlin.jvm.functions.Function2<ETag, TagManagementAction, Unit> onETagAction;
      /**
       * Holds the flags passed to TagItemCard, not this lambda's own; further down they are
       * shifted into the help view's flags.
       */
      final int changed;

      TagItemCardContent(ETag tagItem, ActionButtonState actionButtonState, kotlin.jvm.functions.Function2<? super ETag, ? super TagManagementAction, Unit> onETagAction, int changed) {
         super(3);
         this.tagItem = tagItem;
         this.actionButtonState = actionButtonState;
         this.onETagAction = (kotlin.jvm.functions.Function2<ETag, TagManagementAction, Unit>) onETagAction;
         this.changed = changed;
      }

       public final void drawContent(androidx.compose.foundation.layout.ColumnScope $this$Card, androidx.compose.runtime.Composer composer, int cardChanged) {
         Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
         // Skips the body only when the mask ANDed with 0x51 equals 16 and the composer allows
         // skipping; for example 16 skips, while 17 (17 & 0x51 = 17) redraws.
         if ((cardChanged & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventStart(-3925512, cardChanged, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemCard.<anonymous>.<anonymous> (TagItemCardView.kt:58)");
            }

            // Large font scales switch to the accessible details layout
            boolean largeFontScale;
            // Compares the value read from LocalDensity against 1.3; anything strictly above it,
            // such as 1.5, selects the accessible layout, while exactly 1.3 keeps the regular one.
            if (composer.consume(CompositionLocalsKt.getLocalDensity()).s0() > 1.3) {
               largeFontScale = true;
            } else {
               largeFontScale = false;
            }

            // The status row draws first in both layouts and is told whether help info is
            // displayed and which layout is active.
            TagItemStatusViewKt.TagItemStatus(this.tagItem, this.actionButtonState.isDisplayHelpInfo(), largeFontScale, null, composer, 8, 8);
            if (largeFontScale) {
               // Each layout branch has its own group key, so switching layouts after a density
               // change replaces the details content instead of reusing the other branch's slots.
               composer.startReplaceableGroup(121852468);
               TagItemDetailsViewAccessibleKt.TagItemDetailsViewAccessible(this.tagItem, this.actionButtonState.isDisplayHelpInfo(), null, composer, 8, 4);
               composer.endReplaceableGroup();
            } else {
               composer.startReplaceableGroup(121852578);
               TagItemDetailsViewKt.TagItemDetails(this.tagItem, this.actionButtonState.isDisplayHelpInfo(), null, composer, 8, 4);
               composer.endReplaceableGroup();
            }

            ActionButtonState buttonState = this.actionButtonState;
            ETag item = this.tagItem;
            kotlin.jvm.functions.Function2<ETag, TagManagementAction, Unit> onAction = this.onETagAction;
            int parentChanged = this.changed;
            Number label = buttonState.getLabel();
            // A null label means no action area at all: no divider, help view or row is drawn.
            if (label != null) {
               label.intValue();
               if (buttonState.isDisplayHelpInfo()) {
                  composer.startReplaceableGroup(-248373712);
                  // Only bits 7 to 9 of the parent flags survive: shifted left by 6 and masked
                  // with 0xe000 they land in bits 13 to 15, then 0x1008 is added; for example
                  // parentChanged 0x100 gives 0x4000 | 0x1008 = 0x5008.
                  EtagActionViewKt.helpView(item, IntResourceIdsC.helpIcon, buttonState.getLabel(), buttonState, onAction, null, composer, parentChanged << 6 & 0xe000 | 0x1008, 32);
                  composer.endReplaceableGroup();
               } else if (buttonState.isEnabled()) {
                  composer.startReplaceableGroup(-248373389);
                  long dividerColor = ColorSchemeColorsKt.dividerColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable | 0));
                  DividerKt.HorizontalDivider(null, ComposeJava.dp(1), dividerColor, composer, 48, 1);
                  // The whole full-width row is the click target; its handler reads the action
                  // from buttonState when tapped and forwards it with the tag to onAction.
                  androidx.compose.ui.Modifier rowModifier = ComposeJava.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion,
                        0.0F, 1, null), false, null, null, new TagItemCardActionClick(onAction, item, buttonState), 7, null);
                  androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
                  composer.startReplaceableGroup(693286680);
                  MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                  kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = nodeCompanion.getConstructor();
                  Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(rowModifier);
                  if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                     androidx.compose.runtime.ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  // On first composition a new layout node is created from the constructor; on
                  // recomposition the existing node at this position is reused.
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  androidx.compose.runtime.Composer updater = ComposeJava.updater(composer);
                  ComposeJava.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                  ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                  kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                  // The key hash is written to the node only when inserting or when it differs
                  // from the remembered one, so unchanged recompositions skip the setter.
                  if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                     updater.updateRememberedValue(compositeKeyHash);
                     updater.apply(compositeKeyHash, setCompositeKeyHash);
                  }

                  // The modifier-derived content is materialized after the node's properties are
                  // set and before the row's children are emitted.
                  skippableContent.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  // The row holds only the action view, which receives the label and the tag.
                  EtagActionViewKt.etagActionView(buttonState.getLabel(), item, null, composer, 64, 4);
                  // Closing order mirrors the opens: the content group, then the node, then the
                  // -1323940314 group, the row group and finally the enabled-branch group.
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
               } else {
                  // A label with neither help info nor enabled state still opens and closes an
                  // empty group, keeping the group structure alike across the three branches.
                  composer.startReplaceableGroup(-248372637);
                  composer.endReplaceableGroup();
               }
            }

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
         }
      }

      @Override
       public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
         // Unpacks the three untyped arguments; the third must be a Number, whose int value
         // becomes the changed mask.
         this.drawContent((androidx.compose.foundation.layout.ColumnScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
         return Unit.INSTANCE;
      }
   }
