/*
 * One club status name with its benefit texts; either may be null.
 */
package eu.welsalor.mobile.domain.model.ixlera

data class ClubStatus(val name: String?, val benefits: List<String>?)
