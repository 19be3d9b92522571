/*
 * Names four product availability states, with Unknown as a separate case.
 */
package eu.welsalor.mobile.domain.model.products

enum class Availability {
    Available,
    LastItem,
    NotAvailable,
    Unknown
}
