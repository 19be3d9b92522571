/*
 * A single shared exception instance, so its stack trace is captured once, at first access.
 */
package eu.welsalor.mobile.domain.model.order

object UnsupportedPaymentException : Exception()
