/*
 * Dagger factory yielding a string key. get() delegates to the static accessor, which returns
 * SubCategoriesViewModelName's class name after a non-null check.
 */
package app.helpcentre.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SubCategoriesViewModelClassKey implements Factory<String> {
    public static String getSubCategoriesViewModelKey() {
        return Preconditions.checkNotNullFromProvides(SubCategoriesViewModelName.getSubCategoriesViewModelName());
    }

    @Override
    public String get() {
        return getSubCategoriesViewModelKey();
    }
}
