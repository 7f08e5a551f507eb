/*
 * Dagger factory returning a string key. Both get() and the static method yield
 * CategoriesViewModelName's class name, checked non-null by checkNotNullFromProvides.
 */
package app.helpcentre.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CategoriesViewModelClassKey implements Factory<String> {
    public static String getCategoriesViewModelKey() {
        return Preconditions.checkNotNullFromProvides(CategoriesViewModelName.getCategoriesViewModelName());
    }

    @Override
    public String get() {
        return getCategoriesViewModelKey();
    }
}
