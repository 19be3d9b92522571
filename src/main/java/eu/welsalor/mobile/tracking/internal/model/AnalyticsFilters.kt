package eu.welsalor.mobile.tracking.internal.model

/**
 * Price bounds are separate nullable values, so either side may be absent.
 */
internal data class AnalyticsFilters(
    val selectedSorting: String?,
    val selectedSizes: List<String>,
    val selectedBrands: List<String>,
    val selectedEsizeMeSize: Double?,
    val selectedPriceMin: Int?,
    val selectedPriceMax: Int?,
    val selectedCategories: List<String>,
    val selectedMaterials: List<String>,
    val selectedColors: List<String>,
)
