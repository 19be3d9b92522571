/*
 * Two-valued status for physical-store availability: available or unavailable.
 */
package eu.welsalor.mobile.physicalstores.availability

enum class Availability {
    Available,
    Unavailable,
}
