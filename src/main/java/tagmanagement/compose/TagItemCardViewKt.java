package tagmanagement.compose;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementAction;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementUiState.ActionButtonState;

import ku.q_2;

import lu.t_2;
import lu.u_2;

import p0.a0_2;
import p0.b0_2;
import p0.j2_2;
import p0.y_2;
import p0.z_2;

import app.compose.locals.i2_2;
import app.compose.locals.s2_2;

import theme.ThemeKt;

import yt.f0_2;

/**
 * Composables for one tag card in the tag management list, plus the colour that marks a tag's
 * status.
 */
public final class TagItemCardViewKt {
   /**
    * Draws one tag card inside the app theme. Tapping anywhere on the card passes the tag to
    * onMenuOptionClick. The action row inside passes the tag and the state's action to
    * onETagAction. The caller's changed bits go unchanged to the card content.
    */
   public static final void TagItemCard(ETag tagItem, ActionButtonState actionButtonState,
         ku.p_2<? super ETag, ? super TagManagementAction, f0_2> onETagAction,
         ku.l_2<? super ETag, f0_2> onMenuOptionClick, r0.l_2 composer, int changed) {
      t_2.g(tagItem, "tagItem");
      t_2.g(actionButtonState, "actionButtonState");
      t_2.g(onETagAction, "onETagAction");
      t_2.g(onMenuOptionClick, "onMenuOptionClick");
      r0.l_2 startedComposer = composer.p(1573913123);
      if (r0.o_2.I()) {
         r0.o_2.U(1573913123, changed, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemCard (TagItemCardView.kt:41)");
      }

      final class ThemeContent extends u_2 implements ku.p_2 {
         public final void invoke(r0.l_2 contentComposer, int contentChanged) {
            // Drawing is skipped only when the bits under 0xb equal 2 and contentComposer.s()
            // holds. Any other combination redraws the card.
            if ((contentChanged & 0xb) == 2 && contentComposer.s()) {
               contentComposer.z();
            } else {
               if (r0.o_2.I()) {
                  r0.o_2.U(1741474694, contentChanged, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemCard.<anonymous> (TagItemCardView.kt:47)");
               }

               // The same 8 sets both the corner radius and the outer padding, so changing it
               // moves both.
               float cardSpacing = 8;
               g0.g_2 shape = g0.h_2.d(q2.i_2.n(cardSpacing));
               z_2 cardDefaults = z_2.a;
               long containerColor = j2_2.a.a(contentComposer, j2_2.b | 0).t();
               int cardDefaultsStable = z_2.b;
               y_2 colors = cardDefaults.b(containerColor, 0L, 0L, 0L, contentComposer, (cardDefaultsStable | 0) << 12, 14);
               a0_2 elevation = cardDefaults.c(q2.i_2.n(4), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, contentComposer, (cardDefaultsStable | 0) << 18 | 6, 62);
               b0_2.a(androidx.compose.foundation.e_2.e(androidx.compose.foundation.layout.n_2.h(androidx.compose.foundation.layout.k_2.i(d1.h_2.a_6,
                     q2.i_2.n(cardSpacing)), 0.0F, 1, null), false, null, null, new TagItemCardMenuClick(onMenuOptionClick, tagItem), 7, null), shape, colors, elevation,
                     null, (q_2) z0.c_2.b(contentComposer, -3925512, true, new TagItemCardContent(tagItem, actionButtonState, onETagAction, changed)), contentComposer, 196608, 16);
               if (r0.o_2.I()) {
                  r0.o_2.T();
               }
            }
         }

         ThemeContent() {
            super(2);
         }

         @Override
         public Object n(Object composerArg, Object changedArg) {
            invoke((r0.l_2) composerArg, ((Number) changedArg).intValue());
            return f0_2.a;
         }
      }

      // The theme content is keyed 1741474694, the same key its own trace call reports inside
      // invoke.
      ThemeKt.AppTheme((ku.p_2) z0.c_2.b(startedComposer, 1741474694, true, new ThemeContent()), startedComposer, 6);
      if (r0.o_2.I()) {
         r0.o_2.T();
      }

      // When a restart scope exists, it gets a lambda that calls TagItemCard again with the same
      // four arguments and changed | 1.
      s2_2 scope = startedComposer.w();
      if (scope != null) {
         final class RestartTagItemCard extends u_2 implements ku.p_2 {
            RestartTagItemCard() {
               super(2);
            }

            public final void invoke(r0.l_2 restartComposer, int restartChanged) {
               TagItemCardViewKt.TagItemCard(tagItem, actionButtonState, onETagAction, onMenuOptionClick, restartComposer, i2_2.a(changed | 1));
            }

            @Override
            public Object n(Object composerArg, Object changedArg) {
               invoke((r0.l_2) composerArg, ((Number) changedArg).intValue());
               return f0_2.a;
            }
         }
         scope.a(new RestartTagItemCard());
      }

   }

   /**
    * Maps a tag status to a theme colour. The two faulty statuses, LOST and STOLEN share one
    * colour. ORDERED and ISSUED share another. Every other status falls to the default. Each
    * branch opens its own keyed group and closes it before the break. The outer e(-408558436) is
    * closed by the final M(), so any new branch must keep both pairs balanced.
    */
   public static final long getStatusColor(ETag tag, r0.l_2 composer, int changed) {
      t_2.g(tag, "tag");
      composer.e(-408558436);
      if (r0.o_2.I()) {
         r0.o_2.U(-408558436, changed, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.getStatusColor (TagItemCardView.kt:26)");
      }

      ETag.Status status = tag.getStatus();
      long color;
      switch (status) {
      case SYSTEM_DETECTED_FAULTY:
      case USER_REPORTED_FAULTY:
      case LOST:
      case STOLEN:
         composer.e(-1590973921);
         color = j2_2.a.a(composer, j2_2.b | 0).l();
         composer.M();
         break;
      case ORDERED:
      case ISSUED:
         composer.e(-1590973829);
         color = j2_2.a.a(composer, j2_2.b | 0).S();
         composer.M();
         break;
      default:
         composer.e(-1590973777);
         color = j2_2.a.a(composer, j2_2.b | 0).D();
         composer.M();
         break;
      }

      if (r0.o_2.I()) {
         r0.o_2.T();
      }

      composer.M();
      return color;
   }
}
