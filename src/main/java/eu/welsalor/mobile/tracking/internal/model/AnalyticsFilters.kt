/*
 * Holds a filter selection as plain values: optional sorting, price bounds and size, plus lists of
 * selected values.
 */
package eu.welsalor.mobile.tracking.internal.model

internal data class AnalyticsFilters(
    val sorting: String?,
    val sizes: List<String>,
    val brands: List<String>,
    val esizeMeSize: Double?,
    val priceMin: Int?,
    val priceMax: Int?,
    val categories: List<String>,
    val materials: List<String>,
    val colors: List<String>,
)
