/*
 * Exposes which PaymentProvider applies, as a single read-only property.
 */
package eu.welsalor.mobile.config.api

interface MobileServicesConfig {
    val paymentProvider: PaymentProvider
}
