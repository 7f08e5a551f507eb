/*
 * Contract for supplying a PromoCodeFragment with its dependencies through one inject call.
 */
package app.promocode;

public abstract interface FragmentInjector {
    
    public abstract void inject(PromoCodeFragment fragment);
}
