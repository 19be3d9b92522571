package eu.welsalor.mobile.domain.model.products

/**
 * Returns `true` if this price is a [ProductPrice.Regular] price,
 * and `false` if this price is anything else.
 */
fun ProductPrice.isRegular(): Boolean = this is ProductPrice.Regular
