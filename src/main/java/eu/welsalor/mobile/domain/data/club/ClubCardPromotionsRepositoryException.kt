/*
 * Exception carrying an optional message, which is null when none is given.
 */
package eu.welsalor.mobile.domain.data.club

class ClubCardPromotionsRepositoryException(override val message: String? = null) : Exception()
