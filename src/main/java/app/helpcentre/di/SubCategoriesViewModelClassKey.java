package app.helpcentre.di;

import app.providers.ClassKeyBuilder;
import app.providers.Factory;

public final class SubCategoriesViewModelClassKey implements Factory<String> {
    public static String getSubCategoriesViewModelKey() {
        // Key derived from SubCategoriesViewModelName, so both must change together.
        return ClassKeyBuilder.classKey(SubCategoriesViewModelName.getSubCategoriesViewModelName());
    }
}
