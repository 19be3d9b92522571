/*
 * Whether the user is registered, exposed as a Condition for matching.
 */
package eu.welsalor.mobile.features.modularview.data.conditions

enum class RegistrationState : Condition {
    Registered,
    NotRegistered,
}
