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

/**
 * List products carry no size, so size is always null. Categories go at most three levels deep,
 * and missing levels become null.
 */
internal fun ListProduct.fromListProduct(
    currency: Currency,
    contextData: ProductContextData? = null
) = AnalyticsProduct(
    productId = productId.value,
    parentSkuId = parentProductId.value,
    skuId = skuOrPartNumber,
    ean = ean,
    name = displayName,
    brand = brand,
    size = null,
    categories = AnalyticsProduct.Categories(
        mainCategory = categoryPath?.name,
        category = categoryPath?.subcategory?.name,
        subcategory = categoryPath?.subcategory?.subcategory?.name
    ),
    color = color,
    finalPrice = prices.current.money.toEuros(),
    regularPrice = prices.regular.money.toEuros(),
    fullPrice = prices.discounted?.money?.toEuros(),
    lmlPrice = prices.lastMonthLowest?.toEuros(),
    currency = currency.code,
    mainCategoryPathString = categoryPath?.categoryPathString(),
    corePathString = shareLink.getValueOrNull(),
    listIdentifier = contextData?.listId,
    listName = contextData?.listName,
    productPosition = contextData?.index?.inc(),
    mainSubCategory = AnalyticsProduct.MainCategory(
        id = categoryId,
        route = categoryRoute,
        name = categoryName
    )
)

/**
 * finalPrice uses priceAfterPromoCode when given, else the current price. Example: current 100,
 * promo price 80 reports 80. regularPrice always comes from the product.
 */
internal fun Product.fromProduct(
    currency: Currency,
    priceAfterPromoCode: Money? = null,
    scanId: String? = null,
    contextData: ProductContextData? = null
) = AnalyticsProduct(
    productId = productId.value,
    parentSkuId = parentProductId.value,
    skuId = skuOrPartNumber,
    ean = ean,
    name = displayName,
    brand = manufacturer,
    size = size.getSizeLabel(),
    categories = AnalyticsProduct.Categories(
        mainCategory = categoryPath.name,
        category = categoryPath.subcategory?.name,
        subcategory = categoryPath.subcategory?.subcategory?.name
    ),
    color = color,
    finalPrice = (priceAfterPromoCode ?: prices.current.money).toEuros(),
    regularPrice = prices.regular.money.toEuros(),
    fullPrice = prices.discounted?.money?.toEuros(),
    lmlPrice = prices.lastMonthLowest?.toEuros(),
    currency = currency.code,
    mainCategoryPathString = categoryPath.categoryPathString(),
    corePathString = shareLink.getValueOrNull(),
    esizeScanclubId = scanId,
    listIdentifier = contextData?.listId,
    listName = contextData?.listName,
    productPosition = contextData?.index?.inc(),
    mainSubCategory = AnalyticsProduct.MainCategory(
        id = primaryCategory?.id,
        route = primaryCategory?.route,
        name = primaryCategory?.name
    )
)
