/*
 * Forwards product clicks to a listener that can be set later.
 */
package eu.welsalor.mobile.view.productlist.vertical2

import eu.welsalor.mobile.domain.model.products.ListProduct

class ProductClickListenerDelegate : ProductClickListener {
  private var delegate: ProductClickListener? = null

  override fun onProductClickAt(product: ListProduct, index: Int) {
    // Clicks that arrive before setDelegate is called are dropped silently.
    delegate?.onProductClickAt(product, index)
  }

  fun setDelegate(delegate: ProductClickListener) {
    this.delegate = delegate
  }
}
