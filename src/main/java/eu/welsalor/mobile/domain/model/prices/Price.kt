/*
 * A formatted price string, tagged as either regular or promotional.
 */
package eu.welsalor.mobile.domain.model.prices

sealed interface Price {
    val price: String

    data class Regular(override val price: String) : Price

    data class Promo(override val price: String) : Price
}
