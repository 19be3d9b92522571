/*
 * Choices of payment provider, with CurrentlyAvailable as a third value beside Google and Huawei.
 */
package eu.welsalor.mobile.config.api

enum class PaymentProvider {
    Google,
    Huawei,
    CurrentlyAvailable,
}
