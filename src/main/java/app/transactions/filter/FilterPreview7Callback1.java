/*
 * One shared do-nothing Function0 that FilterPreview7 hands to FilterContainer first; invoke calls
 * invokeEmpty and returns Unit.INSTANCE.
 */
package app.transactions.filter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FilterPreview7Callback1 extends Lambda implements Function0
{
    public static final FilterPreview7Callback1 instance = new FilterPreview7Callback1();

    FilterPreview7Callback1()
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
