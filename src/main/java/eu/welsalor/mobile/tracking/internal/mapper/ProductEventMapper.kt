/*
 * Builds AnalyticsProduct payloads from either a list product or a full product, converting prices
 * with toEuros and flattening the category path with categoryPathString. Both builders fill the
 * same fields. They differ in where brand, size, main category and final price come from, and only
 * fromProduct can carry an EsizeMe scan id.
 */
package eu.welsalor.mobile.tracking.internal.mapper

import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.money.toEuros
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.getSizeLabel
import eu.welsalor.mobile.domain.model.products.getValueOrNull
import eu.welsalor.mobile.tracking.internal.model.AnalyticsProduct


internal object ProductEventMapper {

/**
 * List products carry no size, so size is always null; the category path may be missing, which
 * leaves every category level and the path string null.
 */
fun fromListProduct(
    product: ListProduct,
    currency: Currency,
    contextData: ProductContextData? = null
) = with(product) {
    // position turns the zero-based index into a one-based place, so index 0 is reported as 1;
    // without context data the list fields stay null.
    AnalyticsProduct(
    productId = productId.value,
    parentProductId = parentProductId.value,
    sku = skuOrPartNumber,
    ean = ean,
    name = displayName,
    brand = brand,
    size = null,
    categories = AnalyticsProduct.Categories(
        first = categoryPath?.name,
        second = categoryPath?.subcategory?.name,
        third = categoryPath?.subcategory?.subcategory?.name
    ),
    color = color,
    finalPrice = prices.effectivePrice.money.toEuros(),
    regularPrice = prices.regularPrice.money.toEuros(),
    promotionPrice = prices.promoPrice?.money?.toEuros(),
    lastMonthLowestPrice = prices.omnibusPrice?.toEuros(),
    currencyCode = currency.code,
    categoryPath = categoryPath?.categoryPathString(),
    link = shareLink.getValueOrNull(),
    listId = contextData?.listId,
    listName = contextData?.listName,
    position = contextData?.index?.inc(),
    mainCategory = AnalyticsProduct.MainCategory(
        id = categoryId,
        route = categoryRoute,
        name = categoryName
    )
)
}

/**
 * finalPrice uses priceAfterPromoCode when it is given and the effective price otherwise. Brand
 * comes from manufacturer, and the main category comes from primaryCategory, whose absence leaves
 * all three of its fields null.
 */
fun fromProduct(
    product: Product,
    currency: Currency,
    priceAfterPromoCode: Money? = null,
    scanId: String? = null,
    contextData: ProductContextData? = null
) = with(product) {
    // Here the category path is always present, so the first level and the path string are never
    // null.
    AnalyticsProduct(
    productId = productId.value,
    parentProductId = parentProductId.value,
    sku = skuOrPartNumber,
    ean = ean,
    name = displayName,
    brand = manufacturer,
    size = size.getSizeLabel(),
    categories = AnalyticsProduct.Categories(
        first = categoryPath.name,
        second = categoryPath.subcategory?.name,
        third = categoryPath.subcategory?.subcategory?.name
    ),
    color = color,
    finalPrice = (priceAfterPromoCode ?: prices.effectivePrice.money).toEuros(),
    regularPrice = prices.regularPrice.money.toEuros(),
    promotionPrice = prices.promoPrice?.money?.toEuros(),
    lastMonthLowestPrice = prices.omnibusPrice?.toEuros(),
    currencyCode = currency.code,
    categoryPath = categoryPath.categoryPathString(),
    link = shareLink.getValueOrNull(),
    esizeMeScanId = scanId,
    listId = contextData?.listId,
    listName = contextData?.listName,
    position = contextData?.index?.inc(),
    mainCategory = AnalyticsProduct.MainCategory(
        id = primaryCategory?.id,
        route = primaryCategory?.route,
        name = primaryCategory?.name
    )
)
}
}
