package app.helpcentre.di;

import app.providers.ClassKeyBuilder;
import app.providers.Factory;

public final class ArticlesViewModelClassKey implements Factory<String> {
    public static String getArticlesViewModelKey() {
        // The key is built from the name string, so renaming the class without updating the name
        // breaks lookup.
        return ClassKeyBuilder.classKey(ArticlesViewModelName.getArticlesViewModelName());
    }
}
