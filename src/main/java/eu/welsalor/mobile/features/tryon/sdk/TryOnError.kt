/*
 * The error kinds reported through TryOnStateHolder's error flow.
 */
package eu.welsalor.mobile.features.tryon.sdk

enum class TryOnError {
    NetworkError
}
