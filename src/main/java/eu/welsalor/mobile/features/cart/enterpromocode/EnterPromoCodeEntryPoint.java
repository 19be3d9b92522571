/*
 * Declares the one call a Hilt component uses to inject an EnterPromoCodeFragment.
 */
package eu.welsalor.mobile.features.cart.enterpromocode;

public interface EnterPromoCodeEntryPoint{
  void injectEnterPromoCodeFragment(EnterPromoCodeFragment fragment);
}
