/*
 * Checks that the product list's diff callback, given two versions of one product that differ only
 * in the favourite flag, returns a favourite-state payload that the adapter can bind in place. It
 * runs under Robolectric with a plain Application.
 */
package eu.welsalor.mobile.features.products.list.listview

import android.app.Application
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductPrice
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.domain.model.products.ShareLink
import eu.welsalor.mobile.domain.model.products.withFavorite
import eu.welsalor.mobile.view.productlist.vertical2.ProductListFavoriteStatePayload
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDiffCallbackTest {

    @Test
    fun aFavouriteOnlyChangeGivesThePayloadTheAdapterBindsInPlace() {
        // Every field is given explicitly and stays the same in both versions, so the only
        // difference the callback can see is isFavorite going from false to true.
        val product = ListProduct.Simple(
            offerId = null, productId = ProductId(1), parentProductId = ParentProductId(1),
            prices = ProductPrices(null, ProductPrice.Regular(Money(1999)), null), displayName = "Product 1",
            images = emptyList(), thumbnails = emptyMap(), stickers = emptyList(), isFavorite = false,
            shareLink = ShareLink.Unavailable, skuOrPartNumber = null, isAvailable = true, canBeAddedToCart = true,
            sizes = emptyList(), brand = null, ean = null, color = null, categoryId = 5, categoryName = null,
            categoryRoute = null, categoryPath = null,
        )

        // The second item is the same product with withFavorite(true), and the expected payload
        // carries that new value true. assertEquals compares the two payloads with equals, so the
        // callback must return an equal payload, not a full-change result.
        assertEquals(ProductListFavoriteStatePayload(true), ProductDiffCallback.getChangePayload(product, product.withFavorite(true)))
    }
}
