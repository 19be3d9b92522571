/*
 * Turns one AnalyticsFilters snapshot into a filter-selection event that goes to both Firebase and
 * Ixlera. The secondary constructor builds every field, and the private primary constructor stops
 * callers from passing these values by hand. Both parameter sets carry the same sort, size, price
 * and list values. Only the Firebase list cuts the joined lists short and adds a count for each
 * list.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

@InternalEventsTrackerApi
internal data class FiltersSelected private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : ParamsEvent, CategorizedEvent {

    /**
     * Sizes have their commas turned into dots, so "38,5" becomes "38.5" and does not clash with
     * the separators of the joined list. Brand, category, material and color names lose their
     * spaces, so "Hugo Boss" becomes "HugoBoss". On the Firebase side, take keeps only the first
     * 100 characters of each joined string, and the safe call leaves a null join result null.
     */
    constructor(filters: AnalyticsFilters) : this(
        firebaseName = "select_filter",
        firebaseParams = listOf(
            "sort" to filters.sorting,
            "size" to filters.sizes.map { it.replace(",", ".") }.joinCommaSeparated(),
            "esizeme" to filters.esizeMeSize,
            "price_range_min" to filters.priceMin,
            "price_range_max" to filters.priceMax,
            "producer" to filters.brands.map { it.replace(" ", "") }.joinCommaSeparated()?.take(100),
            "producer_count" to filters.brands.countOrNull(),
            "category" to filters.categories.map { it.replace(" ", "") }.joinCommaSeparated()?.take(100),
            "category_count" to filters.categories.countOrNull(),
            "material" to filters.materials.map { it.replace(" ", "") }.joinCommaSeparated()?.take(100),
            "material_count" to filters.materials.countOrNull(),
            "color" to filters.colors.map { it.replace(" ", "") }.joinCommaSeparated()?.take(100),
            "color_count" to filters.colors.countOrNull(),
        ),
        ixleraAction = "select.filter",
        ixleraLabel = "SelectFilter",
        ixleraParams = mapOf(
            "sort" to filters.sorting,
            "size" to filters.sizes.map { it.replace(",", ".") }.joinCommaSeparated(),
            "esizeme" to filters.esizeMeSize,
            "price_range_min" to filters.priceMin,
            "price_range_max" to filters.priceMax,
            "producer" to filters.brands.map { it.replace(" ", "") }.joinCommaSeparated(),
            "category" to filters.categories.map { it.replace(" ", "") }.joinCommaSeparated(),
            "material" to filters.materials.map { it.replace(" ", "") }.joinCommaSeparated(),
            "color" to filters.colors.map { it.replace(" ", "") }.joinCommaSeparated(),
        ),
    )
}
