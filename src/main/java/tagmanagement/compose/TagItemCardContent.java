package tagmanagement.compose;

import androidx.compose.ui.platform.r1_2;

import b0.n0_2;
import b0.q0_2;

import colors.ColorSchemeColorsKt;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementAction;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementUiState.ActionButtonState;

import ku.q_2;

import lu.t_2;
import lu.u_2;

import p0.i1_2;
import p0.j2_2;

import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import w1.j0_2;
import w1.x_2;

import yt.f0_2;

/**
 * Body of the tag card: the status line, then the standard or accessible details layout, then an
 * optional help view or action row driven by actionButtonState.
 */
final class TagItemCardContent extends u_2 implements q_2 {
      final ETag tagItem;
      final ActionButtonState actionButtonState;
      final ku.p_2<ETag, TagManagementAction, f0_2> onETagAction;
      final int changed;

      TagItemCardContent(ETag tagItem, ActionButtonState actionButtonState, ku.p_2<? super ETag, ? super TagManagementAction, f0_2> onETagAction, int changed) {
         super(3);
         this.tagItem = tagItem;
         this.actionButtonState = actionButtonState;
         this.onETagAction = (ku.p_2<ETag, TagManagementAction, f0_2>) onETagAction;
         this.changed = changed;
      }

       public final void drawContent(b0.k_2 $this$Card, r0.l_2 composer, int cardChanged) {
         t_2.g($this$Card, "$this$Card");
         // Redraw is skipped only when the bits under 0x51 equal 16 and composer.s() holds.
         if ((cardChanged & 0x51) == 16 && composer.s()) {
            composer.z();
         } else {
            if (r0.o_2.I()) {
               r0.o_2.U(-3925512, cardChanged, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemCard.<anonymous>.<anonymous> (TagItemCardView.kt:58)");
            }

            // Large font scales switch to the accessible details layout
            boolean largeFontScale;
            // The threshold is strict. A scale of exactly 1.3 keeps the standard layout, and 1.35
            // switches to the accessible one.
            if (composer.N(r1_2.e()).s0() > 1.3) {
               largeFontScale = true;
            } else {
               largeFontScale = false;
            }

            // The status line gets the same font-scale flag, so it changes layout together with
            // the details.
            TagItemStatusViewKt.TagItemStatus(this.tagItem, this.actionButtonState.isDisplayHelpInfo(), largeFontScale, null, composer, 8, 8);
            if (largeFontScale) {
               composer.e(121852468);
               TagItemDetailsViewAccessibleKt.TagItemDetailsViewAccessible(this.tagItem, this.actionButtonState.isDisplayHelpInfo(), null, composer, 8, 4);
               composer.M();
            } else {
               composer.e(121852578);
               TagItemDetailsViewKt.TagItemDetails(this.tagItem, this.actionButtonState.isDisplayHelpInfo(), null, composer, 8, 4);
               composer.M();
            }

            ActionButtonState buttonState = this.actionButtonState;
            ETag item = this.tagItem;
            ku.p_2<ETag, TagManagementAction, f0_2> onAction = this.onETagAction;
            int parentChanged = this.changed;
            Number label = buttonState.getLabel();
            // With no label, neither the help view nor the action row is drawn, whatever the other
            // flags say.
            if (label != null) {
               label.intValue();
               // Help info wins over isEnabled, so a card showing help never gets the clickable
               // action row.
               if (buttonState.isDisplayHelpInfo()) {
                  composer.e(-248373712);
                  // Bits 7 to 9 of the card's changed value move to bits 13 to 15, e.g. 0x380 << 6
                  // & 0xe000 = 0xe000. 0x1008 is then OR-ed in.
                  EtagActionViewKt.helpView(item, IntResourceIdsC.helpIcon, buttonState.getLabel(), buttonState, onAction, null, composer, parentChanged << 6 & 0xe000 | 0x1008, 32);
                  composer.M();
               } else if (buttonState.isEnabled()) {
                  composer.e(-248373389);
                  long dividerColor = ColorSchemeColorsKt.dividerColor(j2_2.a.a(composer, j2_2.b | 0));
                  i1_2.a(null, q2.i_2.n(1), dividerColor, composer, 48, 1);
                  // The whole full-width row is the tap target. It sends this tag with the state's
                  // action.
                  d1.h_2 rowModifier = androidx.compose.foundation.e_2.e(androidx.compose.foundation.layout.n_2.h(d1.h_2.a_6,
                        0.0F, 1, null), false, null, null, new TagItemCardActionClick(onAction, item, buttonState), 7, null);
                  b0.b_2.e_2 arrangement = b0.b_2.a.b();
                  composer.e(693286680);
                  j0_2 measurePolicy = n0_2.a(arrangement, d1.b_2.a.k(), composer, 6);
                  composer.e(-1323940314);
                  int compositeKeyHash = r0.j_2.a(composer, 0);
                  w_2 localMap = composer.C();
                  y1.g_2.a_2 nodeCompanion = y1.g_2.t0;
                  ku.a_2<y1.g_2> constructor = nodeCompanion.a();
                  q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> skippableContent = x_2.a(rowModifier);
                  if (!(composer.u() instanceof r0.f_2)) {
                     r0.j_2.c();
                  }

                  composer.r();
                  if (composer.l()) {
                     composer.R(constructor);
                  } else {
                     composer.F();
                  }

                  r0.l_2 updater = z3_2.a(composer);
                  z3_2.b(updater, measurePolicy, nodeCompanion.c());
                  z3_2.b(updater, localMap, nodeCompanion.e());
                  ku.p_2 setCompositeKeyHash = nodeCompanion.b();
                  // The key hash is written only when updater.l() holds or the stored value
                  // differs, so an unchanged row skips the write.
                  if (updater.l() || !t_2.b(updater.f(), compositeKeyHash)) {
                     updater.G(compositeKeyHash);
                     updater.n(compositeKeyHash, setCompositeKeyHash);
                  }

                  skippableContent.i(u2_2.a(u2_2.b(composer)), composer, 0);
                  composer.e(2058660585);
                  q0_2 rowScope = q0_2.a;
                  EtagActionViewKt.etagActionView(buttonState.getLabel(), item, null, composer, 64, 4);
                  // These calls close the openings in reverse: group 2058660585, then the r()
                  // opening, then -1323940314, 693286680 and -248373389. Reordering them breaks
                  // the group structure.
                  composer.M();
                  composer.O();
                  composer.M();
                  composer.M();
                  composer.M();
               } else {
                  // A disabled action that has a label still opens and closes an empty group. This
                  // gives each branch its own group key.
                  composer.e(-248372637);
                  composer.M();
               }
            }

            if (r0.o_2.I()) {
               r0.o_2.T();
            }
         }
      }

      @Override
       public Object i(Object scopeArg, Object composerArg, Object changedArg) {
         this.drawContent((b0.k_2) scopeArg, (r0.l_2) composerArg, ((Number) changedArg).intValue());
         return f0_2.a;
      }
   }
