/*
 * Holds a benefits title and a list of club statuses, both nullable.
 */
package eu.welsalor.mobile.domain.model.club

data class ClubBenefits(
    val statuses: List<ClubStatus>?,
    val title: String?
)
