/*
 * Builds the view_item_list event from a product list and an optional category title, turning the
 * products into indexed item bundles once, at construction.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal class ProductListItemsBatchEvent private constructor(
  override val firebaseName: String,
  override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

  /**
   * A null categoryTitle stays as a null item_list_name value rather than being dropped, and an
   * empty products list still yields an items entry.
   */
  constructor(products: List<AnalyticsProduct>, categoryTitle: String?) : this(
    firebaseName = "view_item_list",
    firebaseParams = listOf(
      "items" to products.toIndexedItemBundles(),
      "item_list_name" to categoryTitle
    )
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductListItemsBatchEvent) return false
    if (firebaseName != other.firebaseName) return false
    if (firebaseParams != other.firebaseParams) return false
    return true
  }

  override fun hashCode(): Int = firebaseName.hashCode() * 31 + firebaseParams.hashCode()

  override fun toString(): String =
    "ProductListItemsBatch(firebaseName=$firebaseName, firebaseParams=$firebaseParams)"
}
