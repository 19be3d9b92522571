/*
 * Pairs each product selection outcome with a fixed raw string value.
 */
package eu.welsalor.mobile.tracking

enum class ProductSelectionResult(val rawValue: String) {
    UserCancelled(rawValue = "close"),
    ClosedFromErrorScreen(rawValue = "error"),
    SizeSelected(rawValue = "size_selected"),
}
