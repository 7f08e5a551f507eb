/*
 * Kotlin function reference bound to a MutableLiveData receiver's postValue, used as the success
 * handler that publishes the loaded surcharge list.
 */
package com.calviren.citylink.features.payment.presentation;

import androidx.lifecycle.MutableLiveData;

import com.calviren.citylink.domain.model.payment.CardSurcharge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to MutableLiveData.postValue of the given receiver.
final class SurchargePoster extends FunctionReferenceImpl implements Function1 {
    SurchargePoster(Object receiver) {
        // The arguments are arity 1, the bound receiver, the declaring class, the method's name
        // and JVM signature, and zero flags.
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override // Function1
    public Object invoke(Object p1) {
        postSurcharges((List) p1);
        return Unit.INSTANCE;
    }

    /**
     * Can be called from any thread; LiveData hands the list to observers later on the main
     * thread, and a newer post before then replaces it.
     */
    public final void postSurcharges(List<CardSurcharge> list) {
        ((MutableLiveData) this.receiver).postValue(list);
    }
}
