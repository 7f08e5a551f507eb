/*
 * Supplies a no-argument callback whose invoke calls onDismiss, which has an empty body, then
 * returns Unit. DateRangeLambda4 uses it as its dismiss handler.
 */
package app.transactions.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DateRangeLambda4Dismiss extends Lambda<Unit> implements Function0<Unit> {

     public static final DateRangeLambda4Dismiss Instance = new DateRangeLambda4Dismiss();

      DateRangeLambda4Dismiss() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onDismiss();
            return Unit.INSTANCE;
        }

        public final void onDismiss() {
        }
    }
