/*
 * Turns domain models into analytics payload objects: filter state, EsizeMe fit feedback, user
 * promotions and completed orders. Order mapping merges a list of orders into one transaction
 * summary. It sums prices with a reduce-based Money sum and builds each product through
 * ProductEventMapper with the item's own price. Category paths are flattened here into
 * slash-separated strings, which ProductEventMapper reuses.
 */
package eu.welsalor.mobile.tracking.internal.mapper

import eu.welsalor.mobile.domain.model.club.PromotionCodeDetails
import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.domain.model.club.code
import eu.welsalor.mobile.domain.model.club.downloadedCode
import eu.welsalor.mobile.domain.model.country.CountryCode
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.FitStatus
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.money.toEuros
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderedItem
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.domain.model.productlist.getSelectedValues
import eu.welsalor.mobile.domain.model.products.CategoryPath
import eu.welsalor.mobile.api.enp.model.esizeme.Feedback
import eu.welsalor.mobile.tracking.internal.model.AnalyticsEsizeMeFeedback
import eu.welsalor.mobile.tracking.internal.model.AnalyticsFilters
import eu.welsalor.mobile.tracking.internal.model.AnalyticsProduct
import eu.welsalor.mobile.tracking.internal.model.AnalyticsPromotion
import eu.welsalor.mobile.tracking.internal.model.AnalyticsTransactionSummary
import eu.welsalor.mobile.tracking.internal.model.LoginState

// Builds "/main/sub/..." recursively through the subcategories.
private fun CategoryPath.toSlashPrefixedPath(): String =
    "/" + name + if (subcategory != null) subcategory?.toSlashPrefixedPath() else ""

/**
 * Adds every amount with Money's plus; reduce throws on an empty list, so callers must pass at
 * least one element.
 */
private fun Iterable<Money>.sum(): Money = reduce { acc, money -> acc + money }

/**
 * Drops the leading slash, so a path Women > Shoes > Boots becomes "Women/Shoes/Boots".
 */
internal fun CategoryPath.categoryPathString(): String = toSlashPrefixedPath().trimStart('/')

/**
 * Converts the fit status to the API Feedback value and reports that value's code next to the
 * feedback id.
 */
internal fun EsizeMeFeedback.toFeedbackEvent() =
    AnalyticsEsizeMeFeedback(id.value, type.toApiScanResult().code)

internal fun Filters.toFilterEvent(
    productSorting: Sorting,
    scans: List<EsizeMeScan>
): AnalyticsFilters {
    // The scan size is sent only when the EsizeMe filter is selected and a scan with the same id
    // is in the list; otherwise it is null.
    val scanSizeInMm =
        if (esizeMeScan?.isSelected == true) {
            scans
                .firstOrNull { it.scanId == esizeMeScan?.scanId }
                ?.size
                ?.toString()
                ?.toDouble()
        } else {
            null
        }

    // Only a sorting that differs from the default is reported, by its Remote id, and the default
    // gives null. A non-default selection is expected to be a SortingValue.Remote.
    val sorting = if (productSorting.selected != productSorting.default) {
        (productSorting.selected as SortingValue.Remote).id
    } else {
        null
    }

    // Each list comes from the first filter group of that type; a missing group gives an empty
    // list rather than null.
    val sizes = filtersGroup.firstOrNull {
        it.type == Filters.ValueFilter.FilterType.Size
    }?.getSelectedValues() ?: emptyList()
    val brands = filtersGroup.firstOrNull {
        it.type == Filters.ValueFilter.FilterType.Brand
    }?.getSelectedValues() ?: emptyList()
    // A bound is sent only when it has been moved: with min 10 and selectedMin 10, priceMin is
    // null, and with selectedMin 25 it is 25. The maximum works the same way.
    val priceMin = priceRange
        .takeIf { it.min != it.selectedMin }
        ?.selectedMin
    val priceMax = priceRange
        .takeIf { it.max != it.selectedMax }
        ?.selectedMax
    val colors = filtersGroup.firstOrNull {
        it.type == Filters.ValueFilter.FilterType.Color
    }?.getSelectedValues() ?: emptyList()
    val materials = filtersGroup.firstOrNull {
        it.type == Filters.ValueFilter.FilterType.Material
    }?.getSelectedValues() ?: emptyList()
    val categories = filtersGroup.firstOrNull {
        it.type == Filters.ValueFilter.FilterType.Category
    }?.getSelectedValues() ?: emptyList()

    return AnalyticsFilters(
        sorting = sorting,
        sizes = sizes,
        brands = brands,
        esizeMeSize = scanSizeInMm,
        priceMin = priceMin,
        priceMax = priceMax,
        categories = categories,
        materials = materials,
        colors = colors
    )
}

/**
 * The item's paid price becomes finalPrice in place of the product's effective price, and the
 * item's scan id is attached.
 */
private fun OrderedItem.toProductEvent(currency: Currency) =
    ProductEventMapper.fromProduct(
        product = product,
        currency = currency,
        priceAfterPromoCode = productPrice.money,
        scanId = esizeMeScanId
    )

/**
 * A missing name, uuid or parent promotion becomes an empty string; code and pool id stay null
 * when no code details are given.
 */
internal fun UserPromotion.toPromotionEvent(
    promotionCodeDetails: PromotionCodeDetails?,
) = AnalyticsPromotion(
    promotionName = name.orEmpty(),
    promotionUuid = uuid.orEmpty(),
    expiresAt = expiresAt,
    code = promotionCodeDetails?.code,
    poolId = promotionCodeDetails?.downloadedCode,
    parentPromotion = parentPromotion.orEmpty(),
)

/**
 * Returns null for an empty list. Id, order number, date, payment and transport come from the
 * first order only, while items and prices are gathered from all orders. Promo codes are joined
 * with ';', so ["A","B"] gives "A;B" and no codes give an empty string.
 */
internal fun List<OrderDetails.Ecommerce>.toOrderEvent(
    userState: LoginState,
    countryCode: CountryCode,
    currencyCode: String,
    versionName: String,
    promoCodes: List<String>,
    currency: Currency
): AnalyticsTransactionSummary? =
    firstOrNull()?.let { firstOrder ->
        val orderedItems = flatMap { it.orderedItems }
        // The list is non-empty inside this let, so the reduce-based sum cannot throw.
        val totalPrice = map { it.prices.totalPrice }.sum()
        val transportPrice = map { it.prices.transportPrice }.sum()
        val totalNetPrice = map { it.prices.totalNetPrice }.sum()
        val totalTax = map { it.prices.totalTax }.sum()
        val purchasedProducts = orderedItems.map { it.toProductEvent(currency) }
        AnalyticsTransactionSummary(
            orderId = firstOrder.id.value,
            mainOrderNumber = firstOrder.mainOrderNumber,
            dateTime = firstOrder.dateTime,
            userState = userState,
            countryCode = countryCode.value,
            currencyCode = currencyCode,
            versionName = versionName,
            paymentTypeName = firstOrder.paymentMethod?.paymentName,
            transportTypeName = firstOrder.transportMethod?.name,
            products = purchasedProducts,
            groupedProductsWithQuantity = purchasedProducts
                .groupBy { it.productId + it.finalPrice }
                .toCountMap(),
            totalTax = totalTax.toEuros(),
            totalNetPrice = totalNetPrice.toEuros(),
            totalPrice = totalPrice.toEuros(),
            transportPrice = transportPrice.toEuros(),
            coupon = promoCodes.joinToString(";")
        )
    }

/**
 * The when is used as an expression and must be exhaustive, so a new FitStatus needs a branch here
 * before the code compiles.
 */
private fun FitStatus.toApiScanResult() = when (this) {
    FitStatus.Good -> Feedback.Good
    FitStatus.TooLong -> Feedback.TooLong
    FitStatus.TooNarrow -> Feedback.TooNarrow
    FitStatus.TooShort -> Feedback.TooShort
    FitStatus.TooWide -> Feedback.TooWide
    FitStatus.None -> Feedback.None
}

/**
 * Pairs each group's first product with the group's size. Groups are keyed by the Float sum of
 * productId and finalPrice, so three purchases of one product at one price give that product
 * mapped to 3.
 */
private fun Map<Float, List<AnalyticsProduct>>.toCountMap() =
    map { (_, products) -> products.first() to products.size }.toMap()
