/*
 * Shared do-nothing Function0 returning Unit.INSTANCE; FilterContainer substitutes INSTANCE for
 * onClearClick when defaults value 8 is set.
 */
package app.transactions.filter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyCallback extends Lambda implements Function0 {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   EmptyCallback() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.doInvoke();
      return Unit.INSTANCE;
   }

   public final void doInvoke() {
   }
}
