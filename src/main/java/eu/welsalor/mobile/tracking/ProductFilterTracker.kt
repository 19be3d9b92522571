/*
 * Records the filters a user has chosen in a product list as one filters-selected event.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.toFilterEvent
import eu.welsalor.mobile.tracking.internal.model.FiltersSelected

class ProductFilterTracker(
    private val analytics: AnalyticsTracker,
) {
    /**
     * Sorting and EsizeMe scans go into the same mapping as the filters, so one event describes
     * the whole filter state. An empty scan list is passed along unchanged.
     */
    fun trackFilters(productFilters: Filters, productSorting: Sorting, scans: List<EsizeMeScan>) {
        analytics.track(
            FiltersSelected(
                filters = productFilters.toFilterEvent(productSorting, scans),
            ),
        )
    }
}
