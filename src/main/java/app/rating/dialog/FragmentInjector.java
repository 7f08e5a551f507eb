package app.rating.dialog;

/** Injects dependencies into RatingDialogFragment. */
public interface FragmentInjector {
    /**
     * Called at most once per fragment, from BaseHiltFragment.inject behind its injectionStarted
     * flag.
     */
    void injectFragment(RatingDialogFragment fragment);
}
