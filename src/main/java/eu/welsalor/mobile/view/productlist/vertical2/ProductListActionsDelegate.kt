package eu.welsalor.mobile.view.productlist.vertical2

import eu.welsalor.mobile.domain.model.products.ListProduct

/**
 * Lets rows be created before the real handler exists. Until setDelegate is called, clicks are
 * dropped.
 */
class ProductListActionsDelegate : ProductListActions {
  private var delegate: ProductListActions? = null

  override fun onProductClick(product: ListProduct) {
    delegate?.onProductClick(product)
  }

  override fun onFavoriteClick(index: Int, product: ListProduct) {
    delegate?.onFavoriteClick(index, product)
  }

  /**
   * Replaces any earlier handler.
   */
  fun setDelegate(delegate: ProductListActions) {
    this.delegate = delegate
  }
}
