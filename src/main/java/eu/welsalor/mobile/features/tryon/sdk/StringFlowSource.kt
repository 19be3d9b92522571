package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes a state flow of string values.
 */
public interface StringFlowSource {
  /**
   * A StateFlow always holds a value, so new collectors get the latest string at once.
   */
  public val values: StateFlow<String?>
}
