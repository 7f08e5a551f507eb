/*
 * Second callback that FilterPreview5 gives to FilterContainer; its invoke runs invokeEmpty, which
 * has no body, then returns Unit.INSTANCE.
 */
package app.transactions.filter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FilterPreview5Callback2 extends Lambda implements Function0
{
    public static final FilterPreview5Callback2 instance = new FilterPreview5Callback2();

    FilterPreview5Callback2()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        invokeEmpty();
        return Unit.INSTANCE;
    }

    public final void invokeEmpty()
    {
    }
}
