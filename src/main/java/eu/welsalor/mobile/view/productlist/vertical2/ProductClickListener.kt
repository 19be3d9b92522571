/*
 * Single-method callback for a tapped product and its list position.
 */
package eu.welsalor.mobile.view.productlist.vertical2

import eu.welsalor.mobile.domain.model.products.ListProduct

fun interface ProductClickListener {
  fun onProductClickAt(product: ListProduct, index: Int)
}
