/*
 * Forwards favorite and product taps to a ProductListActions that is set later; until setDelegate
 * is called, both calls do nothing.
 */
package eu.welsalor.mobile.view.productlist.vertical2

import eu.welsalor.mobile.domain.model.products.ListProduct

class ProductListActionsDelegate : ProductListActions {
  private var delegate: ProductListActions? = null

  override fun onFavoriteClick(product: ListProduct) {
    delegate?.onFavoriteClick(product)
  }

  override fun onProductClick(index: Int, product: ListProduct) {
    delegate?.onProductClick(index, product)
  }

  /**
   * Replaces any earlier target.
   */
  fun setDelegate(delegate: ProductListActions) {
    this.delegate = delegate
  }
}
