/*
 * A callable reference to the activity's private navigate method. Wrapped in a FunctionObserver,
 * it carries navigation events from the view model to the activity, going through the static
 * callNavigate bridge because navigate is private.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class NavigateFunctionReference extends FunctionReferenceImpl implements Function1 {
  NavigateFunctionReference(Object receiver) {
    super(1, receiver, SelectRecoverUsernameMethodActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/authenticate/forgotusername/presentation/recoverusername/SelectRecoverUsernameMethodViewModel$NavigationEvent;)V", 0);
  }

  @Override
  public Object invoke(Object value) {
    // A value that is not a NavigationEvent fails this cast; returning Unit satisfies Function1.
    navigate((SelectRecoverUsernameMethodViewModel.NavigationEvent)value);
    return Unit.INSTANCE;
  }

  public final void navigate(SelectRecoverUsernameMethodViewModel.NavigationEvent p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    SelectRecoverUsernameMethodActivity.callNavigate((SelectRecoverUsernameMethodActivity)receiver, p0);
  }
}
