/*
 * Exposes frame-rate samples as a Flow for consumers.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.flow.Flow

interface FpsProvider {
    val fpsFlow: Flow<Int>
}
