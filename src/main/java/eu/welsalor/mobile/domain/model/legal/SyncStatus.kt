/*
 * Names four sync phases, two of which (Successful and Failed) are outcomes.
 */
package eu.welsalor.mobile.domain.model.legal

enum class SyncStatus {
    Idle,
    Initializing,
    Successful,
    Failed,
}
