/*
 * Marker object returned when the password edit screen reports a completed change.
 */
package eu.welsalor.mobile.navigation.domain.usecase

data object PasswordChanged
