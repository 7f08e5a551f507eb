package statements.ui;

import app.deeplink.ClassKeyBuilder;
import app.deeplink.Factory;

public final class StatementsViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        // The key is derived from the class name above, so renaming the class changes the key.
        return ClassKeyBuilder.build(StatementsViewModelName.getViewModelName());
    }
}
