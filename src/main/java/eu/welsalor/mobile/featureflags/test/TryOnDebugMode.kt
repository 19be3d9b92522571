package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

/**
 * Feature flag for TryOn debug mode, which skips SDK initialization in UI tests. It is off by
 * default.
 */
enum class TryOnDebugMode: Feature<TryOnDebugMode> {
    Disabled, Enabled;

    override val description = "Debug mode in TryOn to avoid sdk initialization in UI tests"

    override val defaultOption get() = Disabled
}
