/*
 * Holds one product's data as immutable values, with two nested types grouping its three category
 * levels and its main category.
 */
package eu.welsalor.mobile.tracking.internal.model

/**
 * Only position, listId, listName and esizeMeScanId have defaults; categoryPath is private, so
 * code outside the class cannot read it.
 */
internal data class AnalyticsProduct(
    val productId: Int,
    val parentProductId: Int,
    val sku: String?,
    val ean: String?,
    val name: String,
    val position: Int? = null,
    val brand: String?,
    val size: String?,
    val categories: Categories,
    private val categoryPath: String?,
    val mainCategory: MainCategory,
    val color: String?,
    val listId: String? = null,
    val listName: String? = null,
    val link: String?,
    val finalPrice: Float,
    val regularPrice: Float,
    val promotionPrice: Float?,
    val lastMonthLowestPrice: Float?,
    val currencyCode: String,
    val esizeMeScanId: String? = null
) {
    /**
     * Every level is nullable, so any level may be absent.
     */
    internal data class Categories(
        val first: String?,
        val second: String?,
        val third: String?
    )

    internal data class MainCategory(
        val id: Int?,
        val route: String?,
        val name: String?
    )
}
