/*
 * Packs the number of home components shown, the total component count and the tab id into the
 * home_scroll pair list, keeping both counts as Int values.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal class HomeScrollEvent private constructor(
  override val firebaseName: String,
  override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

  /**
   * The counts are stored exactly as given, with no range check between them or against zero.
   */
  constructor(shownComponentsCount: Int, totalComponentsCount: Int, tabId: String) : this(
    firebaseName = "home_scroll",
    firebaseParams = listOf(
      "shown_components_count" to shownComponentsCount,
      "total_components_count" to totalComponentsCount,
      "tab_id" to tabId
    )
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeScrollEvent) return false
    if (firebaseName != other.firebaseName) return false
    if (firebaseParams != other.firebaseParams) return false
    return true
  }

  override fun hashCode(): Int = firebaseName.hashCode() * 31 + firebaseParams.hashCode()

  override fun toString(): String =
    "HomeScroll(firebaseName=$firebaseName, firebaseParams=$firebaseParams)"
}
