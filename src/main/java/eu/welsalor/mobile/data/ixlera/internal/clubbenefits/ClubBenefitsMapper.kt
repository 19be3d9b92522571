/*
 * Converts the parsed club benefits response into domain models, mapping each status entity in
 * turn, with a null status list kept as null.
 */
package eu.welsalor.mobile.data.ixlera.internal.clubbenefits

import eu.welsalor.mobile.domain.model.ixlera.ClubBenefits
import eu.welsalor.mobile.domain.model.ixlera.ClubStatus

internal fun ClubBenefitsResponse.toDomain(): ClubBenefits = ClubBenefits(
    statuses = statuses?.map { it.toDomainStatus() },
    title = title,
)

internal fun ClubStatusEntity.toDomainStatus(): ClubStatus = ClubStatus(
    name = name,
    benefits = benefits,
)
