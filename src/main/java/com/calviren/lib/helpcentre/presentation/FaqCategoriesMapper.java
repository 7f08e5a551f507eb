/*
 * Stateless singleton function that wraps a fetched map of FAQ categories, keyed by string, into a
 * HelpCentreState.SuccessState. HelpCentreViewModel maps every successful FAQ fetch through
 * INSTANCE.
 */
package com.calviren.lib.helpcentre.presentation;

import com.calviren.lib.faq.domain.model.FaqCategory;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FaqCategoriesMapper extends Lambda implements Function1 {

    public static final FaqCategoriesMapper INSTANCE;

    FaqCategoriesMapper() {
        super(1);
    }

    public final HelpCentreContract.HelpCentreState invoke(Map<String, FaqCategory> it) {
        // The map must be non-null; it is stored as is, not copied.
        Intrinsics.checkNotNullParameter(it, "it");
        return new HelpCentreContract.HelpCentreState.SuccessState(it);
    }

    @Override
    public Object invoke(Object value) {
        // The untyped Function1 bridge casts its argument to Map, so any other type fails with
        // ClassCastException.
        return invoke((Map) value);
    }

    static {
        FaqCategoriesMapper instance = new FaqCategoriesMapper();
        INSTANCE = instance;
    }
}
