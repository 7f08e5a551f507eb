/*
 * Wraps a two-argument suspending function so it can act as a kotlinx FlowCollector. Each emitted
 * value is handed, with its continuation, to that function. Equality and hashing go through the
 * wrapped function, so two adapters around the same function compare equal.
 */
package com.calviren.citylink.features.signuplegacy.presentation.termsandconditions;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

// Adapts a suspending function to a FlowCollector
public final class FunctionFlowCollectorAdapter implements FlowCollector, FunctionAdapter {
    private final Function2 function;

    @Override
    public final Function<?> getFunctionDelegate() {
      return this.function;
    }

    public FunctionFlowCollectorAdapter(final Function2 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
      final Object obj = function.invoke(value, continuation);
      // If the function suspended, the suspension marker is passed back so the coroutine resumes
      // later; any other result is replaced by Unit, and the function's own return value is
      // dropped.
      return (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? obj : Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
      return other instanceof FlowCollector && (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
    }
}
