/*
 * The two states TryOnStateHolder can report, idle and loading.
 */
package eu.welsalor.mobile.features.tryon.sdk

enum class TryOnState {
    Idle,
    Loading
}
