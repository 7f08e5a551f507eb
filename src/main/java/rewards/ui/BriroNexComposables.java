package rewards.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BriroNexComposables {
    public static final BriroNexComposables INSTANCE;
    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent;

    static {
        BriroNexComposables briroNexComposables = new BriroNexComposables();
        INSTANCE = briroNexComposables;
        // Built once in the static initializer and shared by every item. It uses the same key,
        // 1841976373, that BriroNexItemContent passes to traceEventStart.
        itemContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1841976373, false, BriroNexItemContent.INSTANCE);
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent() {
        return itemContent;
    }
}
