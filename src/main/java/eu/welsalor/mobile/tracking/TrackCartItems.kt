package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.allCartItems
import eu.welsalor.mobile.domain.model.products.getSizeLabel
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.RedBarOutOfStock
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

class TrackCartItems(private val analytics: AnalyticsTracker) {

	fun trackCartItems(cart: Cart) {
		// Items with a null or blank stockStatus are dropped. associate keys by status, so two
		// items with one status and sizes 38 and 40 keep only 40.
		val outOfStockAttrs = cart
			.allCartItems()
			.filter { it.product.sku.isNotNullOrBlank() }
			.associate {
				val type = it.product.sku!!
				// A missing size label becomes an empty string.
				val size = it.product.size.getSizeLabel() ?: ""
				type to size
			}
		analytics.track(RedBarOutOfStock(productSkusWithSize = outOfStockAttrs))
	}
}
