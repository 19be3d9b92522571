/*
 * Exposes a flow that signals completion through Unit events.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.flow.Flow

public interface CompletionSource {
  public val completion: Flow<Unit>
}
