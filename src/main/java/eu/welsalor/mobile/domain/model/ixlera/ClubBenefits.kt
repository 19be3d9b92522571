/*
 * A club benefits title with its statuses; either may be null.
 */
package eu.welsalor.mobile.domain.model.ixlera

data class ClubBenefits(val statuses: List<ClubStatus>?, val title: String?)
