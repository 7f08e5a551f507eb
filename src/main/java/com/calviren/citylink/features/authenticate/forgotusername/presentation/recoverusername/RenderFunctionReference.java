/*
 * A callable reference to the activity's private render method. Wrapped in a FunctionObserver, it
 * redraws the selection for each view state the view model emits, calling through the static
 * callRender bridge.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RenderFunctionReference extends FunctionReferenceImpl implements Function1 {
  RenderFunctionReference(Object receiver) {
    super(1, receiver, SelectRecoverUsernameMethodActivity.class, "render", "render(Lcom/calviren/citylink/features/authenticate/forgotusername/presentation/recoverusername/SelectRecoverUsernameMethodViewModel$ViewState;)V", 0);
  }

  @Override
  public Object invoke(Object value) {
    // A null or non-ViewState value fails either at this cast or at the null check in render.
    render((SelectRecoverUsernameMethodViewModel.ViewState)value);
    return Unit.INSTANCE;
  }

  public final void render(SelectRecoverUsernameMethodViewModel.ViewState p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    SelectRecoverUsernameMethodActivity.callRender((SelectRecoverUsernameMethodActivity)receiver, p0);
  }
}
