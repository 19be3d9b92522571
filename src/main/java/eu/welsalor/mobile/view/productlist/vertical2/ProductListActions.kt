package eu.welsalor.mobile.view.productlist.vertical2

import eu.welsalor.mobile.domain.model.products.ListProduct

/**
 * Callbacks from product rows. The index is the position of the row that was tapped.
 */
interface ProductListActions {
  fun onFavoriteClick(product: ListProduct)

  fun onProductClick(index: Int, product: ListProduct)
}
