/*
 * Hilt_ClubBenefitsFragment casts its generated component to this interface to inject a
 * ClubBenefitsFragment.
 */
package eu.welsalor.mobile.features.club.benefits;

public interface ClubBenefitsFragmentInjector {
    void injectClubBenefitsFragment(ClubBenefitsFragment fragmentClubBenefits);
}
