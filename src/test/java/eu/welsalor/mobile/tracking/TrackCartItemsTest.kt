/*
 * Checks that TrackCartItems reports only the cart items that aren't available. item builds a
 * CartItem around a minimal Product in which only the SKU, the size and the availability flag
 * vary. The test puts one available and one unavailable item into a single product group and
 * records every event sent to an AnalyticsTracker. It then expects exactly one ParamsEvent, whose
 * Firebase params name the missing item.
 */
package eu.welsalor.mobile.tracking

import android.app.Application
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.domain.model.cart.CartPrices
import eu.welsalor.mobile.domain.model.cart.FreeTransportInfo
import eu.welsalor.mobile.domain.model.cart.ProductGroup
import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.products.Availability
import eu.welsalor.mobile.domain.model.products.AvailabilityInfo
import eu.welsalor.mobile.domain.model.products.CategoryPath
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductPrice
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.domain.model.products.ShareLink
import eu.welsalor.mobile.domain.model.products.Size
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackCartItemsTest {

    /**
     * The Product's own availability is always Available, so only the CartItem's isAvailable flag
     * can tell the two items apart.
     */
    private fun item(sku: String, size: String, isAvailable: Boolean) = CartItem(
        product = Product(
            offerId = OfferId(1), productId = ProductId(1), parentProductId = ParentProductId(1),
            displayName = sku, listingDisplayName = sku, name = null,
            prices = ProductPrices(null, ProductPrice.Regular(Money(100)), null), manufacturer = "",
            shareLink = ShareLink.Unavailable, availabilityInfo = AvailabilityInfo(Availability.Available, true),
            hasLeather = false, ean = null, sku = sku, partNumber = null, color = null, upperMaterial = null,
            collection = null, size = Size.Regular(size), isShoe = true, hasEsizeMeScan = false,
            shortProductDescription = null, isAvailableOnlyOnline = false, categoryPath = CategoryPath("Shoes"),
            categories = emptyList(), gender = "", shipmentStock = null, variantGroupCode = null,
        ),
        isAvailable = isAvailable, productHash = sku, price = Money(100), originalPrice = null, netPrice = null,
        quantity = 1, esizeMeScanId = null,
    )

    @Test
    fun onlyTheItemsOutOfStockAreReported() {
        // track appends each event, and consent updates are ignored. events therefore holds
        // exactly what trackCartItems sent.
        val events = mutableListOf<AnalyticsEvent>()
        val analytics = object : AnalyticsTracker {
            override fun track(event: AnalyticsEvent) { events += event }
            override fun updateLegalConsents(legalConsents: ConsentState) = Unit
        }
        // The totals of 200 match two items at 100 each. The assertion never reads them.
        val prices = CartPrices(Money(200), Money(200), Money(200), CartPrices.FinalPrice.Regular(Money(200)))
        val items = listOf(item("SKU-IN", "38", isAvailable = true), item("SKU-OUT", "40", isAvailable = false))
        // Both items sit in the one ProductGroup, so the tracker has to look inside groups to find
        // the unavailable item.
        val cart = Cart(prices, "1", FreeTransportInfo.Achieved, listOf(ProductGroup(items)), emptyList(), emptyList(), true)

        TrackCartItems(analytics).trackCartItems(cart)

        // The label joins SKU and size with a dash: "SKU-OUT" and "40" give "SKU-OUT-40". single()
        // fails if nothing was reported, or if the available item produced an event too.
        assertEquals(listOf("event_label" to "SKU-OUT-40"), (events.single() as ParamsEvent).firebaseParams)
    }
}
