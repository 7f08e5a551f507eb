/*
 * Function-reference wrapper that forwards each Throwable to the presenter's onPromoCodeCallFailed
 * and returns Unit. This lets an error stream be subscribed with a plain Function1.
 */
package app.promocode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

final class PromoErrorHandler extends FunctionReference implements Function1 {
    PromoErrorHandler(PromoCodePresenter receiver) {
        super(1, receiver, PromoCodePresenter.class, "onPromoCodeCallFailed", "onPromoCodeCallFailed(Ljava/lang/Throwable;)V", 0);
    }
    
    public Unit invoke(Throwable error) {
        handleCallFailure(error);
        return Unit.INSTANCE;
    }
    
    public final void handleCallFailure(Throwable p0) {
        ((PromoCodePresenter) receiver).onPromoCodeCallFailed(p0);
    }

    /**
     * Entry point for raw Function1 callers; an argument that is not a Throwable fails the cast.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((Throwable) p0);
    }
}
