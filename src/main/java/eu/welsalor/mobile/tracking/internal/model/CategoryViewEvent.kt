/*
 * Describes a category view with a fixed ixleraAction and ixleraLabel, plus a map holding the
 * category title and id, either of which may be null.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

internal class CategoryViewEvent private constructor(
  override val ixleraAction: String,
  override val ixleraLabel: String,
  override val ixleraParams: Map<String, Any?>
) : CategorizedEvent {

  constructor(categoryId: String?, categoryTitle: String?) : this(
    ixleraAction = "category.view",
    ixleraLabel = "LoadCategory",
    ixleraParams = mapOf(
      "categoryTitle" to categoryTitle,
      "categoryId" to categoryId
    )
  )

  /**
   * Map equality ignores entry order, so only keys and values decide, and two events built from
   * the same nullable id and title are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CategoryViewEvent) return false
    if (ixleraAction != other.ixleraAction) return false
    if (ixleraLabel != other.ixleraLabel) return false
    if (ixleraParams != other.ixleraParams) return false
    return true
  }

  override fun hashCode(): Int =
    (ixleraAction.hashCode() * 31 + ixleraLabel.hashCode()) * 31 + ixleraParams.hashCode()

  override fun toString(): String =
    "ProductListLoaded(ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, ixleraParams=$ixleraParams)"
}
