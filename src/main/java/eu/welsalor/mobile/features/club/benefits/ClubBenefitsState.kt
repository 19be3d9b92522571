/*
 * Two states the fragment renders: loading, which hides the content, and success, which carries
 * the benefits and the header type.
 */
package eu.welsalor.mobile.features.club.benefits

import eu.welsalor.mobile.domain.model.club.ClubBenefits
import eu.welsalor.mobile.navigation.domain.model.HeaderType

sealed class ClubBenefitsState {
    object LoadingState : ClubBenefitsState()

    data class Success(
        val clubBenefits: ClubBenefits,
        val clubBenefitsHeaderType: HeaderType,
    ) : ClubBenefitsState()
}
