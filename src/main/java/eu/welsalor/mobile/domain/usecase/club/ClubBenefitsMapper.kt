/*
 * Converts the Ixlera club benefits model into the domain ClubBenefits, copying the title and each
 * status's name and benefits field by field; a null status list stays null rather than becoming
 * empty.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.model.club.ClubBenefits
import eu.welsalor.mobile.domain.model.club.ClubStatus
import eu.welsalor.mobile.domain.model.ixlera.ClubBenefits as IxleraClubBenefits
import eu.welsalor.mobile.domain.model.ixlera.ClubStatus as IxleraClubStatus

internal fun IxleraClubBenefits.toClubBenefits(): ClubBenefits {
    return ClubBenefits(
        statuses = statuses?.map(IxleraClubStatus::toClubStatus),
        title = title,
    )
}

private fun IxleraClubStatus.toClubStatus(): ClubStatus {
    return ClubStatus(
        name = name,
        benefits = benefits,
    )
}
