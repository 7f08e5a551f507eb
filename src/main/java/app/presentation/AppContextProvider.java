/*
 * Implements ContextProvider by storing the single Context given at construction; the constructor
 * throws if it is null.
 */
package app.presentation;

import android.content.Context;

import app.ui.navigation.ContextProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextProvider implements ContextProvider {
    private final Context context;

    public AppContextProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

}
