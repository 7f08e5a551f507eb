package tagmanagement.compose;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle;
import com.calviren.citylink.StringResourceIds;

import e2.h0_2;

import ku.q_2;

import lu.t_2;
import lu.u_2;

import p0.j2_2;
import p0.j4_2;

import plate.PlateColorsKt;

import app.compose.locals.i2_2;
import app.compose.locals.s2_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import theme.ThemeKt;

import w1.j0_2;
import w1.x_2;

import yt.f0_2;

public final class TagItemDetailsViewAccessibleKt {
   /**
    * Details column for large font scales: the serial number, the vehicle class, and, when enabled
    * is false, the last detected vehicle or fallback text. Bit 4 of defaults means no modifier was
    * given, so the empty modifier is used instead. The given modifier reaches only the serial
    * number view. The column's own modifier starts from the empty one.
    */
   public static final void TagItemDetailsViewAccessible(ETag tagItem, boolean enabled, d1.h_2 modifier, r0.l_2 composer, int changed, int defaults) {
      t_2.g(tagItem, "tagItem");
      r0.l_2 startedComposer = composer.p(384656855);
      d1.h_2 contentModifier;
      if ((defaults & 4) != 0) {
         contentModifier = d1.h_2.a_6;
      } else {
         contentModifier = modifier;
      }

      if (r0.o_2.I()) {
         r0.o_2.U(384656855, changed, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemDetailsViewAccessible (TagItemDetailsViewAccessible.kt:20)");
      }

      d1.h_2.a_2 companion = d1.h_2.a_6;
      // Padding is 16 on start, end and bottom but 8 on top. The same 16 also spaces the serial
      // number and the last-detected title.
      float spacing = 16;
      float start = q2.i_2.n(spacing);
      float end = q2.i_2.n(spacing);
      float bottom = q2.i_2.n(spacing);
      d1.h_2 columnModifier = androidx.compose.foundation.layout.n_2.y(androidx.compose.foundation.layout.k_2.l(companion, start,
            q2.i_2.n(8), end, bottom), null, false, 3, null);
      startedComposer.e(-483455358);
      // Group -483455358 opened here is closed last, after the column content.
      j0_2 measurePolicy = b0.i_2.a(b0.b_2.a.g(), d1.b_2.a.j(), startedComposer, 0);
      startedComposer.e(-1323940314);
      int compositeKeyHash = r0.j_2.a(startedComposer, 0);
      w_2 localMap = startedComposer.C();
      y1.g_2.a_2 nodeCompanion = y1.g_2.t0;
      ku.a_2<y1.g_2> constructor = nodeCompanion.a();
      q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> skippableContent = x_2.a(columnModifier);
      if (!(startedComposer.u() instanceof r0.f_2)) {
         r0.j_2.c();
      }

      startedComposer.r();
      if (startedComposer.l()) {
         startedComposer.R(constructor);
      } else {
         startedComposer.F();
      }

      r0.l_2 updater = z3_2.a(startedComposer);
      z3_2.b(updater, measurePolicy, nodeCompanion.c());
      z3_2.b(updater, localMap, nodeCompanion.e());
      ku.p_2 setCompositeKeyHash = nodeCompanion.b();
      if (updater.l() || !t_2.b(updater.f(), compositeKeyHash)) {
         updater.G(compositeKeyHash);
         updater.n(compositeKeyHash, setCompositeKeyHash);
      }

      skippableContent.i(u2_2.a(u2_2.b(startedComposer)), startedComposer, 0);
      startedComposer.e(2058660585);
      b0.l_2 columnScope = b0.l_2.a;
      SerialNumberViewKt.serialNumberView(tagItem, androidx.compose.foundation.layout.k_2.m(contentModifier, 0.0F, 0.0F, 0.0F, q2.i_2.n(spacing), 7, null), startedComposer, 8, 0);
      String vehicleClassTitle = b2.g_2.a(StringResourceIds.vehicleClassTitle, startedComposer, 0);
      j2_2 theme = j2_2.a;
      int themeStable = j2_2.b;
      j4_2.b(vehicleClassTitle, null, ThemeKt.labelColor(theme.a(startedComposer, themeStable | 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            theme.c(startedComposer, themeStable | 0).c(), startedComposer, 0, 0, 65530);
      j4_2.b(tagItem.getVehicleClass().getDescription(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, startedComposer, 0, 0, 131070);
      // This group opens whatever enabled is and closes after the if, so both paths keep the same
      // structure.
      startedComposer.e(626305697);
      // The card passes isDisplayHelpInfo here, so the last-detected section appears only when
      // help info is not shown.
      if (!enabled) {
         String lastDetectedTitle = b2.g_2.a(StringResourceIds.lastDetectedVehicleTitle, startedComposer, 0);
         long titleColor = ThemeKt.labelColor(theme.a(startedComposer, themeStable | 0));
         d1.h_2 titleModifier = androidx.compose.foundation.layout.k_2.m(companion, 0.0F, q2.i_2.n(spacing), 0.0F, 0.0F, 13, null);
         h0_2 titleStyle = theme.c(startedComposer, themeStable | 0).c();
         j4_2.b(lastDetectedTitle, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startedComposer, 48, 0, 65528);
         LastDetectedVehicle lastDetectedVehicle = tagItem.getLastDetectedVehicle();
         startedComposer.e(-1178177863);
         f0_2 vehicleShown;
         // A null vehicle leaves vehicleShown null, which triggers the no-vehicle text below.
         if (lastDetectedVehicle == null) {
            vehicleShown = null;
         } else {
            // The plate sits on the theme's plate background colour.
            VehicleLpnViewKt.VehicleLpnView(lastDetectedVehicle.getRegoNumber(), lastDetectedVehicle.getRegoState().getAbbreviation(),
                  androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.n_2.A(companion, null, false, 3,
                  null), PlateColorsKt.plateBackgroundColor(theme.a(startedComposer, themeStable | 0)), null, 2, null), startedComposer, 0, 0);
            vehicleShown = f0_2.a;
         }

         startedComposer.M();
         if (vehicleShown == null) {
            j4_2.b(b2.g_2.a(StringResourceIds.noVehicleDetected, startedComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, null, startedComposer, 0, 0, 131070);
         }
      }

      // These calls close, in order: group 626305697, group 2058660585, the r() opening,
      // -1323940314 and -483455358. The order must mirror the openings.
      startedComposer.M();
      startedComposer.M();
      startedComposer.O();
      startedComposer.M();
      startedComposer.M();
      if (r0.o_2.I()) {
         r0.o_2.T();
      }

      s2_2 scope = startedComposer.w();
      if (scope != null) {
         // The restart lambda gets the resolved modifier but the original defaults. When bit 4 is
         // set, it falls back to the empty modifier again.
         d1.h_2 restartModifier = contentModifier;
         final class RestartDetails extends u_2 implements ku.p_2 {
            RestartDetails() {
               super(2);
            }

            public final void invoke(r0.l_2 restartComposer, int restartChanged) {
               TagItemDetailsViewAccessibleKt.TagItemDetailsViewAccessible(tagItem, enabled, restartModifier, restartComposer, i2_2.a(changed | 1), defaults);
            }

            @Override
            public Object n(Object composerArg, Object changedArg) {
               invoke((r0.l_2) composerArg, ((Number) changedArg).intValue());
               return f0_2.a;
            }
         }
         scope.a(new RestartDetails());
      }

   }
}
