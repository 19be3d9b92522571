/*
 * Contract for finding, from a horizontal product list view, the height of its tallest product
 * item.
 */
package eu.welsalor.mobile.view.productlist.horizontal.util

import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView
import eu.welsalor.mobile.view.productlist.vertical.ProductItem

internal interface HeightCalculator {
  fun HorizontalProductListView.measureHighestItem(productItems: List<ProductItem>): Int
}
