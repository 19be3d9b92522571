/*
 * Contract that the pickup point fragment's base casts its component to for injection.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna;

public interface ZasilkovnaFragmentInjector {

  void inject(ZasilkovnaPickupPointSelectionFragment fragment);
}
