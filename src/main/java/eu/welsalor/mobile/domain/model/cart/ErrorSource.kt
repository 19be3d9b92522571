/*
 * Lists the three sources a cart error can be attributed to.
 */
package eu.welsalor.mobile.domain.model.cart

enum class ErrorSource {
    Network,
    Server,
    Unknown,
}
