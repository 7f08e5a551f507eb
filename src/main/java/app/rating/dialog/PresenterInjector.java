package app.rating.dialog;

/** Static helper that injects the RatingPresenter into a RatingDialogFragment. */
public final class PresenterInjector {

    /**
     * Sets the public field directly. getPresenter throws until this assignment has run.
     */
    public static final void injectPresenter(RatingDialogFragment ratingDialogFragment, RatingPresenter ratingPresenter) {
        ratingDialogFragment.presenter = ratingPresenter;
    }
}
