package app.ui.navigation;

/**
 * Holder of the application context, injected where screens and services need one
 * (AppContextProvider).
 */
public interface ContextProvider {
}
