package eu.welsalor.mobile.view.productlist.vertical2

import eu.welsalor.mobile.domain.model.products.ListProduct

/**
 * Callbacks from product rows. The index is the position of the row whose favorite was tapped.
 */
interface ProductListActions {
  fun onProductClick(product: ListProduct)

  fun onFavoriteClick(index: Int, product: ListProduct)
}
