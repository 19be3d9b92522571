/*
 * Injection target that Hilt_PickupPointSelectionFragment casts its generated component to.
 */
package eu.welsalor.mobile.features.pickuppointselection;

public interface PickupPointSelectionComponent {

    void inject(PickupPointSelectionFragment fragment);
}
