/*
 * A failing validation result that carries a message; as a data class, two errors with equal
 * messages compare equal.
 */
package eu.welsalor.mobile.forms

data class ApiValidationError(val message: String) : ValidationResult()
