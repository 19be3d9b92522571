package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.allCartItems
import eu.welsalor.mobile.domain.model.products.getSizeLabel
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.RedBarOutOfStock
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

class TrackCartItems(private val analytics: AnalyticsTracker) {

	fun trackCartItems(cart: Cart) {
		// Only unavailable items with a SKU are kept. associate keys by SKU, so two items with
		// one SKU and sizes 38 and 40 keep only 40.
		val outOfStockAttrs = cart
			.allCartItems()
			.filter { !it.isAvailable && it.product.sku.isNotNullOrBlank() }
			.associate {
				val type = it.product.sku!!
				// A missing size label becomes an empty string.
				val size = it.product.size.getSizeLabel() ?: ""
				type to size
			}
		analytics.track(RedBarOutOfStock(productSkusWithSize = outOfStockAttrs))
	}
}
