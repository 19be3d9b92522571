package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

/**
 * This primary constructor is public, unlike its siblings', so action, label and properties can be
 * set freely. The one-argument constructor fixes them to the not-generated screen view values.
 */
internal class ScreenViewNotGeneratedEvent(
  private val ixleraAction: String,
  private val ixleraLabel: String,
  private val ixleraParams: Map<String, Any?>
) : CategorizedEvent {

  override val properties: Map<String, Any?>
    get() = this.ixleraParams
  override val label: String
    get() = this.ixleraLabel
  override val category: String
    get() = this.ixleraAction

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
    // Map equality ignores entry order.
    if (ixleraParams != other.ixleraParams) return false
    return true
  }

  override fun hashCode(): Int =
    (ixleraAction.hashCode() * 31 + ixleraLabel.hashCode()) * 31 + ixleraParams.hashCode()

  override fun toString(): String =
    "ScreenViewNotGenerated(ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, ixleraParams=$ixleraParams)"
}
