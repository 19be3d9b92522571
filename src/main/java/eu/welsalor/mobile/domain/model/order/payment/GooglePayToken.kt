/*
 * Wraps a Google Pay token string in a type-safe inline value class.
 */
package eu.welsalor.mobile.domain.model.order.payment

@JvmInline
value class GooglePayToken(val value: String)
