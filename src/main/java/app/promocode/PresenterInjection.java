/*
 * Static setter that assigns the presenter field of a PromoCodeFragment and overwrites any earlier
 * value.
 */
package app.promocode;

public final class PresenterInjection {
    
    public static void injectPresenter(PromoCodeFragment fragment, PromoCodePresenter presenter) {
        fragment.presenter = presenter;
    }
}
