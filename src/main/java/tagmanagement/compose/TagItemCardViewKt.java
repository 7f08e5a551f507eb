/*
 * Renders one tag as a themed, clickable card and picks a status color for a tag. TagItemCard
 * checks its arguments, opens a restart group, wraps everything in AppTheme and places a Card
 * whose click runs the menu handler and whose body is TagItemCardContent. After the group closes,
 * it registers a restart lambda so the composer can re-run the card with the same arguments.
 * getStatusColor maps the tag's status onto one of three color scheme values inside its own
 * replaceable group.
 */
package tagmanagement.compose;

import com.calviren.citylink.common.compose.ComposeJava;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementAction;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagAdapter.ActionButtonState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import theme.ThemeKt;

import kotlin.Unit;

public final class TagItemCardViewKt {
   public static final void TagItemCard(ETag tagItem, ActionButtonState actionButtonState,
         kotlin.jvm.functions.Function2<? super ETag, ? super TagManagementAction, Unit> onETagAction,
         kotlin.jvm.functions.Function1<? super ETag, Unit> onMenuOptionClick, androidx.compose.runtime.Composer composer, int changed) {
      // All four arguments are checked for null before any group is opened, so a null throws
      // without leaving the composer inside a group.
      Intrinsics.checkNotNullParameter(tagItem, "tagItem");
      Intrinsics.checkNotNullParameter(actionButtonState, "actionButtonState");
      Intrinsics.checkNotNullParameter(onETagAction, "onETagAction");
      Intrinsics.checkNotNullParameter(onMenuOptionClick, "onMenuOptionClick");
      androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(1573913123);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(1573913123, changed, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemCard (TagItemCardView.kt:41)");
      }

      final class ThemeContent extends Lambda implements kotlin.jvm.functions.Function2 {
         public final void invoke(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
            // Skip check for the themed content: with a changed mask of 2 and a skipping composer
            // the body is skipped, while 3 (3 & 0xb = 3) forces it to draw.
            if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
               contentComposer.skipToGroupEnd();
            } else {
               if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                  androidx.compose.runtime.ComposerKt.traceEventStart(1741474694, contentChanged, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemCard.<anonymous> (TagItemCardView.kt:47)");
               }

               // The same 8 is used both for the card's shape and for its outer modifier.
               float cardSpacing = 8;
               androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.d(ComposeJava.dp(cardSpacing));
               CardDefaults cardDefaults = CardDefaults.INSTANCE;
               // The container color is read from the color scheme inside the AppTheme content
               // lambda, so it comes from the theme applied by AppTheme.
               long containerColor = MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable | 0).t();
               int cardDefaultsStable = CardDefaults.$stable;
               CardColors colors = cardDefaults.b(containerColor, 0L, 0L, 0L, contentComposer, (cardDefaultsStable | 0) << 12, 14);
               CardElevation elevation = cardDefaults.c(ComposeJava.dp(4), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, contentComposer, (cardDefaultsStable | 0) << 18 | 6, 62);
               // The whole card is full width and clickable, and a tap runs the menu handler with
               // the tag; the inner action row has its own separate handler.
               CardKt.Card(ComposeJava.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.i(androidx.compose.ui.Modifier.Companion,
                     ComposeJava.dp(cardSpacing)), 0.0F, 1, null), false, null, null, new TagItemCardMenuClick(onMenuOptionClick, tagItem), 7, null), shape, colors, elevation,
                     null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(contentComposer, -3925512, true, new TagItemCardContent(tagItem, actionButtonState, onETagAction, changed)), contentComposer, 196608, 16);
               if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                  androidx.compose.runtime.ComposerKt.traceEventEnd();
               }
            }
         }

         ThemeContent() {
            super(2);
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      // The themed content is wrapped with key 1741474694, the same key ThemeContent traces with.
      ThemeKt.AppTheme((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, 1741474694, true, new ThemeContent()), startedComposer, 6);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when nothing needs restarting; otherwise the returned scope
      // gets a lambda that recomposes this card.
      ScopeUpdateScope scope = startedComposer.endRestartGroup();
      if (scope != null) {
         final class RestartTagItemCard extends Lambda implements kotlin.jvm.functions.Function2 {
            RestartTagItemCard() {
               super(2);
            }

            public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
               // The restart re-enters with the original arguments, and changed gains bit 0 before
               // passing through updateChangedFlags; for example changed 0 becomes
               // updateChangedFlags(1).
               TagItemCardViewKt.TagItemCard(tagItem, actionButtonState, onETagAction, onMenuOptionClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RestartTagItemCard());
      }

   }

   /**
    * Must run during composition; the color is taken from the current MaterialTheme color scheme.
    */
   public static final long getStatusColor(ETag tag, androidx.compose.runtime.Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      composer.startReplaceableGroup(-408558436);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-408558436, changed, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.getStatusColor (TagItemCardView.kt:26)");
      }

      // The status must be non-null, because switching on a null enum throws NullPointerException.
      ETag.Status status = tag.getStatus();
      long color;
      switch (status) {
      // System-detected faulty, user-reported faulty, lost and stolen tags share one scheme value;
      // ordered and issued share a second; every other status falls to the default branch and a
      // third.
      case SYSTEM_DETECTED_FAULTY:
      case USER_REPORTED_FAULTY:
      case LOST:
      case STOLEN:
         // Each branch has a distinct group key, so a change of status swaps the group instead of
         // reusing another branch's slots.
         composer.startReplaceableGroup(-1590973921);
         color = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable | 0).l();
         composer.endReplaceableGroup();
         break;
      case ORDERED:
      case ISSUED:
         composer.startReplaceableGroup(-1590973829);
         color = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable | 0).S();
         composer.endReplaceableGroup();
         break;
      default:
         composer.startReplaceableGroup(-1590973777);
         color = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable | 0).D();
         composer.endReplaceableGroup();
         break;
      }

      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      // Closes the group opened on entry, after exactly one branch group has opened and closed.
      composer.endReplaceableGroup();
      return color;
   }
}
