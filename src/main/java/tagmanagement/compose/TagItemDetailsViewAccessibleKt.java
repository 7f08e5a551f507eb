/*
 * Lays out the accessible tag details as one column: the serial number, a vehicle class label and
 * its description, and, when the flag is false, a last-detected section. That section shows the
 * detected vehicle's plate view when the tag has one, and a no-vehicle message when it does not.
 * The column's layout node is emitted directly through the composer, and its groups close in
 * reverse order before the restart group ends. A restart lambda registered afterwards re-runs the
 * function with the same arguments.
 */
package tagmanagement.compose;

import com.calviren.citylink.common.compose.ComposeJava;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle;
import com.calviren.citylink.StringResourceIds;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import plate.PlateColorsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import theme.ThemeKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

public final class TagItemDetailsViewAccessibleKt {
   public static final void TagItemDetailsViewAccessible(ETag tagItem, boolean enabled, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(tagItem, "tagItem");
      androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(384656855);
      androidx.compose.ui.Modifier contentModifier;
      // Bit 4 of defaults marks modifier as not supplied; TagItemCardContent passes defaults 4, so
      // that caller gets Modifier.Companion.
      if ((defaults & 4) != 0) {
         contentModifier = androidx.compose.ui.Modifier.Companion;
      } else {
         contentModifier = modifier;
      }

      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(384656855, changed, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemDetailsViewAccessible (TagItemDetailsViewAccessible.kt:20)");
      }

      androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
      // 16 is used for start, end and bottom, and together with a top value of dp(8) it builds the
      // column's modifier; the caller's modifier is not part of it.
      float spacing = 16;
      float start = ComposeJava.dp(spacing);
      float end = ComposeJava.dp(spacing);
      float bottom = ComposeJava.dp(spacing);
      androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight$default(androidx.compose.foundation.layout.PaddingKt.l(companion, start,
            ComposeJava.dp(8), end, bottom), null, false, 3, null);
      startedComposer.startReplaceableGroup(-483455358);
      // Children stack from the top and align to the start edge.
      MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startedComposer, 0);
      startedComposer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(columnModifier);
      if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      startedComposer.startReusableNode();
      // A new node is created on first composition, and the existing one is reused on
      // recomposition.
      if (startedComposer.getInserting()) {
         startedComposer.createNode(constructor);
      } else {
         startedComposer.useNode();
      }

      androidx.compose.runtime.Composer updater = ComposeJava.updater(startedComposer);
      ComposeJava.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
      ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      // The key hash is written only when inserting or when it differs from the remembered one.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      skippableContent.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(startedComposer)), startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
      // The caller's modifier reaches only the serial number view, which also receives dp(spacing)
      // as a padding value.
      SerialNumberViewKt.serialNumberView(tagItem, ComposeJava.padding(contentModifier, 0.0F, 0.0F, 0.0F, ComposeJava.dp(spacing), 7, null), startedComposer, 8, 0);
      String vehicleClassTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.vehicleClassTitle, startedComposer, 0);
      MaterialTheme theme = MaterialTheme.INSTANCE;
      int themeStable = MaterialTheme.$stable;
      ComposeJava.text(vehicleClassTitle, null, ThemeKt.labelColor(theme.getColorScheme(startedComposer, themeStable | 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            theme.getTypography(startedComposer, themeStable | 0).getBodySmall(), startedComposer, 0, 0, 65530);
      // Unlike the label above it, the description gets no theme color or typography of its own.
      ComposeJava.text(tagItem.getVehicleClass().getDescription(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, startedComposer, 0, 0, 131070);
      // This group opens whatever enabled is, so both paths share one group structure;
      // TagItemCardContent passes the help-info flag as enabled, so the section shows only when
      // help info is hidden.
      startedComposer.startReplaceableGroup(626305697);
      if (!enabled) {
         String lastDetectedTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.lastDetectedVehicleTitle, startedComposer, 0);
         long titleColor = ThemeKt.labelColor(theme.getColorScheme(startedComposer, themeStable | 0));
         androidx.compose.ui.Modifier titleModifier = ComposeJava.padding(companion, 0.0F, ComposeJava.dp(spacing), 0.0F, 0.0F, 13, null);
         TextStyle titleStyle = theme.getTypography(startedComposer, themeStable | 0).getBodySmall();
         ComposeJava.text(lastDetectedTitle, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startedComposer, 48, 0, 65528);
         // A null last-detected vehicle skips the plate view and leaves vehicleShown null, which
         // brings up the fallback message below.
         LastDetectedVehicle lastDetectedVehicle = tagItem.getLastDetectedVehicle();
         startedComposer.startReplaceableGroup(-1178177863);
         Unit vehicleShown;
         if (lastDetectedVehicle == null) {
            vehicleShown = null;
         } else {
            // The plate view gets the registration number and the state's abbreviation; a detected
            // vehicle must carry a non-null rego state here.
            VehicleLpnViewKt.VehicleLpnView(lastDetectedVehicle.getRegoNumber(), lastDetectedVehicle.getRegoState().getAbbreviation(),
                  androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.wrapContentSize$default(companion, null, false, 3,
                  null), PlateColorsKt.plateBackgroundColor(theme.getColorScheme(startedComposer, themeStable | 0)), null, 2, null), startedComposer, 0, 0);
            vehicleShown = Unit.INSTANCE;
         }

         startedComposer.endReplaceableGroup();
         // For example, a tag with no detected vehicle renders the title followed by the
         // noVehicleDetected string instead of a plate.
         if (vehicleShown == null) {
            ComposeJava.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.noVehicleDetected, startedComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, null, startedComposer, 0, 0, 131070);
         }
      }

      // Closing order mirrors the opens: the last-detected group, the content group, the node, the
      // -1323940314 group and the column group.
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      // A null scope means no restart is needed; otherwise a lambda capturing the resolved
      // modifier is registered.
      ScopeUpdateScope scope = startedComposer.endRestartGroup();
      if (scope != null) {
         androidx.compose.ui.Modifier restartModifier = contentModifier;
         final class RestartDetails extends Lambda implements kotlin.jvm.functions.Function2 {
            RestartDetails() {
               super(2);
            }

            public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
               // Defaults pass through unchanged, so with bit 4 set the restart again resolves the
               // modifier to Modifier.Companion; changed gains bit 0 before updateChangedFlags.
               TagItemDetailsViewAccessibleKt.TagItemDetailsViewAccessible(tagItem, enabled, restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RestartDetails());
      }

   }
}
