/*
 * Android view that hosts Compose content: Content wraps the help button composable in
 * ThemeProvider and hands it two click actions bound to this view. Those actions read the view's
 * private listener fields through the static accessors when a click happens, not when the content
 * is built, so a listener can be set before or after the view is shown. Until a setter has been
 * called, the matching click does nothing. After drawing, Content registers a restart lambda with
 * the composer so the runtime can run Content again on recomposition.
 */
package com.calviren.citylink.common.compose;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AbstractComposeView;

import app.components2.HelpFabKt;
import theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpFab extends AbstractComposeView {
   /**
    * Both listeners start as null and are read only through the static accessors below, which the
    * click action classes call on every click.
    */
   private Function0<Unit> helpCenterClickListener;
   private Function0<Unit> chatClickListener;

   @Override
   public void Content(Composer composer, int changed) {
      // The group opened here must be closed by endRestartGroup further down, whichever branch
      // runs in between.
      Composer composerText = composer.startRestartGroup(-1828384270);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1828384270, changed, -1, "com.calviren.citylink.common.compose.HelpFab.Content (HelpFab.kt:73)");
      }

      // Themed help button that forwards its clicks to the registered listeners.
      final class ContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
         ContentLambda() {
            super(2);
         }

         public final void content(Composer composer, int i) {
            // When the changed flags report nothing new and the composer allows skipping, the body
            // is not rerun, and skipToGroupEnd keeps the group structure balanced.
            if ((i & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(730022677, i, -1, "com.calviren.citylink.common.compose.HelpFab.Content.<anonymous> (HelpFab.kt:74)");
               }

               // New action objects are made on each run, but each one points back to this view,
               // so they all reach the same listener fields.
               HelpFabKt.HelpFab(new HelpCenterClickAction(HelpFab.this), new ChatClickAction(HelpFab.this), null, composer, 0, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

         }

         @Override
         public Unit invoke(Composer composer, Integer i) {
            this.content(composer, i);
            return Unit.INSTANCE;
         }
      }

      // The composable lambda uses the same key as the inner trace event, so the runtime can match
      // this content across recompositions.
      ThemeKt.ThemeProvider((Function2) ComposableLambdaKt.composableLambda(composerText, 730022677, true, new ContentLambda()), composerText, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The scope is null when nothing in this group can be invalidated, and then no restart
      // lambda is needed.
      ScopeUpdateScope scope = composerText.endRestartGroup();
      if (scope != null) {
         // Re-runs Content when the composition is invalidated.
         final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            RestartLambda() {
               super(2);
            }

            public final void content(Composer composer, int i) {
               // Runs Content again with the original changed flags plus the low bit, passed
               // through updateChangedFlags.
               HelpFab.this.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Unit invoke(Composer composer, Integer i) {
               this.content(composer, i);
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RestartLambda());
      }

   }

   public final void setOnChatClickedListener(Function0<Unit> listener) {
      // A null listener is rejected here, so once a listener is set it can be replaced but not
      // cleared back to null.
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.chatClickListener = listener;
   }

   public final void setOnHelpCenterClickedListener(Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.helpCenterClickListener = listener;
   }

   public HelpFab(Context context, AttributeSet attrs) {
      // With mask 4, bit 2 is clear, so attrs passes through unchanged; bit 4 is set, so
      // defStyleAttr becomes 0.
      this(context, attrs, 0, 4, null);
   }

   // Applies the default values of the arguments flagged in mask.
   public HelpFab(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public HelpFab(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   /**
    * The static accessors give the click action classes access to the private listener fields.
    */
   public static final Function0 getHelpCenterClickListener(HelpFab fab) {
      return fab.helpCenterClickListener;
   }

   public static final Function0 getChatClickListener(HelpFab fab) {
      return fab.chatClickListener;
   }
}
