/*
 * Predicate that is true for a product which the view model's hasSizeMatching pairs with the
 * product captured at construction.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.products.Product

private class SameColorPredicate(
    private val self: ProductDetailsViewModel,
    private val product: Product,
) : (Product) -> Boolean {
    override fun invoke(it: Product): Boolean = self.hasSizeMatching(it, product)
}
