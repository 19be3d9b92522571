/*
 * Finds the tallest product item by creating one product view holder from the list's own adapter.
 * It binds each item into that holder in turn, measures the view without constraints and keeps the
 * largest measured height. The one holder is reused for every item, so each measurement relies on
 * rebind fully replacing the previous item's content.
 */
package eu.welsalor.mobile.view.productlist.horizontal.util

import android.view.View
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView
import eu.welsalor.mobile.view.productlist.vertical.HorizontalViewHolder
import eu.welsalor.mobile.view.productlist.vertical.ProductItem
import eu.welsalor.mobile.view.productlist.vertical.ProductListAdapter

internal class MeasuringHeightCalculator : HeightCalculator {
  override fun HorizontalProductListView.measureHighestItem(
    productItems: List<ProductItem>
  ): Int {
    val measurementViewHolder = createMeasurementViewHolder()
    return findMaxHeight(measurementViewHolder, productItems)
  }

  /**
   * Returns 0 for an empty list; for measured heights 120, 180 and 150 the fold yields 180.
   */
  private fun findMaxHeight(
    measurementViewHolder: HorizontalViewHolder.ProductViewHolder,
    productItems: List<ProductItem>
  ) =
    productItems.indices
      .map { measureItemHeight(measurementViewHolder, it, productItems) }
      .fold(0) { acc, height -> if (height > acc) height else acc }

  private fun HorizontalProductListView.createMeasurementViewHolder(): HorizontalViewHolder.ProductViewHolder =
    listAdapter.createViewHolder(this, ProductListAdapter.ItemType.Product.ordinal)
      as HorizontalViewHolder.ProductViewHolder

  private fun measureItemHeight(
    viewHolder: HorizontalViewHolder.ProductViewHolder,
    index: Int,
    productItems: List<ProductItem>
  ): Int {
    viewHolder.rebind(productItems[index])
    // UNSPECIFIED in both directions lets the view take its natural size, so the result does not
    // depend on the list's current height.
    viewHolder.itemView.measure(
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return viewHolder.itemView.measuredHeight
  }
}
