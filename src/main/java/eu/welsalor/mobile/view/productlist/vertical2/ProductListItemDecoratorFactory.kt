/*
 * Picks the item spacing decoration that matches a product list type.
 */
package eu.welsalor.mobile.view.productlist.vertical2

import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.itemdecorators.FirstItemSpacingDecoration
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.itemdecorators.GridSpacingDecoration

internal class ProductListItemDecoratorFactory {
  fun createItemDecoration(type: ProductListType): RecyclerView.ItemDecoration =
    when (type) {
      ProductListType.Grid -> GridSpacingDecoration()
      // Grid gets a new decoration on each call, while FullScreen always shares one object
      // instance.
      ProductListType.FullScreen -> FirstItemSpacingDecoration
    }
}
