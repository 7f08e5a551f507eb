/*
 * Inverts a Boolean through one shared INSTANCE. The presenter applies it to the hasEnoughTags
 * stream, so the tag-required warning is true exactly when hasEnoughTags is false.
 */
package ui.tagdelivery;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NegateBooleanMapper extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
    public static final NegateBooleanMapper INSTANCE = new NegateBooleanMapper();

    @Override
    public final Boolean invoke(Boolean bool) {
        Intrinsics.checkNotNullParameter(bool, "it");
        return Boolean.valueOf(!bool.booleanValue());
    }

    NegateBooleanMapper() {
        super(1);
    }
}
