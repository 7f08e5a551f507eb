package app.transactions.filter;

import ku.Function0;

import lu.Lambda;

import yt.Unit;

/**
 * Shared no-op used when FilterContainer is given no onFilterClick.
 */
final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   EmptyAction() {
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
