/*
 * Models a promo banner being opened. banner.open and PromoBannerOpen go into the ixlera fields
 * along with the infobox id, and click_umbrella goes into the firebase fields with the creative
 * name as event_label.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal class PromoBannerOpenEvent private constructor(
  override val ixleraAction: String,
  override val ixleraLabel: String,
  override val ixleraParams: Map<String, Any?>,
  override val firebaseName: String,
  override val firebaseParams: List<Pair<String, Any?>>
) : CategorizedEvent, ParamsEvent {

  constructor(infoboxId: String, creativeName: String?) : this(
    ixleraAction = "banner.open",
    ixleraLabel = "PromoBannerOpen",
    ixleraParams = mapOf("id" to infoboxId),
    firebaseName = "click_umbrella",
    firebaseParams = listOf(
      "event_label" to creativeName
    )
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PromoBannerOpenEvent) return false
    if (ixleraAction != other.ixleraAction) return false
    if (ixleraLabel != other.ixleraLabel) return false
    if (ixleraParams != other.ixleraParams) return false
    if (firebaseName != other.firebaseName) return false
    if (firebaseParams != other.firebaseParams) return false
    return true
  }

  /**
   * Combines the five hashes in the same order that equals checks them, each step computing
   * previous * 31 + next. For example, hashes 1, 0, 0, 0, 0 give 923521, which is 31 to the fourth
   * power.
   */
  override fun hashCode(): Int =
    (((ixleraAction.hashCode() * 31 + ixleraLabel.hashCode()) * 31 + ixleraParams.hashCode()) * 31 +
      firebaseName.hashCode()) * 31 + firebaseParams.hashCode()

  override fun toString(): String =
    "Open(ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, ixleraParams=$ixleraParams, firebaseName=$firebaseName" +
      ", firebaseParams=$firebaseParams)"
}
