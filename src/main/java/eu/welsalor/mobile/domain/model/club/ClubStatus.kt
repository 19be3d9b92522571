/*
 * A club status name and its benefit list, both nullable.
 */
package eu.welsalor.mobile.domain.model.club

data class ClubStatus(
    val name: String?,
    val benefits: List<String>?,
)
