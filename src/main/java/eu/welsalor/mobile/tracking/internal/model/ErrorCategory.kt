/*
 * Names two error categories, each carrying its display string in rawValue.
 */
package eu.welsalor.mobile.tracking.internal.model

internal enum class ErrorCategory(val rawValue: String) {
    Structure("Structure"),
    MissingData("Missing data")
}
