/*
 * A callable reference to the activity's private showNextButton. It observes the progress LiveData
 * and calls through the static callShowNextButton bridge.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ShowNextButtonFunctionReference extends FunctionReferenceImpl implements Function1 {
  ShowNextButtonFunctionReference(Object receiver) {
    super(1, receiver, SelectRecoverUsernameMethodActivity.class, "showNextButton", "showNextButton(Z)V", 0);
  }

  @Override
  public Object invoke(Object value) {
    // Unboxing makes a null or non-Boolean value fail here.
    showNextButton(((Boolean)value).booleanValue());
    return Unit.INSTANCE;
  }

  public final void showNextButton(boolean visible) {
    SelectRecoverUsernameMethodActivity.callShowNextButton((SelectRecoverUsernameMethodActivity)receiver, visible);
  }
}
