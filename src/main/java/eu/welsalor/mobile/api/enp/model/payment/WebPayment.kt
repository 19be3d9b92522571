/*
 * Pairs a payment link with its success URL, both non-null when built by toWebPayment.
 */
package eu.welsalor.mobile.api.enp.model.payment

data class WebPayment(val link: String, val continueUrl: String)
