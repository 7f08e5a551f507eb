package app.transactions.filter;

import ku.Function0;

import lu.Lambda;

import yt.Unit;

/**
 * Shared no-op used when FilterContainer is given no onClearClick.
 */
final class EmptyCallback extends Lambda implements Function0 {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   EmptyCallback() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.doInvoke();
      return Unit.a;
   }

   public final void doInvoke() {
   }
}
