/*
 * Writes the given ViewModelFactory into ClubBenefitsFragment's viewModelFactory field by plain
 * assignment, with no check on the value.
 */
package eu.welsalor.mobile.features.club.benefits;

public final class ClubBenefitsFragmentMembersInjector {
    public static void injectViewModelFactory(
        ClubBenefitsFragment instance,
        ClubBenefitsViewModel.ViewModelFactory viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }
}
