/*
 * The two final outcomes of a try-on, success and error.
 */
package eu.welsalor.mobile.features.tryon.sdk

enum class TryOnResult {
    Success,
    Error
}
