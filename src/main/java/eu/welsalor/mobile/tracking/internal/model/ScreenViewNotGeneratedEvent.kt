/*
 * Reports that a screen view with the given id was not generated, using a fixed ixlera action and
 * label and a one-entry map.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

/**
 * Unlike the other events here, this primary constructor is public, so callers can also supply any
 * action, label and params directly instead of the fixed ones.
 */
internal class ScreenViewNotGeneratedEvent(
  override val ixleraAction: String,
  override val ixleraLabel: String,
  override val ixleraParams: Map<String, Any?>
) : CategorizedEvent {

  constructor(screenViewId: String) : this(
    ixleraAction = "screenView.notGenerated",
    ixleraLabel = "ScreenViewNotGenerated",
    ixleraParams = mapOf("screenViewId" to screenViewId)
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScreenViewNotGeneratedEvent) return false
    if (ixleraAction != other.ixleraAction) return false
    if (ixleraLabel != other.ixleraLabel) return false
    if (ixleraParams != other.ixleraParams) return false
    return true
  }

  override fun hashCode(): Int =
    (ixleraAction.hashCode() * 31 + ixleraLabel.hashCode()) * 31 + ixleraParams.hashCode()

  override fun toString(): String =
    "ScreenViewNotGenerated(ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, ixleraParams=$ixleraParams)"
}
