package app.helpcentre.di;

import app.providers.ClassKeyBuilder;
import app.providers.Factory;

public final class CategoriesViewModelClassKey implements Factory<String> {
    public static String getCategoriesViewModelKey() {
        // Key derived from CategoriesViewModelName, so both must change together.
        return ClassKeyBuilder.classKey(CategoriesViewModelName.getCategoriesViewModelName());
    }
}
