/*
 * Adapts a one-argument Kotlin function into a View.OnClickListener, calling it with the clicked
 * view and dropping its return value.
 */
package app.signup.onboarding;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {

   private final Function1 action;


   public ActionClickListener(Function1 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View it) {
      action.invoke(it);
   }
}
