/*
 * Models a promo banner being closed for two channels that carry different data. The ixlera map
 * holds only the infobox id, while the firebase list holds only the creative name, which may be
 * null. PromoBannerOpenEvent has the same shape and differs only in its action, label and name
 * strings.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal class PromoBannerCloseEvent private constructor(
  override val ixleraAction: String,
  override val ixleraLabel: String,
  override val ixleraParams: Map<String, Any?>,
  override val firebaseName: String,
  override val firebaseParams: List<Pair<String, Any?>>
) : CategorizedEvent, ParamsEvent {

  constructor(infoboxId: String, creativeName: String?) : this(
    ixleraAction = "banner.close",
    ixleraLabel = "PromoBannerClose",
    ixleraParams = mapOf("id" to infoboxId),
    firebaseName = "close_umbrella",
    firebaseParams = listOf(
      "event_label" to creativeName
    )
  )

  /**
   * Equality needs all five fields to match, so two closes of the same infobox with different
   * creative names are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PromoBannerCloseEvent) return false
    if (ixleraAction != other.ixleraAction) return false
    if (ixleraLabel != other.ixleraLabel) return false
    if (ixleraParams != other.ixleraParams) return false
    if (firebaseName != other.firebaseName) return false
    if (firebaseParams != other.firebaseParams) return false
    return true
  }

  override fun hashCode(): Int =
    (((ixleraAction.hashCode() * 31 + ixleraLabel.hashCode()) * 31 + ixleraParams.hashCode()) * 31 +
      firebaseName.hashCode()) * 31 + firebaseParams.hashCode()

  override fun toString(): String =
    "Close(ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, ixleraParams=$ixleraParams, firebaseName=$firebaseName" +
      ", firebaseParams=$firebaseParams)"
}
